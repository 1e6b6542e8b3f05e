// SKELETON
package ui;

public class ViewFactory {
}
