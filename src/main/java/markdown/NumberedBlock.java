/*
 * Value type for a numbered list entry: an index and a non-null text, compared, hashed and printed
 * by both.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;


public final class NumberedBlock extends Block {

    public final int index;
    public final String text;

    /**
     * Arguments arrive as (text, index), but the fields are compared and hashed index first.
     */
    public NumberedBlock(String text, int index) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.index = index;
        this.text = text;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NumberedBlock)) return false;
        NumberedBlock other = (NumberedBlock) obj;
        if (this.index != other.index) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * Integer.hashCode(index) + text.hashCode(); index 2 with text "a" gives
        // 31*2 + 97 = 159.
        int result = Integer.hashCode(this.index);
        result = 31 * result + this.text.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Numbered(index=" + this.index + ", text=" + this.text + ')';
    }
}
