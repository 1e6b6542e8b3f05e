// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (name used by the app's code: support.Checks).
package support;

public final class Checks extends intrinsics.Intrinsics {
    private Checks() {}
}
