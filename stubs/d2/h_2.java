// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics.Kotlin, the owner class of local function references
// (name used by the app's code: d2.h_2).
package d2;

public final class h_2 {
    private h_2() {}
}
