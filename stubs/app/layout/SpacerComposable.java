// SKELETON
package app.layout;

public class SpacerComposable {
}
