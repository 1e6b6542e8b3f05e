// Stand-in for Compose foundation's LazyListInterval (name used by the app's code: intervals.LazyItemDescriptor).
package intervals;

public class LazyItemDescriptor extends A1.a_2 {
    public LazyItemDescriptor(Object key, Object type, Object item) {
        super(key, type, item);
    }
}
