// Stand-in for Compose's TextFieldValue (name used by the app's code: editing.TextFieldValue).
package editing;

public final class TextFieldValue {
    public final text.AnnotatedString text;
    /** A TextRange. */
    public final long selection;

    public TextFieldValue(text.AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
