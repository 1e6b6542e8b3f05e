// Stand-in for Compose UI's SemanticsNode (name used by the app's code: semantics.SemanticsNodeWrapper).
package semantics;

/**
 * Only stores its four arguments, while Compose's SemanticsNode also derives id, children and
 * bounds.
 */
public class SemanticsNodeWrapper {
    public final modifier.ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final node.LayoutNode layoutNode;
    public final LayoutOwner unmergedConfig;

    public SemanticsNodeWrapper(modifier.ModifierNode outerSemanticsNode, boolean mergingEnabled, node.LayoutNode layoutNode, LayoutOwner unmergedConfig) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.unmergedConfig = unmergedConfig;
    }
}
