/*
 * Replays a header render: on call it passes flags built from the stored integer, followed by the
 * composer, to CloseHelper.renderHeader.
 */
package markdown;

import app.cloud.CloseHelper;

import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;
import kotlin.Unit;


public final class HeaderRenderer implements Func2 {

    /**
     * Used only as change bits: call ORs it with 1 to form the flags.
     */
    public final int index;

    public HeaderRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        int flags = ComposeHelper.updateChangedFlags(this.index | 1);
        CloseHelper.renderHeader(flags, composer);
        return Unit.INSTANCE;
    }
}
