package app.chat2;

import app.compose.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type whose equals and hashCode cover all twelve fields, so entries differing in any field,
 * including live or timestamp, are distinct.
 */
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
        // Only id and title are rejected when null; every other reference field may be null.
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
        String str = this.id;
        String str2 = this.kind;
        String str3 = this.title;
        String str4 = this.tool;
        String str5 = this.detail;
        String str6 = this.badge;
        String str7 = this.result;
        Boolean str8 = this.ok;
        String str9 = this.runId;
        Long str10 = this.durationMs;
        boolean z = this.live;
        Long l = this.timestamp;
        StringBuilder sb = new StringBuilder();
        // The timestamp is printed under the label "t", not "timestamp".
        sb.append("TimelineEntry(id=").append(str).append(", kind=").append(str2).append(", title=").append(str3).append(", tool=").append(str4).append(", detail=").append(str5).append(", badge=").append(str6).append(", result=").append(str7).append(", ok=").append(str8).append(", runId=").append(str9).append(", durationMs=").append(str10).append(", live=").append(z).append(", t=").append(l).append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // Fields are mixed in the same order equals compares them, with a null field adding 0; a
        // new field must go into both methods.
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
     * A set bit keeps the entry's own value and a clear bit takes the argument: 4 title, 16
     * detail, 32 badge, 64 result, 128 ok, 256 runId, 512 durationMs, 1024 live. id, kind, tool
     * and timestamp are always kept.
     */
    public static TimelineEntry copy$default(TimelineEntry timelineEntry, String str, String str2, String str3, String str4, Boolean bool, String str5, Long l, int i) {
        String str6 = timelineEntry.id;
        String str7 = timelineEntry.kind;
        String str8 = (i & 4) != 0 ? timelineEntry.title : str;
        String str9 = timelineEntry.tool;
        String str10 = (i & 16) != 0 ? timelineEntry.detail : str2;
        String str11 = (i & 32) != 0 ? timelineEntry.badge : str3;
        String str12 = (i & 64) != 0 ? timelineEntry.result : str4;
        Boolean bl = (i & 128) != 0 ? timelineEntry.ok : bool;
        String str13 = (i & 256) != 0 ? timelineEntry.runId : str5;
        Long l2 = (i & 512) != 0 ? timelineEntry.durationMs : l;
        // With bit 1024 clear, live becomes false, since no argument carries a new value.
        boolean live = (i & 1024) != 0 ? timelineEntry.live : false;
        timelineEntry.getClass();
        Intrinsics.checkNotNullParameter(str6, "id");
        Intrinsics.checkNotNullParameter(str8, "title");
        return new TimelineEntry(str6, str7, str8, str9, str10, str11, str12, bl, str13, l2, live, timelineEntry.timestamp);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public TimelineEntry(String id, String kind, String title, String tool, String detail, String badge, String result, Boolean ok, String runId, boolean live, Long timestamp, int mask) {
        // durationMs is always null here, whatever the mask. Example: mask 8 | 2048 gives tool and
        // timestamp null and leaves the others as passed.
        this(id, kind, title, (mask & 8) != 0 ? null : tool, (mask & 16) != 0 ? null : detail, (mask & 32) != 0 ? null : badge, (mask & 64) != 0 ? null : result, (mask & 128) != 0 ? null : ok, (mask & 256) != 0 ? null : runId, null, (mask & 1024) != 0 ? false : live, (mask & 2048) != 0 ? null : timestamp);
    }
}
