/*
 * Chat event saying that the approval request with the given id has been resolved. Equality and
 * the hash both use only that id.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalResolved extends ChatEvent {
    public final String requestId;

    public ApprovalResolved(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovalResolved) || !Intrinsics.areEqual(this.requestId, ((ApprovalResolved) other).requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // requestId must be non-null here, or hashCode throws NullPointerException, even though
        // equals accepts null ids.
        return this.requestId.hashCode();
    }

    @Override
    public final String toString() {
        return "ApprovalResolved(id=" + this.requestId + ")";
    }
}
