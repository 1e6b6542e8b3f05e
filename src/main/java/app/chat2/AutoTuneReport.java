/*
 * Finishes an auto-tune run. When m executes, it writes the winning thread count into the engine's
 * decode-thread environment setting and then posts a system message with that count and the
 * measured speed. Both values come through shared Ref boxes, so m reports whatever was last stored
 * in them when it runs. j builds a fresh instance through d with the given completion and runs m
 * on it.
 */
package app.chat2;

import com.rendarix.engine.RendarixBridge;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.Unit;

// Сообщает результат авто-тюна: закрепляет лучшее число потоков и показывает измеренную скорость.
public final class AutoTuneReport extends W1.i_2 implements c2.e_2 {
   public final Ref.IntRef bestThreads;
   public final ChatViewModel controller;
   public final Ref.DoubleRef bestSpeed;

   public AutoTuneReport(Ref.IntRef bestThreads, ChatViewModel controller, Ref.DoubleRef bestSpeed, U1.d_2 completion) {
      super(2, completion);
      this.bestThreads = bestThreads;
      this.controller = controller;
      this.bestSpeed = bestSpeed;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new AutoTuneReport(this.bestThreads, this.controller, this.bestSpeed, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      ((AutoTuneReport) this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      // The best measured thread count becomes the engine's decode thread setting.
      RendarixBridge.setEnv("RENDARIX_DECODE_THREADS", String.valueOf(this.bestThreads.element));
      // Locale.US keeps a dot as the decimal separator whatever the device locale. For example, 4
      // threads at 12.345 gives "Auto-tuned: 4 threads best (12.3 tok/s) — will be used for this
      // model."
      String msg = "Auto-tuned: " + this.bestThreads.element + " threads best (" + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{new Double(this.bestSpeed.element)}, 1)) + " tok/s) — will be used for this model.";

      this.controller.addSystemMessage(msg);
      return Unit.INSTANCE;
   }
}
