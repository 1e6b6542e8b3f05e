/*
 * Posts one fixed notice through the view model's system-message path and then finishes without
 * suspending; invoke discards the result and returns Unit.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine worker that adds a system message telling the user the engine
// restart was deferred and the setting applies on the next restart.
public final class RestartDeferredNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;

   public RestartDeferredNotifier(ChatViewModel vm, Continuation completion) {
      super(2, completion);
      this.host = vm;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RestartDeferredNotifier(this.host, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((RestartDeferredNotifier) this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The text names no particular setting, so the message is the same on every run.
      this.host.addSystemMessage("Engine restart deferred — the previous runtime is still shutting down. The setting applies on the next restart.");
      return Unit.INSTANCE;
   }
}
