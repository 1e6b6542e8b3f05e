package markdown;

import java.util.List;

/** Looks up the item at the given index and yields null. */
public final class ListIndexLambda extends d2.j_2 implements c2.c_2 {

    public final int mode;

    public final List items;

    public ListIndexLambda(int i, List list) {
        super(1);
        this.mode = i;
        this.items = list;
    }

    @Override
    public final Object k(Object p0) {
        // Both modes behave identically.
        switch (this.mode) {
            case 0:
                int it = ((Number) p0).intValue();
                // The element is fetched and discarded; an index outside the list throws, and the
                // result is always null.
                this.items.get(it);
                return null;
            default:
                int it2 = ((Number) p0).intValue();
                this.items.get(it2);
                return null;
        }
    }
}
