// SKELETON
package layout;

public class BoxScopeInstance {
}
