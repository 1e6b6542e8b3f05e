package app.engine;

/**
 * Equality and hash depend only on message. hashCode dereferences message, so it must not be null.
 */
public final class BootError extends ChatEvent {
    public final String message;

    public BootError(String message) {
        d2.i_2.e(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootError) || !d2.i_2.a(this.message, ((BootError) other).message)) {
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
