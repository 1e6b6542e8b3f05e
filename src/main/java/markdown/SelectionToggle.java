/*
 * Click handler that flips a selection held in a MutableState. Variant 0 treats the state as a
 * single TimelineEntry id, and any other variant treats it as a set of ProviderEntry names.
 * selected says whether item is currently chosen, and so whether to remove it or add it.
 */
package markdown;

import app.chat2.ProviderEntry;
import app.chat2.TimelineEntry;

import func.Func0;



import collections.SetUtils;


import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SelectionToggle implements Func0 {

    public final int variant;

    public final boolean selected;
    public final Object item;
    public final MutableState state;

    public SelectionToggle(boolean selected, Object item, MutableState state, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Clears to null when already selected, otherwise stores this entry's id, so the
                // state holds at most one id.
                state.setValue(selected ? null : ((TimelineEntry) item).id);
                return Unit.INSTANCE;
            default: {
                ProviderEntry entry = (ProviderEntry) item;
                Collection collection;
                if (selected) {
                    collection = SetUtils.minus((Set) state.getValue(), entry.name);
                } else {
                    Set value = (Set) state.getValue();
                    String id = entry.name;
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    // Copy of the current selection plus the new id
                    collection = new LinkedHashSet<>(MapsKt.mapCapacity(value.size() + 1));
                    collection.addAll((Collection) value);
                    collection.add(id);
                }
                state.setValue(collection);
                return Unit.INSTANCE;
            }
        }
    }
}
