// SKELETON
package node;

public class DelegatingModifierNode {
}
