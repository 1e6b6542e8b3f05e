// Stand-in for Kotlin's kotlin.jvm.internal.Ref.LongRef (name used by the app's code: d2.t_2).
package d2;

public final class t_2 extends intrinsics.LongRef {
}
