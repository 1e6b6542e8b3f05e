/*
 * Captures a session preview, a row index, a width and a height, and on call renders them with
 * CloseHelper.renderStat inside the given composer, returning Unit.
 */
package markdown;

import app.chat2.SessionPreview;

import app.cloud.CloseHelper;

import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;
import kotlin.Unit;


public final class CardRowRenderer implements Func2 {

    public final SessionPreview session;
    public final int index;
    public final float width;
    public final float height;
    public final int changed;

    public CardRowRenderer(SessionPreview session, int index, float width, float height, int changed) {
        this.session = session;
        this.index = index;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        // Flags come from the stored change bits with bit 0 set, so a stored 0 gives 1 and a
        // stored 6 gives 7 before updateChangedFlags runs.
        int flags = ComposeHelper.updateChangedFlags(this.changed | 0x1);
        CloseHelper.renderStat(this.session, this.index, this.width, this.height, scope, flags);
        return Unit.INSTANCE;
    }
}
