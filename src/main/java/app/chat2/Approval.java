/*
 * Immutable holder for an approval id, a tool name, a JSON argument object and a risk flag.
 * equals, hashCode and toString are written out over all four fields, so two approvals match only
 * when every field matches, and the hash folds the fields in the order equals compares them.
 */
package app.chat2;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class Approval {
   public final String approvalId;
   public final String toolName;
   public final JSONObject arguments;
   public final boolean risky;

   public Approval(String approvalId, String toolName, JSONObject arguments, boolean risky) {
      this.approvalId = approvalId;
      this.toolName = toolName;
      this.arguments = arguments;
      this.risky = risky;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Approval)) {
         return false;
      } else {
         Approval that = (Approval)other;
         if (!Intrinsics.areEqual(this.approvalId, that.approvalId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.toolName, that.toolName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.arguments, that.arguments)) {
            return false;
         } else {
            return this.risky == that.risky;
         }
      }
   }

   public int hashCode() {
      // The constructor never checks for null, yet approvalId and arguments are dereferenced here,
      // so hashing an approval whose approvalId or arguments is null throws NullPointerException.
      int hash = B.s_2.d(this.approvalId.hashCode() * 31, 31, this.toolName);
      hash = (this.arguments.hashCode() + hash) * 31;
      return Boolean.hashCode(this.risky) + hash;
   }

   public String toString() {
      return "Approval(id=" + this.approvalId + ", tool=" + this.toolName + ", args=" + this.arguments + ", risky=" + this.risky + ")";
   }
}
