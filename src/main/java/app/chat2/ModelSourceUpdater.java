package app.chat2;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine worker that stores a context meter in the UI state, built from the
// event's `source` (defaulting to "model"), the configured model and the
// active session.
public final class ModelSourceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final long $duration;
   public final JSONObject $data;

   public ModelSourceUpdater(ChatViewModel vm, long duration, JSONObject data, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.$duration = duration;
      this.$data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Carries the captured duration and data into the fresh instance.
      long duration = this.$duration;
      JSONObject data = this.$data;
      return new ModelSourceUpdater(this.host, duration, data, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs a fresh instance and always returns Unit.
      ModelSourceUpdater updater = (ModelSourceUpdater)this.create(p1, (Continuation)p2);
      updater.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel host = this.host;
      AppState state = host.getUiState();
      JSONObject data = this.$data;
      String source;
      if (data != null) {
         source = data.optString("source");
      } else {
         source = null;
      }

      // A null data object and an empty source both end up labelled "model".
      if (source == null) {
         source = "";
      }

      String label = source.length() == 0 ? "model" : source;
      RendarixConfig config = host.getUiState().config;
      // The model is null when no config is loaded.
      String model = config != null ? config.model : null;
      String activeSessionId = host.getUiState().activeSessionId;
      // The mask clears only bit 24, so only the 25th argument (the new CtxMeter) replaces a
      // field. Other fields keep their values.
      host.publish(AppState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0,
              null, null, null, false, null, null, false, null, new CtxMeter(0L, this.$duration, label, model, activeSessionId), null, false, false, null,
              null, null, null, -16777217));
      return Unit.INSTANCE;
   }
}
