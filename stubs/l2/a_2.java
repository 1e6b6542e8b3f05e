// Stand-in for Kotlin's kotlin.text.Charsets (name used by the app's code: l2.a_2; a = UTF_8).
package l2;

import java.nio.charset.Charset;

public final class a_2 {
    private a_2() {}

    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
