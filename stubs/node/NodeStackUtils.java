// SKELETON
package node;

public class NodeStackUtils {
}
