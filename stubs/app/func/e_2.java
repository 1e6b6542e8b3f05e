// Stand-in for Kotlin's kotlin.jvm.functions.Function2 (name used by the app's code: app.func.e_2; j = invoke).
package app.func;

public interface e_2 extends c2.e_2 {
}
