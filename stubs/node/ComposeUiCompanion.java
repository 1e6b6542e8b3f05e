// SKELETON
package node;

public class ComposeUiCompanion {
}
