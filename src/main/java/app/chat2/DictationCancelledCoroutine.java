/*
 * Coroutine body that posts a fixed system message saying dictation was cancelled with no audio
 * captured. It holds only the view model and finishes in one step, so invoke creates a fresh
 * instance through create and runs its body immediately, returning Unit.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DictationCancelledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;

   public DictationCancelledCoroutine(ChatViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DictationCancelledCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((DictationCancelledCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.viewModel.addSystemMessage("Dictation cancelled — no audio captured.");
      return Unit.INSTANCE;
   }
}
