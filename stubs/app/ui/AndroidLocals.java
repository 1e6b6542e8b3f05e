// SKELETON
package app.ui;

public class AndroidLocals {
}
