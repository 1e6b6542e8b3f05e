// Stand-in for Compose's snapshot mutation policies (name used by the app's code: J.a0_2); the Composer.Empty marker is one too.
package J;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class a0_2 implements SnapshotMutationPolicy<Object>, compose.EmptyValueHolder, runtime.EmptyValueHolder {
    /** structuralEqualityPolicy */
    public static final a0_2 g = new a0_2(0);

    final int kind;

    a0_2(int kind) {
        this.kind = kind;
    }

    SnapshotMutationPolicy<Object> real() {
        switch (kind) {
            case 1: return SnapshotStateKt.referentialEqualityPolicy();
            case 2: return SnapshotStateKt.neverEqualPolicy();
            default: return SnapshotStateKt.structuralEqualityPolicy();
        }
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real().equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real().merge(previous, current, applied);
    }

    @Override
    public String toString() {
        // Gives "Policy0" and the like, unlike Compose's policies, which name themselves, such as
        // "StructuralEqualityPolicy".
        return kind < 0 ? "Empty" : "Policy" + kind;
    }
}
