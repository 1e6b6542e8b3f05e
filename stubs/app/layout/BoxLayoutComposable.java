// SKELETON
package app.layout;

public class BoxLayoutComposable {
}
