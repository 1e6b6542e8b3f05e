// Stand-in for Kotlin's kotlin.Function marker (name used by the app's code: Q1.Function).
package Q1;

public interface Function extends c_2 {
}
