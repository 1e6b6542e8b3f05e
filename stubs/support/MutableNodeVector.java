// SKELETON
package support;

public class MutableNodeVector {
}
