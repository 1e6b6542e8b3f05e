/*
 * A value class for one timeline entry, with equality and hashing over all twelve fields. id and
 * title are required and every other reference field may be null, so ok can be true, false or
 * unknown. Two copy paths exist: copy$default derives an updated entry from an existing one, and
 * the mask constructor fills omitted arguments with null or false.
 */
package app.chat2;

import app.compose.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineEntry {
    public final String id;
    public final String kind;
    public final String title;
    public final String tool;
    public final String detail;
    public final String badge;
    public final String result;
    public final Boolean ok;
    public final String runId;
    public final Long durationMs;
    public final boolean live;
    public final Long timestamp;

    public TimelineEntry(String id, String kind, String title, String tool, String detail, String badge, String result, Boolean ok, String runId, Long durationMs, boolean live, Long timestamp) {
        // Only id and title are checked, so a null for either throws here, while null is accepted
        // for kind and all the rest.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.tool = tool;
        this.detail = detail;
        this.badge = badge;
        this.result = result;
        this.ok = ok;
        this.runId = runId;
        this.durationMs = durationMs;
        this.live = live;
        this.timestamp = timestamp;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The timestamp is printed under the short label "t".
        sb.append("TimelineEntry(id=").append(this.id).append(", kind=").append(this.kind).append(", title=").append(this.title).append(", tool=").append(this.tool).append(", detail=").append(this.detail).append(", badge=").append(this.badge).append(", result=").append(this.result).append(", ok=").append(this.ok).append(", runId=").append(this.runId).append(", durationMs=").append(this.durationMs).append(", live=").append(this.live).append(", t=").append(this.timestamp).append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, and each null field
        // contributes 0. This keeps the hash consistent with equals, which compares the same
        // twelve fields.
        int hash = this.id.hashCode() * 31;
        hash = ComposerHelpers.mixString(hash, 31, this.kind);
        hash = ComposerHelpers.mixString(hash, 31, this.title);
        hash = (hash + (this.tool == null ? 0 : this.tool.hashCode())) * 31;
        hash = (hash + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        hash = (hash + (this.badge == null ? 0 : this.badge.hashCode())) * 31;
        hash = (hash + (this.result == null ? 0 : this.result.hashCode())) * 31;
        hash = (hash + (this.ok == null ? 0 : this.ok.hashCode())) * 31;
        hash = (hash + (this.runId == null ? 0 : this.runId.hashCode())) * 31;
        hash = ComposerHelpers.mixBoolean((hash + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31, 31, this.live);
        return hash + (this.timestamp != null ? this.timestamp.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimelineEntry)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so entries that both lack a field still
        // match on it.
        if (!Intrinsics.areEqual(this.id, ((TimelineEntry) other).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, ((TimelineEntry) other).kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((TimelineEntry) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tool, ((TimelineEntry) other).tool)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((TimelineEntry) other).detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, ((TimelineEntry) other).badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((TimelineEntry) other).result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ok, ((TimelineEntry) other).ok)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runId, ((TimelineEntry) other).runId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMs, ((TimelineEntry) other).durationMs)) {
            return false;
        }
        if (this.live != ((TimelineEntry) other).live) {
            return false;
        }
        return Intrinsics.areEqual(this.timestamp, ((TimelineEntry) other).timestamp);
    }

    /**
     * A set mask bit keeps the entry's own value, and a clear bit takes the argument. The bits are
     * 4 for title, 16 detail, 32 badge, 64 result, 128 ok, 256 runId, 512 durationMs and 1024
     * live. id, kind, tool and timestamp are always copied. For example, mask 2032 keeps
     * everything except title.
     */
    public static TimelineEntry copy$default(TimelineEntry entry, String title, String detail, String badge, String result, Boolean ok, String runId, Long durationMs, int mask) {
        String id = entry.id;
        String kind = entry.kind;
        String newTitle = (mask & 4) != 0 ? entry.title : title;
        String tool = entry.tool;
        String newDetail = (mask & 16) != 0 ? entry.detail : detail;
        String newBadge = (mask & 32) != 0 ? entry.badge : badge;
        String newResult = (mask & 64) != 0 ? entry.result : result;
        Boolean newOk = (mask & 128) != 0 ? entry.ok : ok;
        String newRunId = (mask & 256) != 0 ? entry.runId : runId;
        Long newDurationMs = (mask & 512) != 0 ? entry.durationMs : durationMs;
        // With bit 1024 clear there is no argument to take, so live becomes false.
        boolean live = (mask & 1024) != 0 ? entry.live : false;
        entry.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newTitle, "title");
        return new TimelineEntry(id, kind, newTitle, tool, newDetail, newBadge, newResult, newOk, newRunId, newDurationMs, live, entry.timestamp);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public TimelineEntry(String id, String kind, String title, String tool, String detail, String badge, String result, Boolean ok, String runId, boolean live, Long timestamp, int mask) {
        // The bits are 8 tool, 16 detail, 32 badge, 64 result, 128 ok, 256 runId, 1024 live and
        // 2048 timestamp. For example, mask 2056 nulls tool and timestamp. durationMs is always
        // null from this constructor whatever the mask says.
        this(id, kind, title, (mask & 8) != 0 ? null : tool, (mask & 16) != 0 ? null : detail, (mask & 32) != 0 ? null : badge, (mask & 64) != 0 ? null : result, (mask & 128) != 0 ? null : ok, (mask & 256) != 0 ? null : runId, null, (mask & 1024) != 0 ? false : live, (mask & 2048) != 0 ? null : timestamp);
    }
}
