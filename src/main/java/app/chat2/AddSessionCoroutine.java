package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Puts a new session entry at the front of the session list, makes its id the active one, then
 * commits the session.
 */
public final class AddSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel viewModel;
   public final SessionEntry session;
   public final String sessionId;

   public AddSessionCoroutine(ChatViewModel viewModel, SessionEntry session, String sessionId, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.session = session;
      this.sessionId = sessionId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddSessionCoroutine(this.viewModel, this.session, this.sessionId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((AddSessionCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ChatViewModel viewModel = this.viewModel;
      // Put the entry in front of the existing sessions and make its id the active one.
      viewModel.publish(AppState.copy$default(viewModel.getUiState(), false, null, CollectionsKt.plus(CollectionsKt.listOf(this.session), viewModel.getUiState().sessions), this.sessionId, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -13));
      viewModel.saveActiveSession();
      return Unit.INSTANCE;
   }
}
