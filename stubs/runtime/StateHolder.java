// Stand-in for Compose's MutableState (name used by the app's code: runtime.StateHolder); J.g0_2 implements it.
package runtime;

public interface StateHolder extends runtime.ReadableState {
    void setValue(Object value);
}
