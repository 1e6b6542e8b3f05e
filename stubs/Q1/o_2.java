// Stand-in for Kotlin's kotlin.Unit (name used by the app's code: Q1.o_2; a = the instance).
package Q1;

public class o_2 {
    public static final o_2 a = new o_2();

    protected o_2() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
