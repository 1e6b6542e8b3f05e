/*
 * FileFilter for directory listings that keeps only regular files whose names end in one of two
 * weight-file suffixes.
 */
package app.chat2;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Accepts model weight files (.gguf, .safetensors).
public final class ModelFileFilter implements FileFilter {
   @Override
   public final boolean accept(File file) {
      // Directories are rejected even when the name matches. The suffix test ignores case, so
      // model.GGUF passes while model.gguf.part does not.
      if (file.isFile()) {
         String name = file.getName();
         Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
         if (StringsKt.endsWith(name, ".gguf", true)) {
            return true;
         } else {
            name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (StringsKt.endsWith(name, ".safetensors", true)) {
               return true;
            } else {
               return false;
            }
         }
      } else {
         return false;
      }
   }
}
