package app.chat2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Coroutine worker that stores a session's loaded history as the shown messages, but only
// while that session is still the active one.
public final class SessionHistoryApplier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final String sessionId;
   public final List messages;

   public SessionHistoryApplier(ChatViewModel vm, String sessionId, List messages, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.sessionId = sessionId;
      this.messages = messages;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SessionHistoryApplier(this.host, this.sessionId, this.messages, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh instance and always returns Unit.
      ((SessionHistoryApplier)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel host = this.host;
      // Results for a session that is no longer active are dropped. Two null ids compare equal.
      if (Intrinsics.areEqual(host.getUiState().activeSessionId, this.sessionId)) {
         // The mask clears only bit 4, so only the 5th argument (the messages list) replaces a
         // field. The state is reread here rather than captured earlier.
         host.publish(AppState.copy$default(host.getUiState(), false, null, null, null, this.messages, null, false, null, null, null, null, null, null, false, null,
                 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null,
                 null, -17));
      }

      return Unit.INSTANCE;
   }
}
