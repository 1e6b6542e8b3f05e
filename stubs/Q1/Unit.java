// Stand-in for Kotlin's kotlin.Unit (name used by the app's code: Q1.Unit).
package Q1;

public final class Unit extends o_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}
}
