/*
 * Holds the arguments of one renderCodeBlock call so composition can rerun it; j forwards all of
 * them unchanged.
 */
package markdown;

import kotlin.Unit;

/** Restart block of renderCodeBlock: renders the same code block again with the same inputs. */
public final class CodeBlockLambda implements c2.e_2 {
    public final String block;
    public final String lang;
    public final int textSize;
    public final long bg;
    public final long fg;
    public final int changed;

    public CodeBlockLambda(String block, String lang, int textSize, long bg, long fg, int changed) {
        this.block = block;
        this.lang = lang;
        this.textSize = textSize;
        this.bg = bg;
        this.fg = fg;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // The count passed to j is read and dropped; the stored flags get bit 0 set before going
        // through J.d_2.S.
        MarkdownKt.renderCodeBlock(this.block, this.lang, this.textSize, this.bg, this.fg, (J.m_2) composer,
                J.d_2.S(this.changed | 1));
        return Unit.INSTANCE;
    }
}
