package app.chat2;

import com.rendarix.engine.RendarixBridge;
import kotlin.ResultKt;
import kotlin.Unit;

// Авто-тюн пропущен — сбрасываем число потоков к дефолту движка.
public final class AutoTuneSkipped extends W1.i_2 implements c2.e_2 {
   public final ChatViewModel controller;

   public AutoTuneSkipped(ChatViewModel controller, U1.d_2 completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new AutoTuneSkipped(this.controller, completion);
   }

   /**
    * j builds a fresh instance bound to the given completion and runs its body at once.
    */
   @Override
   public final Object j(Object scope, Object completion) {
      ((AutoTuneSkipped) this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      // Clear any env override (back to the engine default) and leave a short note.
      RendarixBridge.setEnv("RENDARIX_DECODE_THREADS", null);
      // Clearing matters because an earlier AutoTuneReport may have set RENDARIX_DECODE_THREADS, and
      // that value would otherwise stay in effect.
      this.controller.addSystemMessage("Auto-tune skipped (model busy or too slow to measure) — defaults kept.");
      return Unit.INSTANCE;
   }
}
