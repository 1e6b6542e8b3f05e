// Stand-in for Compose UI's FocusManager (name used by the app's code: a0.i_2).
package a0;

public interface i_2 {
}
