// Stand-in for Kotlin's kotlin.Function marker (name used by the app's code: base.AnyFunction).
package base;

public interface AnyFunction extends Q1.c_2 {
}
