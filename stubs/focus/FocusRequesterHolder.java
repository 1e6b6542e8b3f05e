// Stand-in for Compose UI's FocusRequester (name used by the app's code: focus.FocusRequesterHolder); androidx.compose.ui.focus.b_2 implements it.
package focus;

public interface FocusRequesterHolder {
}
