// SKELETON
package nodes;

public class NodeUpdaters {
}
