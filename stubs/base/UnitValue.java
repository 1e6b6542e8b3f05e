// Stand-in for Kotlin's kotlin.Unit (name used by the app's code: base.UnitValue).
package base;

public final class UnitValue extends Q1.o_2 {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}
}
