// Stand-in for Compose's text-field TextLayoutState (name used by the app's code: textfield.TextLayoutState).
package textfield;

public final class TextLayoutState {
    /** Holds the current layout result (null until laid out). */
    public final Holder holder = new Holder();

    public static final class Holder {
        public text.TextLayoutResult layout;
    }
}
