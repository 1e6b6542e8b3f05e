// SKELETON
package layout;

public class SpacerComposable {
}
