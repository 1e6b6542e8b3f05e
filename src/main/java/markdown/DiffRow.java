/*
 * Immutable pair of a row kind and its text, compared and hashed on both fields. kind may be null,
 * while text is checked non-null at construction.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;

public final class DiffRow {
    public final String kind;
    public final String text;

    public DiffRow(String kind, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiffRow)) {
            return false;
        }
        DiffRow diffRow = (DiffRow) other;
        if (!Intrinsics.areEqual(this.kind, diffRow.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, diffRow.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null kind contributes 0, and the text hash is then added after multiplying by 31. For
        // example, kind null and text "a" give 0 * 31 + 97 = 97.
        int result = this.kind == null ? 0 : this.kind.hashCode();
        return (result * 31) + this.text.hashCode();
    }

    public final String toString() {
        return "DiffRow(kind=" + this.kind + ", text=" + this.text + ")";
    }
}
