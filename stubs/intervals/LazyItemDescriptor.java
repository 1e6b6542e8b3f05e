// SKELETON
package intervals;

public class LazyItemDescriptor {
}
