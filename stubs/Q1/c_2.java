// Stand-in for Kotlin's kotlin.Function marker (name used by the app's code: Q1.c_2).
package Q1;

public interface c_2 extends kotlin.Function<Object> {
}
