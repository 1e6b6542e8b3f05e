// Stand-in for Compose's AnnotatedString as the copy action builds it (name used by the app's code: text.Request;
// C0.g_2 is the same class): its toString() is the text.
package text;

public final class Request extends C0.g_2 {
    public Request(String text, java.util.List<C0.b_2> ranges, int defaults) {
        super(text, ranges, defaults);
    }
}
