/*
 * Chat event carrying the message of a failed engine start. Instances are compared by that message
 * alone.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class BootError extends ChatEvent {
    public final String message;

    public BootError(String message) {
        // Rejects a null message at construction, so hashCode and toString can use it without
        // their own checks.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootError) || !Intrinsics.areEqual(this.message, ((BootError) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "BootError(message=" + this.message + ")";
    }
}
