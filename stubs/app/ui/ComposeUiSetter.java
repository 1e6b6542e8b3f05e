// SKELETON
package app.ui;

public class ComposeUiSetter {
}
