// SKELETON
package value;

public class ValueSpec {
}
