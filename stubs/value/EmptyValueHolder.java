// SKELETON
package value;

public class EmptyValueHolder {
}
