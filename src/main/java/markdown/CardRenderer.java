/*
 * Holds the arguments of one card render and replays them through CloseHelper.renderCard when
 * called with a composer and a change value, returning Unit. The constructor captures the list,
 * title, expansion flag, count, session preview, width, height, label, enabled flag, click
 * callback and change bits. call rebuilds the flags from the stored bits and passes every field in
 * constructor order, with the composer and flags last.
 */
package markdown;

import app.chat2.SessionPreview;

import app.cloud.CloseHelper;

import app.func.Func1;
import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;


import java.util.List;
import kotlin.Unit;

public final class CardRenderer implements Func2 {

    /**
     * Selects the switch branch in call; both branches run the same steps, so every value gives
     * the same render.
     */
    public final int variant;

    public final List items;
    public final String title;
    public final boolean expanded;
    public final int count;
    public final SessionPreview session;
    public final float width;
    public final float height;
    public final String label;
    public final boolean enabled;
    public final Func1 onClick;
    public final int changed;

    public CardRenderer(List items, String title, boolean expanded, int count, SessionPreview session, float width, float height, String label, boolean enabled, Func1 onClick, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.title = title;
        this.expanded = expanded;
        this.count = count;
        this.session = session;
        this.width = width;
        this.height = height;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ComposeScope composer = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                // The stored change bits with bit 0 forced on go through
                // ComposeHelper.updateChangedFlags, so a stored 4 becomes 5 before that call; the
                // result is the final argument to renderCard.
                int flags = ComposeHelper.updateChangedFlags(this.changed | 1);
                CloseHelper.renderCard(this.items, this.title, this.expanded, this.count, this.session, this.width, this.height, this.label, this.enabled, this.onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                ComposeScope composer2 = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                int flags2 = ComposeHelper.updateChangedFlags(this.changed | 1);
                CloseHelper.renderCard(this.items, this.title, this.expanded, this.count, this.session, this.width, this.height, this.label, this.enabled, this.onClick, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
