/*
 * Runs a script in the engine that returns the session array as JSON text, blocks for the outcome
 * and hands the array to the settings parser. Unlike the Unit-returning workers, invoke passes
 * that parsed value, or null, straight back to the caller.
 */
package app.chat2;

import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;

import app.engine.ResultExtractor;
import app.settings.SettingsScreens;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine worker that reads the JS-side session list from the engine.
public final class SessionListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;

   public SessionListLoader(ChatViewModel vm, Continuation completion) {
      super(2, completion);
      this.host = vm;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SessionListLoader(this.host, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SessionListLoader)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         ResultKt.throwOnFailure($result);
         // The script never throws: a missing `rendarix.chat` or `sessions`, a non-array reply or
         // any error all yield [], and an object holding a `sessions` array is unwrapped. 30000 ms
         // is passed as the engine timeout.
         CompletableFuture future = this.host.engine.evaluateWithTimeout("JSON.stringify((function(){ try {   if (!rendarix.chat || !rendarix.chat.sessions) return [];   var s = rendarix.chat.sessions();   if (Array.isArray(s)) return s;   if (s && Array.isArray(s.sessions)) return s.sessions;   return []; } catch (e) { return []; } })())",
                 30000L).thenApply(new ResultExtractor(3));
         JSONArray arr = (JSONArray)future.get();
         // A null extraction result gives null rather than an empty list.
         return arr != null ? SettingsScreens.parseSessions(arr) : null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked exceptions from the engine future propagate unchanged.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
