/*
 * Value type for a block of code text with its language tag, compared, hashed and printed by both
 * fields in the style of a Kotlin data class.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;


public final class CodeBlock extends Block {

    /**
     * May be null: equals compares it null-safely and hashCode counts a null code as 0, while a
     * null lang is rejected by the constructor check.
     */
    public final String code;
    public final String lang;

    public CodeBlock(String code, String lang) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.code = code;
        this.lang = lang;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CodeBlock)) return false;
        CodeBlock other = (CodeBlock) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) return false;
        if (!Intrinsics.areEqual(this.lang, other.lang)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        result = 31 * result + this.lang.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Code(code=" + this.code + ", lang=" + this.lang + ')';
    }
}
