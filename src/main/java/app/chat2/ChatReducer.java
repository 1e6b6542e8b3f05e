/*
 * Reducers that take one ChatMessage and return an updated copy, with the kind fixed by the
 * constructor choosing one of four behaviours. Every constructor stores its arguments in the same
 * four untyped fields, so invoke casts payload, extra, store and context back by kind, and a
 * mismatched pairing fails with ClassCastException. Kinds 0 to 2 build a new timeline list and
 * return a new message without modifying the one passed in. The last branch takes a SlashCommand
 * instead and returns Unit.
 */
package app.chat2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import u0.Z0_2;

public final class ChatReducer implements Function1 {
   public final Object payload;
   public final Object extra;
   public final Object store;
   public final Object context;
   /**
    * Set only by the constructor that ran; invoke handles every value other than 0, 1 and 2 as the
    * slash command branch.
    */
   public final int kind;

   /**
    * Kind 0: payload is the tool event JSON. context is the tool name and extra its arguments, and
    * both are passed to parseTimelineEvent only when no pending entry matches.
    */
   public ChatReducer(JSONObject payload, ChatViewModel store, String context, JSONObject extra) {
      this.payload = payload;
      this.store = store;
      this.context = context;
      this.extra = extra;
      this.kind = 0;
   }

   /**
    * Kind 1: context is the phase, extra the timestamp given to a new compact entry, and payload
    * the end event whose "ok" flag is read.
    */
   public ChatReducer(String context, ChatViewModel store, Long extra, JSONObject payload) {
      this.context = context;
      this.store = store;
      this.extra = extra;
      this.payload = payload;
      this.kind = 1;
   }

   /**
    * Kind 2: context is the run id, payload the current time in milliseconds, and extra the text
    * chunk to append.
    */
   public ChatReducer(String context, Long payload, String extra, ChatViewModel store) {
      this.context = context;
      this.payload = payload;
      this.extra = extra;
      this.store = store;
      this.kind = 2;
   }

