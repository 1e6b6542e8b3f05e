// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (name used by the app's code: jvm.Intrinsics).
package jvm;

public final class Intrinsics extends intrinsics.Intrinsics {
    private Intrinsics() {}
}
