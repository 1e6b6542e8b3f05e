package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Puts a session entry at the front of the session list, stores the text in state, then commits
 * the session.
 */
public final class ApplySettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;
   public final FileEntry message;
   public final String text;

   public ApplySettingsCoroutine(ChatViewModel viewModel, FileEntry message, String text, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.message = message;
      this.text = text;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FileEntry message = this.message;
      String text = this.text;
      return new ApplySettingsCoroutine(this.viewModel, message, text, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ApplySettingsCoroutine coroutine = (ApplySettingsCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ChatViewModel viewModel = this.viewModel;
      // Put the entry in front of the existing sessions and store the text.
      viewModel.publish(AppState.copy$default(viewModel.getUiState(), false, null, CollectionsKt.plus(CollectionsKt.listOf(this.message), viewModel.getUiState().sessions), this.text, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -13));
      viewModel.saveActiveSession();
      return Unit.INSTANCE;
   }
}
