/*
 * Two message updates selected by mode. Mode 0 finishes a streaming message, marking it done and
 * storing suffix as its metrics when one is given. Any other mode appends suffix to the content,
 * whatever the status.
 */
package app.chat2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StreamReducer implements Function1 {
   public final int mode;
   public final String suffix;

   public StreamReducer(String suffix, int mode) {
      this.mode = mode;
      this.suffix = suffix;
   }

   @Override
   public final Object invoke(Object message) {
      switch (this.mode) {
         case 0: {
            ChatMessage m = (ChatMessage) message;
            // Messages in any other status come back as they are, so a repeated finish has no
            // effect.
            if (Intrinsics.areEqual(m.status, "streaming")) {
               String suffix = this.suffix;
               m = ChatMessage.copy$default(m, null, null, null, "done", null, suffix == null ? m.metrics : suffix, 191);
            }

            return m;
         }
         default: {
            ChatMessage m = (ChatMessage) message;
            return ChatMessage.copy$default(m, m.content + this.suffix, null, null, null, null, null, 507);
         }
      }
   }
}
