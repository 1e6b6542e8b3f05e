// SKELETON
package nodes;

public class NodeSetter {
}
