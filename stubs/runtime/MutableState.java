// Stand-in for Compose's MutableState (name used by the app's code: runtime.MutableState); J.g0_2 implements it.
package runtime;

public interface MutableState extends runtime.ReadableState {
    void setValue(Object value);
}
