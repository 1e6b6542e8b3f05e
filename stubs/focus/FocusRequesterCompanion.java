// Stand-in for Compose UI's FocusRequester.Companion (name used by the app's code: focus.FocusRequesterCompanion).
package focus;

public final class FocusRequesterCompanion {
    public static final FocusRequesterCompanion Companion = new FocusRequesterCompanion();

    private FocusRequesterCompanion() {
    }
}
