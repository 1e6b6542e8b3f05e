// Stand-in for Compose's AnnotatedString.Range (name used by the app's code: text.AnnotatedRange).
package text;

public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;

    public AnnotatedRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
