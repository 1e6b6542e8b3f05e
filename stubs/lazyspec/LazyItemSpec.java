// Stand-in for Compose foundation's LazyListInterval (name used by the app's code: lazyspec.LazyItemSpec): key, type and item content of an interval.
package lazyspec;

public class LazyItemSpec extends A1.a_2 {
    public LazyItemSpec(Object key, Object type, Object item) {
        super(key, type, item);
    }
}
