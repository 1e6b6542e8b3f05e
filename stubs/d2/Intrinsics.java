// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (name used by the app's code: d2.Intrinsics).
package d2;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {}
}
