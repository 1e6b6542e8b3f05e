// Stand-in for Kotlin's String.trimIndent (name used by the app's code: text.TextBlocks).
package text;

public final class TextBlocks {
    private TextBlocks() {
    }

    public static String trimIndent(String s) {
        return kotlin.text.StringsKt.trimIndent(s);
    }
}
