// Stand-in for Compose's MutableState (name used by the app's code: compose.MutableState); J.g0_2 implements it (a runtime.MutableState too).
package compose;

public interface MutableState extends runtime.MutableState {
    void setValue(Object value);
}
