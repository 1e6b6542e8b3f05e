// SKELETON
package lazyspec;

public class LazyItemSpec {
}
