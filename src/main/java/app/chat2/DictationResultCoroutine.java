/*
 * Coroutine body that handles the end of dictation in one of three ways. A successful, non-blank
 * transcript is added to the composer text in the UI state, while an empty success or a failure
 * posts a system message instead. It never suspends; invoke builds a new instance through create
 * and runs it directly.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DictationResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean succeeded;
   public final String transcript;
   public final ChatViewModel viewModel;
   public final String errorMessage;

   public DictationResultCoroutine(boolean succeeded, String transcript, ChatViewModel viewModel, String errorMessage, Continuation completion) {
      super(2, completion);
      this.succeeded = succeeded;
      this.transcript = transcript;
      this.viewModel = viewModel;
      this.errorMessage = errorMessage;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ChatViewModel viewModel = this.viewModel;
      String errorMessage = this.errorMessage;
      return new DictationResultCoroutine(this.succeeded, this.transcript, viewModel, errorMessage, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((DictationResultCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean succeeded = this.succeeded;
      ChatViewModel viewModel = this.viewModel;
      String transcript;
      // A whitespace-only transcript counts as empty and takes the "no text" branch.
      if (succeeded && !StringsKt.isBlank(transcript = this.transcript)) {
         // Append the transcript to the text already typed.
         String pending = viewModel.getUiState().pendingMentions;
         // The two parts are joined with one space: existing "hello" and transcript "world" give
         // "hello world". With nothing typed, the transcript stands alone.
         viewModel.publish(AppState.copy$default(viewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, pending.length() != 0 ? pending + " " + transcript : transcript, false, null, null, null, false, false, null, null, null, null, -2097153));
      } else if (succeeded) {
         viewModel.addSystemMessage("Dictation returned no text.");
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Dictation failed: ");
         // A blank error text is replaced, giving "Dictation failed: provider error".
         String text = StringsKt.isBlank(this.errorMessage) ? "provider error" : this.errorMessage;
         builder.append(text);
         viewModel.addSystemMessage(builder.toString());
      }

      return Unit.INSTANCE;
   }
}
