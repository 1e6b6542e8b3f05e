// SKELETON
package node;

public class ComposeNodeKeys {
}
