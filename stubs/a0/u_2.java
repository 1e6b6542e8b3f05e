// Stand-in for Compose UI's FocusState (name used by the app's code: a0.u_2).
package a0;

public interface u_2 {
    /** isFocused */
    boolean a();
}
