/*
 * Immutable heading block holding one text string; equality, hash and string form all derive from
 * that text alone.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;


public final class HeadingBlock extends Block {

    public final String text;

    public HeadingBlock(String text) {
        // Rejects a null text at construction, which lets hashCode call text.hashCode without a
        // null test.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeadingBlock)) return false;
        HeadingBlock other = (HeadingBlock) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Heading(text=" + this.text + ')';
    }
}
