/*
 * Replays a list render: on call it passes the captured list, the composer and flags derived from
 * the stored integer to CloseHelper.renderList, returning Unit.
 */
package markdown;

import app.cloud.CloseHelper;

import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;


import java.util.List;
import kotlin.Unit;

public final class ListRenderer implements Func2 {

    /**
     * Selects a switch branch in call, but both branches perform identical steps.
     */
    public final int variant;

    public final List items;
    public final int index;

    public ListRenderer(List items, int index, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ComposeScope composer = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                // The index field supplies the change bits: it is ORed with 1 and passed through
                // updateChangedFlags, so an index of 2 becomes 3 first.
                int flags = ComposeHelper.updateChangedFlags(this.index | 1);
                CloseHelper.renderList(this.items, composer, flags);
                return Unit.INSTANCE;
            default:
                ComposeScope composer2 = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                int flags2 = ComposeHelper.updateChangedFlags(this.index | 1);
                CloseHelper.renderList(this.items, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
