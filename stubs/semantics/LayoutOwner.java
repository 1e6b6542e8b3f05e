// SKELETON
package semantics;

public class LayoutOwner {
}
