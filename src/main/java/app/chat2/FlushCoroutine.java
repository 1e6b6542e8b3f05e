/*
 * Coroutine body that saves the active session through the view model in a single step and returns
 * Unit. invoke builds a fresh instance with create and runs the body at once, so the save happens
 * on the thread that calls invoke.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlushCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;

   public FlushCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FlushCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((FlushCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.viewModel.saveActiveSession();
      return Unit.INSTANCE;
   }
}
