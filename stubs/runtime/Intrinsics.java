// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (name used by the app's code: runtime.Intrinsics).
package runtime;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {}
}
