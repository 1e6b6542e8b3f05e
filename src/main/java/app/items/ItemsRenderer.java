package app.items;

import java.util.List;

/**
 * The content-type function of a lazy items(list) block (LazyListContent builds kind 1): given an
 * item index it answers that item's content type. The lists using it give their items no type, so
 * the answer is null, the default type, after checking the index against the list.
 */
public final class ItemsRenderer implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final List items;

    public ItemsRenderer(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
