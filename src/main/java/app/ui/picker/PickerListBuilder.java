/*
 * LazyColumn content builder that registers the whole item list as a single interval of rows. Each
 * row is drawn by a PickerItemRow wrapped in a ComposableLambda, which gets the selected index,
 * callback and palette captured here.
 */
package app.ui.picker;

import intervals.LazyItemDescriptor;

import composables.ComposableLambda;

import app.func.Func1;

import markdown.ListIndexLambda;

import theme.AgentColors;



import lazy.LazyListScope;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PickerListBuilder implements Func1 {
    public final List items;
    public final int selectedIndex;
    public final Func1 onSelect;
    public final AgentColors colors;

    public PickerListBuilder(List list, int selected, Func1 callback, AgentColors palette) {
        items = list;
        selectedIndex = selected;
        onSelect = callback;
        colors = palette;
    }

    @Override
    public final Object call(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List list = items;
        int size = list.size();
        ListIndexLambda typeLambda = new ListIndexLambda(1, list);
        AgentColors palette = colors;
        int selected = selectedIndex;
        Func1 callback = onSelect;
        // The same list is passed both as the rows to draw and as the list searched for the
        // selected position, so selection is matched against indexes in this list.
        PickerItemRow row = new PickerItemRow(list, list, selected, callback, palette);
        var content = new ComposableLambda(-632812321, true, row);
        LazyItemDescriptor descriptor = new LazyItemDescriptor(null, typeLambda, content);
        // The interval is added with the list's size as its count, so an empty list adds a count
        // of 0.
        scope.intervals.add(size, descriptor);
        return Unit.INSTANCE;
    }
}
