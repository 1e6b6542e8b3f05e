// Stand-in for Kotlin's kotlin.io.FilesKt (name used by the app's code: io.FileBytes).
package io;

import java.io.File;

public final class FileBytes {
    private FileBytes() {}

    /** readText() in UTF-8. */
    public static String readText(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
