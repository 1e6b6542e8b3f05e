// Stand-in for Kotlin's kotlin.Unit (name used by the app's code: core.Unit).
package core;

public final class Unit extends Q1.o_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
