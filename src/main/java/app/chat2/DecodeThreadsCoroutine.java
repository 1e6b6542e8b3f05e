/*
 * Coroutine body that sets the engine's decode thread count through an environment variable on
 * RendarixBridge, then publishes a copy of the UI state whose status reads, for example, "tuning:
 * 4 threads…". It never suspends, so invoke builds a fresh instance and runs it to completion
 * synchronously.
 */
package app.chat2;

import com.rendarix.engine.RendarixBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DecodeThreadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int threads;
   public final ChatViewModel viewModel;

   public DecodeThreadsCoroutine(int threads, ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.threads = threads;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets its own instance carrying the same thread count and view model.
      return new DecodeThreadsCoroutine(this.threads, this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((DecodeThreadsCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int threads = this.threads;
      // The count is passed as decimal text, and the variable is set before the status update is
      // published.
      RendarixBridge.setEnv("RENDARIX_DECODE_THREADS", String.valueOf(threads));
      ChatViewModel viewModel = this.viewModel;
      viewModel.publish(AppState.copy$default(viewModel.getUiState(), false, null, null, null, null, null, false, "tuning: " + threads + " threads…", null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -129));
      return Unit.INSTANCE;
   }
}
