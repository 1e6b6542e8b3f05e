// SKELETON
package semantics;

public class SemanticsConfiguration {
}
