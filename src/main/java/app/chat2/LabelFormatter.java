/*
 * Turns one item into display text, with the index fixed at construction choosing both the format
 * and the type invoke casts the item to. The formats are a padded slash-command help line, an
 * @-mention, a session summary, a directory fingerprint, JSON text, a message id or role, and a
 * float with four decimals. A mismatched item type fails with ClassCastException. Indexes 2 and 3
 * produce identical text.
 */
package app.chat2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LabelFormatter implements Function1 {
   public final int index;

   public LabelFormatter(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object item) {
      switch (this.index) {
         case 0: {
            SlashCommand it = (SlashCommand) item;
            String arg = it.arg;
            // An argument is shown after one space: name "model" with arg "x" gives "/model x".
            String suffix = arg != null ? " " + arg : "";
            String label = "/" + it.name + suffix;
            CharSequence padded;
            // Pad the command to a 20-character column.
            if (20 <= label.length()) {
               padded = label.subSequence(0, label.length());
            } else {
               StringBuilder builder = new StringBuilder(20);
               builder.append((CharSequence) label);
               int missing = 20 - label.length();
               int i = 1;
               if (1 <= missing) {
                  while (true) {
                     builder.append(' ');
                     if (i == missing) {
                        break;
                     }

                     ++i;
                  }
               }

               padded = builder;
            }

            return padded.toString() + "— " + it.desc;
         }
         case 1: {
            String it = (String) item;
            return "@" + it + " ";
         }
         case 2: {
            SessionEntry entry = (SessionEntry) item;
            String name = entry.name;
            String model = entry.model;
            // An empty model is shown as "?", giving for example "main · ? · live".
            String shownModel = model.length() == 0 ? "?" : model;
            String state = entry.ended ? "ended" : "live";
            return name + " · " + shownModel + " · " + state;
         }
         case 3: {
            SessionEntry entry = (SessionEntry) item;
            String name = entry.name;
            String model = entry.model;
            String shownModel = model.length() == 0 ? "?" : model;
            String state = entry.ended ? "ended" : "live";
            return name + " · " + shownModel + " · " + state;
         }
         case 4: {
            // Fingerprint of a directory: path, modification time and sorted child names.
            File d = (File) item;
            Object listing;
            try {
               // list returns null for a path that is not a directory or on an I/O error. That
               // case and any thrown error both leave the children part empty.
               String[] names = d.list();
               if (names != null) {
                  if (names.length != 0) {
                     // Sorting makes the fingerprint independent of the order in which the file
                     // system lists entries.
                     names = Arrays.copyOf(names, names.length);
                     if (names.length > 1) {
                        Arrays.sort(names);
                     }
                  }

                  List list = Arrays.asList(names);
                  // Joined with commas and no limit, giving for example "/d:42:a,b".
                  listing = CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
               } else {
                  listing = null;
               }
            } catch (Throwable e) {
               listing = ResultKt.createFailure(e);
            }

            String joined = (String) (!(listing instanceof Result.Failure) ? listing : null);
            String children = joined == null ? "" : joined;
            return d.getPath() + ":" + d.lastModified() + ":" + children;
         }
         case 5: {
            JSONObject it = (JSONObject) item;
            return it.toString();
         }
         case 6: {
            ChatMessage it = (ChatMessage) item;
            return it.messageId;
         }
         case 7: {
            ChatMessage it = (ChatMessage) item;
            return it.role;
         }
         default: {
            Float value = (Float) item;
            // Uses the default locale, so the decimal separator may be a comma; 0.5f gives
            // "0.5000".
            return String.format("%.4f", value);
         }
      }
   }
}
