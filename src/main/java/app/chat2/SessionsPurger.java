/*
 * Deletes the listed sessions' data when m executes. For each id in the JSON array, it removes the
 * session folder and its .qtsq file under the workspace's .rendarix/sessions. It then wipes the
 * whole app-private session_ui folder and every ui_messages.json found one level under the
 * sessions folder. That cache step covers all sessions, not only the listed ones. A null array
 * skips the per-id deletions but still runs the cache step, whose failures are swallowed.
 */
package app.chat2;

import android.content.Context;

import java.io.File;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

// Удаляет перечисленные сессии и их файлы; затем чистит UI-кеш и сидеки ui_messages.json.
public final class SessionsPurger extends W1.i_2 implements c2.e_2 {
   public final String workspacePath;
   public final JSONArray sessionsJson;
   public final ChatViewModel controller;

   public SessionsPurger(String workspacePath, JSONArray sessionsJson, ChatViewModel controller, U1.d_2 completion) {
      super(2, completion);
      this.workspacePath = workspacePath;
      this.sessionsJson = sessionsJson;
      this.controller = controller;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new SessionsPurger(this.workspacePath, this.sessionsJson, this.controller, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      ((SessionsPurger) this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      String workspacePath = this.workspacePath;
      File sessionsRoot = new File(workspacePath, ".rendarix/sessions");
      if (this.sessionsJson != null) {
         JSONArray ids = this.sessionsJson;
         int index = 0;
         int size = ids.length();

         while(index < size) {
            int position = index++;
            // optString turns a non-string entry into text, so a number 42 becomes the id "42";
            // entries that come back empty are dropped by the length check below.
            String sid = ids.optString(position);
            Intrinsics.checkNotNull(sid);
            // Only plain ids: no path separators, nothing that could leave the sessions folder.
            if (sid.length() != 0 && !StringsKt.contains(sid, '/', false) && !StringsKt.contains(sid, '\\', false) && !StringsKt.contains(sid, "..", false)) {
               // For a valid id such as "s1", both sessions/s1 and sessions/s1.qtsq are removed.
               // An id like "a..b" never gets here, because any ".." is refused.
               FilesKt.deleteRecursively(new File(sessionsRoot, sid));
               File archive = new File(sessionsRoot, sid.concat(".qtsq"));

               archive.delete();
            }
         }
      }

      Context context = this.controller.getApplication();
      // UI-кеш per-session (session_ui) удаляем безусловно, независимо от того, выбран ли workspace.
      try {
         FilesKt.deleteRecursively(new File(context.getFilesDir(), "session_ui"));
         // сидеки ui_messages.json (workspace может быть выбран или нет — проверяем)
         if (workspacePath != null && !StringsKt.isBlank(workspacePath)) {
            // listFiles returns null when the folder is missing or unreadable, and the next check
            // turns that into a no-op.
            File[] entries = (new File(workspacePath, ".rendarix/sessions")).listFiles();
            if (entries != null) {
               int count = entries.length;

               for(int i = 0; i < count; ++i) {
                  File entry = entries[i];

                  // Only directories are visited, so plain files such as .qtsq archives are left
                  // alone.
                  if (entry.isDirectory()) {
                     new File(entry, "ui_messages.json").delete();
                  }
               }
            }
         }
      } catch (Exception e) {
         // ignore
      }

      return Unit.INSTANCE;
   }
}
