/*
 * Title and optional detail line for one tool call, with value equality; ToolSummaries.describe
 * builds these.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

/** A tool entry's title and optional detail. */
public final class ToolRow {
    public final String title;
    public final String detail;

    public ToolRow(String title, String detail) {
        // Only title is checked; detail stays null when a tool has nothing more to show.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ToolRow) obj).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((ToolRow) obj).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        String str = this.detail;
        // A null detail adds 0, so ToolRow("Read a.txt", null) hashes to "Read a.txt".hashCode() *
        // 31.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ToolRow(title=" + this.title + ", detail=" + this.detail + ")";
    }
}
