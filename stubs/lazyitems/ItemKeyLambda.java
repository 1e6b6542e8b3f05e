// Stand-in for Compose foundation's items(list, key, contentType) index function (name used by the app's code: lazyitems.ItemKeyLambda): fn of the list element at the index.
package lazyitems;

import java.util.List;

public class ItemKeyLambda implements c2.c_2 {
    public final Object fn;
    public final int kind;
    public final List<?> items;

    public ItemKeyLambda(Object fn, int kind, List<?> items) {
        this.fn = fn;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        return LazyListBuilder.call1(fn, items.get(((Number) index).intValue()));
    }
}
