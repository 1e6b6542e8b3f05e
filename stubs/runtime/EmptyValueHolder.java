// Stand-in for Compose's snapshot mutation policy / Composer.Empty type (name used by the app's code: runtime.EmptyValueHolder); J.a0_2 implements it.
package runtime;

public interface EmptyValueHolder {
    /** structuralEqualityPolicy */
    J.a0_2 policy = J.a0_2.g;
}
