/*
 * Deletes one session's on-disk data when m executes. It removes the session folder and its .qtsq
 * file under the workspace's .rendarix/sessions, then the app-private session_ui/<id>.json cache,
 * then the session's ui_messages.json sidecar. The id is vetted by isPlainId before any deletion
 * and vetted again inside the cache step. Failures in the cache step are swallowed, and
 * File.delete results are ignored, so missing files are not an error.
 */
package app.chat2;

import android.content.Context;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

// Удаляет папку сессии и связанный UI-кеш на диске; чистит сидеки ui_messages.json после удаления.
public final class SessionFilesDeleter extends W1.i_2 implements c2.e_2 {
   public final String workspacePath;
   public final String sessionId;
   public final ChatViewModel controller;

   public SessionFilesDeleter(ChatViewModel controller, U1.d_2 completion, String workspacePath, String sessionId) {
      super(2, completion);
      this.workspacePath = workspacePath;
      this.sessionId = sessionId;
      this.controller = controller;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new SessionFilesDeleter(this.controller, completion, this.workspacePath, this.sessionId);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      ((SessionFilesDeleter)this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      // A rejected id ends the run before anything is deleted, including the UI cache file.
      if (!isPlainId(this.sessionId)) {
         return Unit.INSTANCE;
      }

      String workspacePath = this.workspacePath;
      File sessionsRoot = new File(workspacePath, ".rendarix/sessions");
      FilesKt.deleteRecursively(new File(sessionsRoot, this.sessionId));
      // The archive sits beside the folder, so sessions/s1 and sessions/s1.qtsq both go for id s1.
      File target = new File(sessionsRoot, this.sessionId + ".qtsq");

      target.delete();
      Context context = this.controller.getApplication();
      String sessionId = this.sessionId;
      // An id of spaces only, such as "  ", passes isPlainId, so its folder and .qtsq file are
      // removed, but this check then skips both cache files.
      if (!StringsKt.isBlank(sessionId)) {
         try {
            target = new File(context.getFilesDir(), "session_ui/" + sessionId + ".json");
            target.delete();
            File sidecar = null;
            if (workspacePath != null && !StringsKt.isBlank(workspacePath) && !StringsKt.isBlank(sessionId)) {
               if (StringsKt.contains(sessionId, '/', false)) {
                  return Unit.INSTANCE;
               }

               if (StringsKt.contains(sessionId, '\\', false)) {
                  return Unit.INSTANCE;
               }

               // Ids such as "..." or ".x" pass isPlainId and reach this point.
               // session_ui/<id>.json is already deleted by now, so only the sidecar step is
               // skipped for them.
               if (StringsKt.startsWith(sessionId, ".", false)) {
                  return Unit.INSTANCE;
               }

               sidecar = new File(workspacePath, ".rendarix/sessions/" + sessionId + "/ui_messages.json");
            }

            if (sidecar != null) {
               sidecar.delete();
            }
         } catch (Exception e) {
            // ignore
         }

         return Unit.INSTANCE;
      } else {
         return Unit.INSTANCE;
      }
   }

   // Only plain ids: no path separators, nothing that could leave the sessions folder.
   private static boolean isPlainId(String id) {
      // For example, "abc" and "..." pass, while null, "", "a/b", "a\\b", "." and ".." fail.
      return id != null && id.length() != 0 && !StringsKt.contains(id, '/', false) && !StringsKt.contains(id, '\\', false) && !id.equals(".") && !id.equals("..");
   }
}
