/*
 * Holds the token counts, cost, step count and serving source that drainBridge reads from a done
 * event, and compares instances by value over all five fields.
 */
package app.engine;

import kotlin.jvm.internal.Intrinsics;

/** Usage reported for a finished turn (null fields = not reported). */
public final class UsageInfo {
   /**
    * A null field means the engine didn't report it. When no field at all is reported, TurnFinished
    * gets null instead of a UsageInfo.
    */
   public final Long promptTokens;

   public final Long completionTokens;

   public final Double costUsd;

   public final Integer steps;

   public final String servedBy;

   public UsageInfo(Long promptTokens, Long completionTokens, Double costUsd, Integer steps, String servedBy) {
      this.promptTokens = promptTokens;
      this.completionTokens = completionTokens;
      this.costUsd = costUsd;
      this.steps = steps;
      this.servedBy = servedBy;
   }

   /**
    * Compares each field with a null-safe equals, so two instances with the same reported values
    * are equal.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof UsageInfo)) {
         return false;
      } else {
         UsageInfo other = (UsageInfo) obj;

         if (!Intrinsics.areEqual(promptTokens, other.promptTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(completionTokens, other.completionTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(costUsd, other.costUsd)) {
            return false;
         } else if (!Intrinsics.areEqual(steps, other.steps)) {
            return false;
         } else if (!Intrinsics.areEqual(servedBy, other.servedBy)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash: all fields null gives 0, and promptTokens 10 alone gives 10 ×
      // 31^4 = 9235210.
      return ((((
        (promptTokens == null ? 0 : promptTokens.hashCode()) * 31
        + (completionTokens == null ? 0 : completionTokens.hashCode())) * 31
        + (costUsd == null ? 0 : costUsd.hashCode())) * 31
        + (steps == null ? 0 : steps.hashCode())) * 31
        + (servedBy == null ? 0 : servedBy.hashCode()));
   }

   @Override
   public final String toString() {
      // Null fields print as null, and the label reads Usage rather than the class name.
      return "Usage(promptTokens=" + promptTokens
        + ", completionTokens=" + completionTokens
        + ", costUsd=" + costUsd
        + ", steps=" + steps
        + ", servedBy=" + servedBy + ")";
   }
}
