// Stand-in for Kotlin's kotlin.io.FilesKt (name used by the app's code: a2.j_2).
package a2;

import java.io.File;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class j_2 {
    private j_2() {}

    /** appendText(text) in UTF-8. */
    public static void p0(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    /** readLines() in UTF-8. */
    public static ArrayList<String> s0(File file) {
        return new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
    }

    /** writeText(text) in UTF-8. */
    public static void u0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
