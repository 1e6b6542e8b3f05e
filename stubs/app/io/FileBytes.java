// Stand-in for Kotlin's kotlin.io.FilesKt (name used by the app's code: app.io.FileBytes).
package app.io;

import java.io.File;

public final class FileBytes {
    private FileBytes() {}

    /** appendText(text) in UTF-8. */
    public static void appendText(File file, String text) {
        kotlin.io.FilesKt.appendText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
