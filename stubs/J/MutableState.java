// Stand-in for Compose's MutableState interface (name used by the app's code: J.MutableState).
package J;

public interface MutableState extends b1 {
    void setValue(Object value);
}
