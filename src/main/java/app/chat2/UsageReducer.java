/*
 * Finalises a message when a turn finishes, taking usage from the TurnFinished event and the
 * metrics text from text. A streaming message is marked done and given the event's usage and text.
 * Any other message keeps its status, falls back to its own usage when the event carries none, and
 * keeps its own metrics when text is null. Both kinds run the same code, so kind does not change
 * the result.
 */
package app.chat2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsageReducer implements Function1 {
   public final app.engine.ChatEvent effect;
   public final int kind;
   public final ChatViewModel viewModel;
   public final String text;

   public UsageReducer(app.engine.ChatEvent effect, ChatViewModel viewModel, String text, int kind) {
      this.kind = kind;
      this.effect = effect;
      this.viewModel = viewModel;
      this.text = text;
   }

   @Override
   public final Object invoke(Object message) {
      switch (this.kind) {
         case 0: {
            ChatMessage m = (ChatMessage) message;
            boolean streaming = Intrinsics.areEqual(m.status, "streaming");
            app.engine.ChatEvent effect = this.effect;
            String text = this.text;
            if (streaming) {
               // effect is cast to TurnFinished whatever its declared type, so any other event
               // type here throws ClassCastException.
               app.engine.UsageInfo usageInfo = ((app.engine.TurnFinished) effect).usage;
               Usage usage;
               if (usageInfo != null) {
                  usage = ChatViewModel.toUsage(usageInfo);
               } else {
                  usage = null;
               }

               return ChatMessage.copy$default(m, null, null, usage, "done", null, text, 159);
            } else {
               app.engine.UsageInfo usageInfo = ((app.engine.TurnFinished) effect).usage;
               Usage usage;
               if (usageInfo != null) {
                  usage = ChatViewModel.toUsage(usageInfo);
               } else {
                  // Keeps usage recorded earlier when this event carries none.
                  usage = m.usage;
               }

               // Status is left untouched, so a message already done or errored stays so.
               return ChatMessage.copy$default(m, null, null, usage, null, null, text == null ? m.metrics : text, 223);
            }
         }
         // Identical to kind 0, branch for branch.
         default: {
            ChatMessage m = (ChatMessage) message;
            boolean streaming = Intrinsics.areEqual(m.status, "streaming");
            app.engine.ChatEvent effect = this.effect;
            String text = this.text;
            if (streaming) {
               app.engine.UsageInfo usageInfo = ((app.engine.TurnFinished) effect).usage;
               Usage usage;
               if (usageInfo != null) {
                  usage = ChatViewModel.toUsage(usageInfo);
               } else {
                  usage = null;
               }

               return ChatMessage.copy$default(m, null, null, usage, "done", null, text, 159);
            } else {
               app.engine.UsageInfo usageInfo = ((app.engine.TurnFinished) effect).usage;
               Usage usage;
               if (usageInfo != null) {
                  usage = ChatViewModel.toUsage(usageInfo);
               } else {
                  usage = m.usage;
               }

               return ChatMessage.copy$default(m, null, null, usage, null, null, text == null ? m.metrics : text, 223);
            }
         }
      }
   }
}
