// SKELETON
package nodes;

public class NodeFactory {
}
