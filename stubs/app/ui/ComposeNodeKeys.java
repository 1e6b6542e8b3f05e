// SKELETON
package app.ui;

public class ComposeNodeKeys {
}
