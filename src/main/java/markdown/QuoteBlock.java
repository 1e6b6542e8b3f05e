/*
 * Quote block wrapping one text string, with equality, hash and toString based only on that text
 * and printed as Quote(text=...).
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;


public final class QuoteBlock extends Block {

    public final String text;

    public QuoteBlock(String text) {
        // Stored without a null check; equals compares it null-safely.
        this.text = text;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QuoteBlock)) return false;
        QuoteBlock other = (QuoteBlock) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Quote(text=" + this.text + ')';
    }
}
