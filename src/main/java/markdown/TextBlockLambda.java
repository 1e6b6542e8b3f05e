/*
 * Two-argument callback that forwards its stored data and flags to a markdown renderer picked by
 * selector. Selector 0 renders a markdown String and any other value renders a TableBlock. The
 * composer is passed through unchanged. The changed value is J.d_2.S applied to changedBits with
 * its lowest bit set.
 */
package markdown;

import kotlin.Unit;

/** Trivial adapters that forward into the markdown composables. */
public final class TextBlockLambda implements c2.e_2 {

    public final int selector;

    /**
     * Must be a String for selector 0 and a TableBlock otherwise, or the cast in j fails.
     */
    public final Object data;

    /**
     * Passed through unchanged as the renderer's second argument.
     */
    public final int flags;
    public final int changedBits;

    public TextBlockLambda(Object data, int flags, int changedBits, int selector) {
        this.selector = selector;
        this.data = data;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                J.m_2 composer = (J.m_2) composerArg;
                // OR with 1 forces the lowest bit on before J.d_2.S, so 4 becomes 5 while 5 stays
                // 5.
                int markdownChanged = J.d_2.S(this.changedBits | 1);
                MarkdownKt.renderMarkdown((String) this.data, this.flags, composer, markdownChanged);
                return Unit.INSTANCE;
            default:
                J.m_2 tableComposer = (J.m_2) composerArg;
                int tableChanged = J.d_2.S(this.changedBits | 1);
                MarkdownKt.renderTable((TableBlock) this.data, this.flags, tableComposer, tableChanged);
                return Unit.INSTANCE;
        }
    }
}
