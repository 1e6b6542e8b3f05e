/*
 * Captures the arguments of one field row (title, subtitle, hint, checked state, enabled flag,
 * detail text, action callback and change bits) and on call replays them through
 * CloseHelper.renderField with the supplied composer, returning Unit.
 */
package markdown;

import app.cloud.CloseHelper;

import func.Func0;
import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;
import kotlin.Unit;


public final class FieldRenderer implements Func2 {

    public final String title;
    public final String subtitle;
    public final String hint;
    /**
     * Boxed Boolean, so it can carry null as well as true or false into renderField.
     */
    public final Boolean checked;
    public final boolean enabled;
    public final String detail;
    public final Func0 onAction;
    public final int changed;

    public FieldRenderer(String title, String subtitle, String hint, Boolean checked, boolean enabled, String detail, Func0 onAction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.checked = checked;
        this.enabled = enabled;
        this.detail = detail;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags; a stored 2 yields 3.
        int flags = ComposeHelper.updateChangedFlags(this.changed | 0x1);
        CloseHelper.renderField(this.title, this.subtitle, this.hint, this.checked, this.enabled, this.detail, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
