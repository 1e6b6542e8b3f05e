/*
 * Fills a lazy column with one interval covering every entry of items. Keys and content types come
 * from two ItemKeyLambda wrappers over the same list. Each item body is a LazyItemContent carrying
 * the captured mode, title, expansion flag, click callback and label.
 */
package markdown;

import app.func.Func1;

import lazyitems.ItemKeyLambda;

import app.chat2.LabelFormatter;


import lazylist.ListBuilderScope;

import composable.ComposableBlock;

import lazyspec.LazyItemSpec;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ListContentLambda implements Func1 {

    public final List items;
    public final int mode;
    public final String title;
    public final boolean expanded;
    public final Func1 onClick;
    public final String label;

    public ListContentLambda(List items, int mode, String title, boolean expanded, Func1 onClick, String label) {
        this.items = items;
        this.mode = mode;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object call(Object scopeArg) {
        ListBuilderScope scope = (ListBuilderScope) scopeArg;
        // Throws if the builder scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ItemKeyLambda key = new ItemKeyLambda(new LabelFormatter(6), 14, this.items);
        ItemKeyLambda contentType = new ItemKeyLambda(new LabelFormatter(7), 15, this.items);
        LazyItemContent content = new LazyItemContent(this.items, this.mode, this.title, this.expanded, this.onClick, this.label);
        LazyItemSpec item = new LazyItemSpec(key, contentType, new ComposableBlock(-632812321, true, content));
        // The size is read once here, so an empty list adds an interval of zero items.
        scope.intervals.addInterval(this.items.size(), item);
        return Unit.INSTANCE;
    }
}
