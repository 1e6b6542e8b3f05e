package markdown;

import app.chat2.SessionPreview;

import app.cloud.CloseHelper;

import app.func.Func1;
import app.func.Func2;

import runtime.ComposeHelper;
import runtime.ComposeScope;

import base.UnitValue;

import java.util.List;

/**
 * Calls CloseHelper.renderCard again with the captured arguments. The first call argument must be
 * a ComposeScope and is passed as the composer.
 */
public final class CardRenderer implements Func2 {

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
        // Every variant value takes the same path; variant only picks the switch branch.
        switch (this.variant) {
            case 0:
                ComposeScope composer = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                // The low bit of the captured change flags is always set before they are passed
                // on. For example, changed 6 gives updateChangedFlags(7).
                int flags = ComposeHelper.updateChangedFlags(this.changed | 1);
                List items = this.items;
                String title = this.title;
                boolean expanded = this.expanded;
                int count = this.count;
                SessionPreview session = this.session;
                float width = this.width;
                float height = this.height;
                String label = this.label;
                boolean enabled = this.enabled;
                Func1 onClick = this.onClick;
                // Argument order must match renderCard, with composer and flags last.
                CloseHelper.renderCard(items, title, expanded, count, session, width, height, label, enabled, onClick, composer, flags);
                return UnitValue.INSTANCE;
            default:
                ComposeScope composer2 = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                int flags2 = ComposeHelper.updateChangedFlags(this.changed | 1);
                List items2 = this.items;
                String title2 = this.title;
                boolean expanded2 = this.expanded;
                int count2 = this.count;
                SessionPreview session2 = this.session;
                float width2 = this.width;
                float height2 = this.height;
                String label2 = this.label;
                boolean enabled2 = this.enabled;
                Func1 onClick2 = this.onClick;
                CloseHelper.renderCard(items2, title2, expanded2, count2, session2, width2, height2, label2, enabled2, onClick2, composer2, flags2);
                return UnitValue.INSTANCE;
        }
    }
}
