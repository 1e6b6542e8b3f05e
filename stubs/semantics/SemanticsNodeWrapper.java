// SKELETON
package semantics;

public class SemanticsNodeWrapper {
}
