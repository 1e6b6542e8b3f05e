/*
 * Immutable chat message record holding an id, a role, text, optional reasoning text, a timeline
 * of entries, optional usage, a status, and optional error and metrics text. A message can be
 * built with the short mask constructor, or rebuilt from an existing one by copy$default. toJson
 * serializes it with the role written by name. equals, hashCode and toString cover all nine
 * fields, so a copy that changes nothing equals its source.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ChatMessage {
   public final String messageId;
   public final ChatRole role;
   public final String content;
   public final String thinking;
   /**
    * Elements are TimelineEntry objects; toJson casts each one, so any other element type fails
    * there.
    */
   public final List timeline;
   public final Usage usage;
   public final String status;
   public final String error;
   public final String metrics;

   /**
    * Each set mask bit replaces its argument with a default: 4 gives empty content, 16 gives
    * EmptyList.INSTANCE as the timeline, 32 gives no usage, and 64 gives status "done". thinking, error and
    * metrics always start as null. For example, mask 112 (16|32|64) keeps only id, role and
    * content.
    */
   public ChatMessage(String id, ChatRole role, String content, ArrayList timeline, Usage usage, String status, int mask) {
      // This goes through the full constructor, so its null checks still apply: with bit 4 clear a
      // null content throws, and with bit 64 clear a null status throws.
      this(
         id,
         role,
         (mask & 4) != 0 ? "" : content,
         null,
         (mask & 16) != 0 ? EmptyList.INSTANCE : timeline,
         (mask & 32) != 0 ? null : usage,
         (mask & 64) != 0 ? "done" : status,
         null,
         null
      );
   }

   /**
    * id, role, content, timeline and status are checked to be non-null here. thinking, usage,
    * error and metrics may be null, and toJson then leaves them out.
    */
   public ChatMessage(String id, ChatRole role, String content, String thinking, List timeline, Usage usage, String status, String error, String metrics) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(timeline, "timeline");
      Intrinsics.checkNotNullParameter(status, "status");
      this.messageId = id;
      this.role = role;
      this.content = content;
      this.thinking = thinking;
      this.timeline = timeline;
      this.usage = usage;
      this.status = status;
      this.error = error;
      this.metrics = metrics;
   }

   /**
    * Each set mask bit keeps the source's value instead of the argument: 4 content, 16 timeline,
    * 32 usage, 64 status, 128 error, 256 metrics. Id, role and thinking always come from the
    * source and cannot be changed here. For example, mask 372 (4|16|32|64|256) replaces only
    * error, so copy$default(msg, null, null, null, null, "boom", null, 372) yields msg with error
    * "boom".
    */
   public static ChatMessage copy$default(ChatMessage source, String contentArg, List timelineArg, Usage usageArg, String statusArg, String errorArg, String metricsArg, int mask) {
      String id = source.messageId;
      ChatRole role = source.role;
      if ((mask & 4) != 0) {
         contentArg = source.content;
      }

      String thinking = source.thinking;
      List timeline = timelineArg;
      if ((mask & 16) != 0) {
         timeline = source.timeline;
      }

      if ((mask & 32) != 0) {
         usageArg = source.usage;
      }

      if ((mask & 64) != 0) {
         statusArg = source.status;
      }

      if ((mask & 128) != 0) {
         errorArg = source.error;
      }

      if ((mask & 256) != 0) {
         metricsArg = source.metrics;
      }

      // The null checks run after substitution, so a null argument is fine whenever its keep bit
      // is set.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(role, "role");
      Intrinsics.checkNotNullParameter(contentArg, "content");
      Intrinsics.checkNotNullParameter(timeline, "timeline");
      Intrinsics.checkNotNullParameter(statusArg, "status");
      return new ChatMessage(id, role, contentArg, thinking, timeline, usageArg, statusArg, errorArg, metricsArg);
   }

   /**
    * Null optional fields are left out rather than written as null. Timeline entries become nested
    * objects in list order.
    */
   public JSONObject toJson() throws JSONException {
      JSONObject o = new JSONObject();
      o.put("id", this.messageId);
      // role is stored by enum name, so renaming a ChatRole constant changes the saved form.
      o.put("role", this.role.name());
      o.put("content", this.content);
      if (this.thinking != null) {
         o.put("thinking", this.thinking);
      }

      var entries = new JSONArray();
      Iterator it = this.timeline.iterator();

      while(it.hasNext()) {
         var e = (TimelineEntry)it.next();
         var entry = new JSONObject();
         entry.put("id", e.id);
         entry.put("kind", e.kind);
         entry.put("title", e.title);
         if (e.tool != null) {
            entry.put("tool", e.tool);
         }

         if (e.detail != null) {
            entry.put("detail", e.detail);
         }

         if (e.badge != null) {
            entry.put("badge", e.badge);
         }

         if (e.result != null) {
            entry.put("result", e.result);
         }

         if (e.ok != null) {
            // ok is a boxed Boolean and is unboxed only after the null check.
            entry.put("ok", (boolean)e.ok);
         }

         if (e.runId != null) {
            entry.put("runId", e.runId);
         }

         if (e.durationMs != null) {
            entry.put("durationMs", e.durationMs.longValue());
         }

         // live is always written, unlike the optional entry fields around it.
         entry.put("live", e.live);
         if (e.timestamp != null) {
            // The timestamp goes under the short key "t".
            entry.put("t", e.timestamp.longValue());
         }

         entries.put(entry);
      }

      o.put("timeline", entries);

      // Once usage exists, a usage object is written even when all its fields are null, giving
      // "usage":{}.
      if (this.usage != null) {
         var u = new JSONObject();
         if (this.usage.promptTokens != null) {
            u.put("promptTokens", this.usage.promptTokens.longValue());
         }

         if (this.usage.completionTokens != null) {
            u.put("completionTokens", this.usage.completionTokens.longValue());
         }

         // org.json rejects NaN and infinite doubles, so such a cost makes put throw
         // JSONException.
         if (this.usage.costUsd != null) {
            u.put("costUsd", this.usage.costUsd.doubleValue());
         }

         if (this.usage.steps != null) {
            u.put("steps", this.usage.steps.intValue());
         }

         if (this.usage.servedBy != null) {
            u.put("servedBy", this.usage.servedBy);
         }

         o.put("usage", u);
      }

      o.put("status", this.status);
      if (this.error != null) {
         o.put("error", this.error);
      }

      if (this.metrics != null) {
         o.put("metrics", this.metrics);
      }

      return o;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessage)) {
         return false;
      } else {
         ChatMessage that = (ChatMessage)other;
         if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
            return false;
         } else if (this.role != that.role) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thinking, that.thinking)) {
            return false;
         } else if (!Intrinsics.areEqual(this.timeline, that.timeline)) {
            return false;
         } else if (!Intrinsics.areEqual(this.usage, that.usage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.metrics, that.metrics);
         }
      }
   }

   /**
    * Fields are folded with the 31 multiplier in the order equals compares them, and each null
    * optional field adds 0, so equal messages hash alike.
    */
   public int hashCode() {
      int hash = this.messageId.hashCode() * 31;
      hash = B.s_2.d((this.role.hashCode() + hash) * 31, 31, this.content);
      int thinkingHash = this.thinking == null ? 0 : this.thinking.hashCode();
      hash = (hash + thinkingHash) * 31;
      hash = (this.timeline.hashCode() + hash) * 31;
      int usageHash = this.usage == null ? 0 : this.usage.hashCode();
      hash = B.s_2.d((hash + usageHash) * 31, 31, this.status);
      int errorHash = this.error == null ? 0 : this.error.hashCode();
      hash = (hash + errorHash) * 31;
      int metricsHash = this.metrics == null ? 0 : this.metrics.hashCode();
      return hash + metricsHash;
   }

   public String toString() {
      return "ChatMessage(id="
         + this.messageId
         + ", role="
         + this.role
         + ", content="
         + this.content
         + ", thinking="
         + this.thinking
         + ", timeline="
         + this.timeline
         + ", usage="
         + this.usage
         + ", status="
         + this.status
         + ", error="
         + this.error
         + ", metrics="
         + this.metrics
         + ")";
   }
}
