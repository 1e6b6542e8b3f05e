// SKELETON
package lazyitems;

public class LazyListBuilder {
}
