/*
 * Chat event marking the start of a turn. It carries an optional session id, which is used for
 * both equality and hashing.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TurnStarted extends ChatEvent {
    public final String sessionId;

    public TurnStarted(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnStarted) || !Intrinsics.areEqual(this.sessionId, ((TurnStarted) other).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null session id hashes to 0, matching equals, which treats two nulls as equal.
        return this.sessionId == null ? 0 : this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "TurnStarted(sid=" + this.sessionId + ")";
    }
}
