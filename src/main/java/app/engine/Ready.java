/*
 * Single shared event marking a finished boot. It has no equals override, so compare by identity
 * with INSTANCE.
 */
package app.engine;

public final class Ready extends ChatEvent {
    public static final Ready INSTANCE = new Ready();
}
