/*
 * One Func2 with two layouts chosen by constructor: the message constructor renders a chat row
 * through CloseHelper.renderRow, and the icon constructor renders through IconComponents.Icon.
 * Shared fields take different meanings per variant, and call casts them back to the types its
 * branch expects.
 */
package markdown;

import app.chat2.ChatMessage;

import app.cloud.CloseHelper;

import func.Func0;
import app.func.Func1;
import app.func.Func2;

import icons.VectorIcon;

import modifier.UiModifier;

import locale.IconComponents;

import runtime.ComposeHelper;
import runtime.ComposeScope;
import kotlin.Unit;


public final class ModeRenderer implements Func2 {

    /**
     * Set to 0 by the ChatMessage constructor and 1 by the icon constructor; call treats every
     * non-zero value as the icon branch.
     */
    public final int variant;

    public final Object target;
    public final int index;
    public final String title;
    public final boolean expanded;
    /**
     * Typed as kotlin.Function so it can hold either the Func1 row callback or the Func0 icon
     * callback; call casts it according to variant.
     */
    public final kotlin.Function<?> onClick;
    public final Object label;
    public final int changed;

    public ModeRenderer(ChatMessage message, int index, String title, boolean expanded, Func1 onClick, String label, int changed) {
        this.variant = 0;
        this.target = message;
        this.index = index;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.label = label;
        this.changed = changed;
    }

    /**
     * In this layout, target holds the vector, label the modifier, expanded the tint flag, index
     * the change bits and changed the defaults mask.
     */
    public ModeRenderer(String title, VectorIcon vector, UiModifier modifier, boolean tint, Func0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.target = vector;
        this.label = modifier;
        this.expanded = tint;
        this.onClick = onClick;
        this.index = changed;
        this.changed = defaults;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ComposeScope scope = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                ChatMessage message = (ChatMessage) this.target;
                Func1 onClick = (Func1) this.onClick;
                String label = (String) this.label;
                int flags = ComposeHelper.updateChangedFlags(this.changed | 1);
                CloseHelper.renderRow(message, this.index, this.title, this.expanded, onClick, label, scope, flags);
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composer = (ComposeScope) composerArg;
                ((Number) changedArg).intValue();
                VectorIcon vector = (VectorIcon) this.target;
                UiModifier modifier = (UiModifier) this.label;
                Func0 onClick = (Func0) this.onClick;
                // Here index, not changed, is ORed with 1 for the flags, and changed is passed
                // unmodified as the final defaults argument.
                int flags = ComposeHelper.updateChangedFlags(this.index | 1);
                IconComponents.Icon(this.title, vector, modifier, this.expanded, onClick, composer, flags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
