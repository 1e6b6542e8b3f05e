// Stand-in for Compose's snapshot MutableState (name used by the app's code: J.g0_2): hands on to the runtime's snapshot state.
package J;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public class g0_2 implements MutableState<Object> {
    private final MutableState<Object> state;

    public g0_2(Object value, SnapshotMutationPolicy<Object> policy) {
        state = SnapshotStateKt.mutableStateOf(value, policy instanceof a0_2 ? ((a0_2) policy).real() : policy);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return v -> {
            state.setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        // Gives "MutableState(value)", while Compose's snapshot state also prints "value=" and its
        // hash code.
        return "MutableState(" + state.getValue() + ")";
    }
}
