package app.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields may be null. Equality compares both, and a null field hashes as 0.
 */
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
        if (!Intrinsics.areEqual(this.error, turnFinished.error) || !Intrinsics.areEqual(this.usage, turnFinished.usage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.error;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        UsageInfo usageInfo = this.usage;
        return iHashCode + (usageInfo != null ? usageInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TurnFinished(error=" + this.error + ", usage=" + this.usage + ")";
    }
}
