package app.chat2;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine worker that stores a context meter in the UI state, built from the
// detected window, the detection's `source` (defaulting to "model"), the
// configured model and the active session.
public final class CtxMeterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final long window;
   public final JSONObject caps;

   public CtxMeterUpdater(ChatViewModel vm, long window, JSONObject caps, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.window = window;
      this.caps = caps;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Carries the captured window and caps into the fresh instance.
      return new CtxMeterUpdater(this.host, this.window, this.caps, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh instance and always returns Unit.
      ((CtxMeterUpdater)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel host = this.host;
      AppState state = host.getUiState();
      JSONObject caps = this.caps;
      String source;
      if (caps != null) {
         source = caps.optString("source");
      } else {
         source = null;
      }

      // A null caps object and an empty source both end up labelled "model".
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
              null, null, null, false, null, null, false, null, new CtxMeter(0L, this.window, label, model, activeSessionId), null, false, false, null,
              null, null, null, -16777217));
      return Unit.INSTANCE;
   }
}
