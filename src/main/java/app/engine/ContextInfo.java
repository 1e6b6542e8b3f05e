/*
 * Chat event reporting context-window usage: tokens used, window size, the source of the figures,
 * and an optional model and session id.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ContextInfo extends ChatEvent {
    public final String model;
    public final String sessionId;
    public final String source;
    public final long usedTokens;
    public final long windowSize;

    public ContextInfo(long usedTokens, long windowSize, String source, String model, String sessionId) {
        this.usedTokens = usedTokens;
        this.windowSize = windowSize;
        this.source = source;
        this.model = model;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextInfo)) {
            return false;
        }
        ContextInfo contextInfo = (ContextInfo) other;
        // Equal only when all five fields match. model and sessionId may be null, and two nulls
        // compare equal.
        if (this.usedTokens != contextInfo.usedTokens || this.windowSize != contextInfo.windowSize || !Intrinsics.areEqual(this.source, contextInfo.source) || !Intrinsics.areEqual(this.model, contextInfo.model) || !Intrinsics.areEqual(this.sessionId, contextInfo.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source must be non-null here. The next two lines multiply the running total by 31 and
        // add the model and sessionId hashes, using 0 for a null.
        int sourceHash = B.s_2.d(B.s_2.c(Long.hashCode(this.usedTokens) * 31, 31, this.windowSize), 31, this.source);
        int modelHash = (sourceHash + (this.model == null ? 0 : this.model.hashCode())) * 31;
        return modelHash + (this.sessionId != null ? this.sessionId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Uses short labels (used, window, sid) to keep log lines compact.
        return "Ctx(used=" + this.usedTokens + ", window=" + this.windowSize + ", source=" + this.source + ", model=" + this.model + ", sid=" + this.sessionId + ")";
    }
}
