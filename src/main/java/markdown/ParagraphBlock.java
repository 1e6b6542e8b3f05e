/*
 * Paragraph block holding a single text. Two paragraphs are equal when their texts are equal, and
 * the hash and string form follow the text.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;


public final class ParagraphBlock extends Block {

    public final String text;

    /**
     * Unlike the heading block, the text is not null-checked here; equals still handles null
     * through Intrinsics.areEqual.
     */
    public ParagraphBlock(String text) {
        this.text = text;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParagraphBlock)) return false;
        ParagraphBlock other = (ParagraphBlock) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "Paragraph(text=" + this.text + ')';
    }
}
