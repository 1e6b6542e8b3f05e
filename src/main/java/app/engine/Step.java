/*
 * Chat event wrapping one step: a kind string and its raw JSON payload. Instances are compared by
 * both.
 */
package app.engine;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class Step extends ChatEvent {
    public final String kind;
    public final JSONObject raw;

    public Step(String kind, JSONObject raw) {
        this.kind = kind;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        if (!Intrinsics.areEqual(this.kind, step.kind) || !Intrinsics.areEqual(this.raw, step.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind and raw must be non-null, or hashCode throws. The hash is raw's hash plus 31 times
        // kind's hash.
        return this.raw.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Step(kind=" + this.kind + ", raw=" + this.raw + ")";
    }
}
