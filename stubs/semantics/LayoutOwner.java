// Stand-in for Compose UI's SemanticsConfiguration of a layout node (name used by the app's code: semantics.LayoutOwner).
package semantics;

public class LayoutOwner extends SemanticsConfiguration {
}
