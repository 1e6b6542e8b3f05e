/*
 * Ids from both locations go into one insertion-ordered set, so an id found in both appears once,
 * at the position of its workspace folder. The triples are then built in that order, with messages
 * loaded per id through the shared helper, and the list is returned from invoke to the caller. No
 * state is written.
 */
package app.chat2;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.support.CommonHelpers;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Collects session ids from the workspace's `.rendarix/sessions/<sid>/` folders
// and the app's `session_ui/<sid>.json` files. Each id becomes a triple of the
// id, the last-activity time in seconds and a preview taken from the first
// user message (up to 40 characters, newlines flattened).
public final class SessionSummaryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final String workspacePath;

   public SessionSummaryLoader(ChatViewModel vm, String workspacePath, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.workspacePath = workspacePath;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SessionSummaryLoader(this.host, this.workspacePath, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SessionSummaryLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      AndroidViewModel host = this.host;
      Context ctx = host.getApplication();
      LinkedHashSet<String> sids = new LinkedHashSet<>();
      String ws = this.workspacePath;

      try {
         // A null or blank workspace skips the folder scan, but the app files are still read.
         if (ws != null && !StringsKt.isBlank(ws)) {
            File legacyDir = new File(ws, ".rendarix/sessions");
            if (legacyDir.exists()) {
               File[] folders = legacyDir.listFiles();
               if (folders != null) {
                  for (File it : folders) {
                     if (it.isDirectory()) {
                        String name = it.getName();
                        // Dot-prefixed folders are left out, so a hidden folder is never taken as
                        // a session.
                        if (!StringsKt.startsWith(name, ".", false)) {
                           sids.add(it.getName());
                        }
                     }
                  }
               }
            }
         }

         File filesDir = ctx.getFilesDir();
         File uiDir = new File(filesDir, "session_ui");
         if (uiDir.exists()) {
            File[] files = uiDir.listFiles();
            if (files != null) {
               for (File file : files) {
                  if (file.isFile()) {
                     String name = file.getName();
                     // The suffix check is case-sensitive, so "a.JSON" is ignored.
                     if (StringsKt.endsWith(name, ".json", false)) {
                        String sid = file.getName();
                        if (StringsKt.endsWith(sid, ".json", false)) {
                           // Dropping the five characters of ".json" turns "abc.json" into the id
                           // "abc".
                           sid = sid.substring(0, sid.length() - 5);
                        }

                        sids.add(sid);
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // An unreadable directory leaves the ids collected so far.
      }

      List<String> ids = CollectionsKt.toList(sids);
      ArrayList summaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
      for (String sid : ids) {
         File file = new File(ws, ".rendarix/sessions/" + sid);
         // Activity time is the folder's modification time, or the current time when the folder is
         // absent (as for ids found only as app files), in seconds: 5999 ms gives 5.
         long lastActiveAt = (file.exists() ? file.lastModified() : System.currentTimeMillis()) / 1000;
         Application application = host.getApplication();
         ArrayList messages = CommonHelpers.loadSessionMessages(application, ws, sid);
         String preview = null;
         if (messages != null) {
            Iterator iterator = messages.iterator();
            Object found;
            // Finds the first message whose role is USER; later user messages are ignored.
            while (true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               if (((ChatMessage)found).role == ChatRole.USER) {
                  break;
               }
            }

            ChatMessage firstUserMessage = (ChatMessage)found;
            if (firstUserMessage != null) {
               String content = firstUserMessage.content;
               if (content != null) {
                  // Truncation happens before newline replacement, so a preview is at most 40
                  // characters; "hi\nthere" becomes "hi there".
                  preview = StringsKt.replace(StringsKt.take(content, 40), "\n", " ", false);
               }
            }
         }

         // The preview stays null when the messages, a user message or its content are missing.
         summaries.add(new Triple(sid, lastActiveAt, preview));
      }

      return summaries;
   }
}
