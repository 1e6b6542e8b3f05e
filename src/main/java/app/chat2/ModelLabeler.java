/*
 * Builds a readable label for a local model file, preferring the name and quant code in its GGUF
 * header and falling back to what the file name yields. The held Application is the context
 * ModelImportJob uses for the content resolver and the files folder.
 */
package app.chat2;

import android.app.Application;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.Pair;

/** Resolves friendly "name + quant" labels for GGUF files by reading the header. */
public final class ModelLabeler {
    public final Application application;

    public ModelLabeler(Application application) {
        this.application = application;
    }

    /** "Llama 3.1 8B Instruct · Q4_K_M" — prefers embedded name, falls back to parsing filename. */
    public static String displayName(File file) {
        try {
            String base = file.getName();
            if (base.length() > 5 && StringsKt.endsWith(base.toLowerCase(Locale.ROOT), ".gguf", false)) base = StringsKt.dropLast(base, 5);
            Pair info = GgufParser.readHeaderInfo(file);
            Pair parsed = GgufParser.parseNameAndQuant(base);
            // A blank or missing header name falls back to the file-name part, so
            // "phi-2.Q8_0.gguf" without general.name gives "phi-2".
            String name = info != null && info.getFirst() != null && !StringsKt.isBlank((String) info.getFirst())
                ? (String) info.getFirst()
                : (String) parsed.getFirst();
            // A file_type code missing from fileTypeMap falls back to the quant parsed from the
            // file name.
            String quant = (info != null && info.getSecond() != null)
                ? (String) ((Map) GgufParser.fileTypeMap).getOrDefault((Long) info.getSecond(), parsed.getSecond())
                : (String) parsed.getSecond();
            // The quant is appended only if the name does not already contain it, ignoring case,
            // so "phi-2" becomes "phi-2 · Q8_0" while "Llama-q8_0" stays as is.
            if (quant != null && !StringsKt.contains(name, quant, true)) {
                name = name + " · " + quant;
            }
            return name;
        } catch (Exception e) {
            // Any exception here falls back to the raw file name, extension included.
            return file.getName();
        }
    }
}
