package app.chat2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Coroutine worker that stores fetched models in the UI state, but only while
// the session they were fetched for is still the active one.
public final class ActiveModelsApplier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final String $sessionId;
   public final List $models;

   public ActiveModelsApplier(ChatViewModel vm, String sessionId, List models, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.$sessionId = sessionId;
      this.$models = models;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String sessionId = this.$sessionId;
      List models = this.$models;
      return new ActiveModelsApplier(this.host, sessionId, models, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs a fresh instance and always returns Unit.
      ActiveModelsApplier applier = (ActiveModelsApplier)this.create(p1, (Continuation)p2);
      applier.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel host = this.host;
      // Results for a session that is no longer active are dropped. Two null ids compare equal.
      if (Intrinsics.areEqual(host.getUiState().activeSessionId, this.$sessionId)) {
         // The mask clears only bit 4, so only the 5th argument (the models list) replaces a
         // field. The state is reread here rather than captured earlier.
         host.publish(AppState.copy$default(host.getUiState(), false, null, null, null, this.$models, null, false, null, null, null, null, null, null, false, null,
                 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null,
                 null, -17));
      }

      return Unit.INSTANCE;
   }
}
