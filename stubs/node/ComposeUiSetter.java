// SKELETON
package node;

public class ComposeUiSetter {
}
