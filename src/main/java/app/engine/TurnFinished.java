/*
 * Chat event ending a turn, with an optional error message and optional usage figures. Either may
 * be null.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TurnFinished extends ChatEvent {
    public final String error;
    public final UsageInfo usage;

    public TurnFinished(String error, UsageInfo usage) {
        this.error = error;
        this.usage = usage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnFinished)) {
            return false;
        }
        TurnFinished turnFinished = (TurnFinished) other;
        // Equal only when error and usage both match. Two nulls compare equal, and usage is
        // compared with UsageInfo's equals.
        if (!Intrinsics.areEqual(this.error, turnFinished.error) || !Intrinsics.areEqual(this.usage, turnFinished.usage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so a turn with no error and no usage hashes to 0.
        int errorHash = (this.error == null ? 0 : this.error.hashCode()) * 31;
        return errorHash + (this.usage != null ? this.usage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TurnFinished(error=" + this.error + ", usage=" + this.usage + ")";
    }
}
