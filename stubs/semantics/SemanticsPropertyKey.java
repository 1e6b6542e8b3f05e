// SKELETON
package semantics;

public class SemanticsPropertyKey {
}
