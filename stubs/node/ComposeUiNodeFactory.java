// SKELETON
package node;

public class ComposeUiNodeFactory {
}
