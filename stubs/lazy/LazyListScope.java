// Stand-in for Compose foundation's LazyListScope (name used by the app's code: lazy.LazyListScope): the receiver of a lazy list's content.
package lazy;

public class LazyListScope {
    public final lazyitems.LazyListBuilder intervals = new lazyitems.LazyListBuilder();
}