   /**
    * Kind 3: payload receives the command text and an empty list, and extra is reset to an empty
    * string. store may be null and is then skipped.
    */
   public ChatReducer(Function2 payload, J.g0_2 extra, Z0_2 store, a0.i_2 context) {
      this.kind = 3;
      this.payload = payload;
      this.extra = extra;
      this.store = store;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            // Tool result: complete the matching pending timeline entry, else append a parsed one.
            ChatMessage m = (ChatMessage) value;
            JSONObject data = (JSONObject) this.payload;
            // Any "error" key counts as failure, whatever its value.
            boolean ok = !data.has("error");
            String result = data.optString("result");
            // optString yields an empty string for a missing key, so an empty value is turned into
            // null here and for the summary below.
            if (result.length() <= 0) {
               result = null;
            }

            String output;
            if (result != null) {
               // Result text is cut to its first 400 characters. The summary is used only when
               // result is absent or empty, and it is not cut.
               output = StringsKt.take(result, 400);
            } else {
               output = data.optString("summary");
               if (output.length() <= 0) {
                  output = null;
               }
            }

            String id = data.optString("name");
            List timeline = m.timeline;
            int size = timeline.size();
            // The scan runs from the front, so when several pending entries share a tool name the
            // oldest one is completed.
            for (int index = 0; index < size; ++index) {
               TimelineEntry entry = (TimelineEntry) timeline.get(index);
               boolean match;
               // A "delegate" event matches the first pending delegate entry whatever its tool or
               // title.
               if (Intrinsics.areEqual(id, "delegate")) {
                  match = Intrinsics.areEqual(entry.kind, "delegate") && entry.ok == null;
               } else if (!Intrinsics.areEqual(entry.kind, "tool") && !Intrinsics.areEqual(entry.kind, "tool_result")
                     || entry.ok != null) {
                  match = false;
               } else {
                  String tool = entry.tool;
                  // An entry without a tool name falls back to its title: an entry titled "search"
                  // with no tool matches the event name "search".
                  match = tool != null ? tool.equals(id) : Intrinsics.areEqual(entry.title, id);
               }

               if (match) {
                  List updated = CollectionsKt.toMutableList(timeline);
                  // Giving ok a non-null value marks the entry finished, so a repeated event with
                  // the same name will not match it again. With no new output, the entry keeps its
                  // previous result.
                  updated.set(index, TimelineEntry.copy$default(entry, null, null, null, output == null ? entry.result : output, ok, null, null, 3903));
                  return ChatMessage.copy$default(m, null, updated, null, null, null, null, 495);
               }
            }

            String name = (String) this.context;
            JSONObject args = (JSONObject) this.extra;
            // With no pending match, parseTimelineEvent may return null, and the message is then
            // returned as it was.
            TimelineEntry added = ((ChatViewModel) this.store).parseTimelineEvent(name, args, data);
            if (added != null) {
               return ChatMessage.copy$default(m, null, CollectionsKt.plus(timeline, added), null, null, null, null, 495);
            }
            return m;
         }
         case 1: {
            // Context compaction: "start" adds a live entry, the end event updates or removes it.
            ChatMessage m = (ChatMessage) value;
            List timeline = CollectionsKt.toMutableList(m.timeline);
            // -1 means no live compact entry was found; only the first live one is ever used.
            int idx = -1;
            int i = 0;

            for (Iterator iterator = timeline.iterator(); iterator.hasNext(); ++i) {
               TimelineEntry entry = (TimelineEntry) iterator.next();
               if (Intrinsics.areEqual(entry.kind, "compact") && entry.live) {
                  idx = i;
                  break;
               }
            }

            String phase = (String) this.context;
            if (Intrinsics.areEqual(phase, "start")) {
               // A second "start" while an entry is live adds nothing, so this path never creates
               // two live compact entries.
               if (idx < 0) {
                  timeline.add(new TimelineEntry(((ChatViewModel) this.store).newId("tl"), "compact", "Compressing", null, null, null, null, null, null, true, (Long) this.extra, 1016));
               }
            } else if (idx >= 0) {
               // A missing "ok" counts as success; only an explicit false removes the entry.
               if (!((JSONObject) this.payload).optBoolean("ok", true)) {
                  timeline.remove(idx);
               } else {
                  // The saved count is read from the entry's current detail: "12,345 tk saved"
                  // gives group "12,345" and the new detail "· 12,345 tk saved".
                  Regex regex = new Regex("([\\d,]+) tk saved");
                  String detail = ((TimelineEntry) timeline.get(idx)).detail;
                  MatchResult found = regex.find(detail != null ? detail : "", 0);
                  String saved;
                  if (found != null) {
                     saved = found.getGroupValues().get(1);
                  } else {
                     saved = null;
                  }

                  timeline.set(idx, TimelineEntry.copy$default((TimelineEntry) timeline.get(idx), "Context compacted", null, saved != null ? "· " + saved + " tk saved" : null, null, null, null, null, 3035));
               }
            }

            return ChatMessage.copy$default(m, null, timeline, null, null, null, null, 495);
         }
         case 2: {
            // Thinking chunk: extend the last "think" entry of the same run, else start a new one.
            ChatMessage m = (ChatMessage) value;
            List timeline = CollectionsKt.toMutableList(m.timeline);
            TimelineEntry last = (TimelineEntry) CollectionsKt.lastOrNull(timeline);
            String chunk = (String) this.extra;
            String runId = (String) this.context;
            Long now = (Long) this.payload;
            // Only a trailing think entry from the same run is extended. Any other entry in
            // between, or a different run id, starts a fresh Thought entry.
            if (last != null && Intrinsics.areEqual(last.kind, "think") && Intrinsics.areEqual(last.runId, runId)) {
               Long started = last.timestamp;
               // If the entry has no start time, delta comes out as 0 and the previous badge is
               // kept.
               if (started == null) {
                  started = now;
               }

               Long delta;
               if (now != null && started != null) {
                  // Clamped at 0 so a clock that goes backwards never yields a negative duration.
                  delta = Math.max(0L, now.longValue() - started.longValue());
               } else {
                  delta = null;
               }

               int lastIndex = timeline.size() - 1;
               String detail = last.detail;
               String text = (detail != null ? detail : "").concat(chunk);
               String badge;
               // Worked example: started 1000 and now 1750 give delta 750 and badge "· 0.8s" (0.75
               // with one decimal, separator per default locale). Now 4400 gives 3400, and 3.4
               // rounds to "· 3s".
               if (delta != null && delta > 0L) {
                  long elapsed = delta;
                  double seconds = elapsed / 1000.0;
                  badge = "· " + (elapsed < 1000L
                        ? String.format("%.1fs", seconds)
                        : Math.round(seconds) + "s");
               } else {
                  badge = last.badge;
               }

               // The entry's detail grows by the chunk each time, and delta is passed along with
               // the text and badge.
               timeline.set(lastIndex, TimelineEntry.copy$default(last, null, text, badge, null, null, null, delta, 3535));
               return ChatMessage.copy$default(m, null, timeline, null, null, null, null, 495);
            }

            // now is handed to the new entry; later chunks of the same run compute elapsed time
            // from that entry's timestamp.
            timeline.add(new TimelineEntry(((ChatViewModel) this.store).newId("tl"), "think", "Thought", null, chunk, null, null, null, runId, false, now, 1768));
            return ChatMessage.copy$default(m, null, timeline, null, null, null, null, 495);
         }
         default: {
            // Slash command picked: send it, clear the input, hide the keyboard and drop focus.
            SlashCommand cmd = (SlashCommand) value;
            // Only the bare "/name" is sent, and the argument list passed with it is always empty
            // here.
            String command = "/".concat(cmd.name);
            ((Function2) this.payload).invoke(command, CollectionsKt.emptyList());
            ((J.g0_2) this.extra).setValue("");
            Z0_2 keyboard = (Z0_2) this.store;
            if (keyboard != null) {
               ((u0.u0_2) keyboard).a();
            }

            androidx.compose.ui.focus.b_2 focus = (androidx.compose.ui.focus.b_2) this.context;
            focus.a(8, false, true);
            return Unit.INSTANCE;
         }
      }
   }
}
