// Stand-in for Compose's snapshot mutation policy / Composer.Empty type (name used by the app's code: compose.EmptyValueHolder); J.a0_2 implements it.
package compose;

public interface EmptyValueHolder {
    /** structuralEqualityPolicy */
    EmptyValueHolder structuralPolicy = J.a0_2.g;
}
