// Stand-in for Kotlin's kotlin.Unit (name used by the app's code: app.core.NoResult).
package app.core;

public final class NoResult extends Q1.o_2 {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {}
}
