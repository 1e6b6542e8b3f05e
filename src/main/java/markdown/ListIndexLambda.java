/*
 * One-argument function that reads the element of items at the given index and returns null. Both
 * mode values run the same steps.
 */
package markdown;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/** Looks up the item at the given index and yields null. */
public final class ListIndexLambda extends Lambda<Object> implements c2.c_2 {

    public final int mode;

    /**
     * Elements are fetched but never returned, so only the index bounds of this list affect the
     * result.
     */
    public final List items;

    public ListIndexLambda(int mode, List items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object k(Object indexArg) {
        // With a standard List, an index below 0 or at least size() makes get throw
        // IndexOutOfBoundsException; otherwise the result is null.
        switch (this.mode) {
            case 0:
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            default:
                int itemIndex = ((Number) indexArg).intValue();
                this.items.get(itemIndex);
                return null;
        }
    }
}
