/*
 * Immutable reading of context-window use: tokens used, window size, a source label, and an
 * optional model and session id. usageFraction turns the reading into a share between 0 and 1.
 * equals and hashCode cover all five fields, so two readings match only when every field does.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Context meter: token usage of the context window.
 */
public final class CtxMeter {
   public final long used;
   public final long window;
   public final String source;
   public final String model;
   // Session id this reading belongs to.
   public final String sessionId;

   public CtxMeter(long used, long window, String source, String model, String sessionId) {
      this.used = used;
      this.window = window;
      this.source = source;
      this.model = model;
      this.sessionId = sessionId;
   }

   /**
    * Divides used by window in float and clamps the result to [0, 1]. For example, 3000 of 8000
    * gives 0.375, 9000 of 8000 gives 1.125 clamped to 1.0, and a negative used gives 0. A window
    * of zero or less returns 0 instead of dividing.
    */
   public final float usageFraction() {
      if (this.window > 0L) {
         float ratio = (float)this.used / (float)this.window;
         return RangesKt.coerceIn(ratio, 0.0F, 1.0F);
      } else {
         return 0.0F;
      }
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CtxMeter)) {
         return false;
      } else {
         CtxMeter that = (CtxMeter)other;
         if (this.used != that.used) {
            return false;
         } else if (this.window != that.window) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sessionId, that.sessionId);
         }
      }
   }

   /**
    * model and sessionId may be null and then add 0. Fields fold in the same order equals compares
    * them.
    */
   public int hashCode() {
      int hash = B.s_2.d(B.s_2.c(Long.hashCode(this.used) * 31, 31, this.window), 31, this.source);
      int modelHash = this.model == null ? 0 : this.model.hashCode();
      hash = (hash + modelHash) * 31;
      int sessionHash = this.sessionId == null ? 0 : this.sessionId.hashCode();
      return hash + sessionHash;
   }

   public String toString() {
      return "CtxMeter(used="
         + this.used
         + ", window="
         + this.window
         + ", source="
         + this.source
         + ", model="
         + this.model
         + ", sid="
         + this.sessionId
         + ")";
   }
}
