// SKELETON
package app.ui;

public class ComposeUiNodeFactory {
}
