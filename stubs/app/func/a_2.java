// Stand-in for Kotlin's kotlin.jvm.functions.Function0 (name used by the app's code: app.func.a_2; a = invoke).
package app.func;

public interface a_2 extends c2.a_2 {
}
