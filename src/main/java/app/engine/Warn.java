/*
 * Chat event carrying a warning message. Instances are compared by message only.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

public final class Warn extends ChatEvent {
    public final String message;

    public Warn(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Warn) || !Intrinsics.areEqual(this.message, ((Warn) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike BootError, the constructor does not check message, so a null message makes
        // hashCode throw.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Warn(message=" + this.message + ")";
    }
}
