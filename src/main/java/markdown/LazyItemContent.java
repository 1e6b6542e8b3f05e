/*
 * Item body for a lazy list, taking an item scope, an index, a composer and change bits. It folds
 * changes of the scope and the index into the bits, then either skips the group or renders the
 * ChatMessage at that index with CloseHelper.renderRow and the five captured display fields.
 */
package markdown;

import app.chat2.ChatMessage;

import app.cloud.CloseHelper;

import app.func.Func1;
import app.func.Func4;


import lazylist.ItemScope;

import runtime.ComposerCore;
import runtime.ComposeScope;


import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LazyItemContent extends Lambda<Object> implements Func4 {

    public final List items;
    public final int mode;
    public final String title;
    public final boolean expanded;
    public final Func1 onClick;
    public final String label;

    public LazyItemContent(List items, int mode, String title, boolean expanded, Func1 onClick, String label) {
        super(4);
        this.items = items;
        this.mode = mode;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object call(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposeScope composer = (ComposeScope) composerArg;
        int bits = ((Number) changedArg).intValue();
        // Fold the changed state of the item scope and the index into the change bits
        int dirty;
        // The scope is compared only when the caller left bits 1 and 2 empty: 4 if it changed,
        // else 2. In the same way, bits 4 and 5 get 32 or 16 from the index.
        if ((bits & 6) == 0) {
            dirty = (((ComposerCore) composer).changed(itemScope) ? 4 : 2) | bits;
        } else {
            dirty = bits;
        }
        if ((bits & 48) == 0) {
            dirty |= ((ComposerCore) composer).changed(index) ? 32 : 16;
        }
        ComposerCore core;
        // Skips only when bit 0 is clear, bits 1, 4 and 7 are set, and the composer reports
        // skipping; for example, an incoming 128 with nothing changed gives 128|2|16 = 146.
        if ((dirty & 147) == 146 && (core = (ComposerCore) composer).getSkipping()) {
            core.skipToGroupEnd();
        } else {
            // items must hold ChatMessage values and index must lie within its size, or the get or
            // the cast throws.
            ChatMessage item = (ChatMessage) this.items.get(index);
            ComposerCore group = (ComposerCore) composer;
            group.startReplaceableGroup(309488784);
            CloseHelper.renderRow(item, this.mode, this.title, this.expanded, this.onClick, this.label, (runtime.ComposeScope) group, 8);
            group.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
