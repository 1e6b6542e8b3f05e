// Stand-in for Kotlin's kotlin.io.FilesKt (name used by the app's code: io.FileUtils).
package io;

import java.io.File;

public final class FileUtils {
    private FileUtils() {}

    /** writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }
}
