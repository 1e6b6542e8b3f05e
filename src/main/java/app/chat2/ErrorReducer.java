/*
 * Marks a chat message as failed with the error text of an engine event, with kind choosing the
 * event type and the status test. Kind 0 reads a BootError and changes only a message that is
 * still streaming. Any other kind reads a TurnFinished and changes every message not yet done.
 * Messages that fail the test are returned unchanged.
 */
package app.chat2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorReducer implements Function1 {
   public final app.engine.ChatEvent effect;
   public final int kind;

   public ErrorReducer(app.engine.ChatEvent effect, int kind) {
      this.kind = kind;
      this.effect = effect;
   }

   @Override
   public final Object invoke(Object message) {
      switch (this.kind) {
         case 0: {
            ChatMessage m = (ChatMessage) message;
            return Intrinsics.areEqual(m.status, "streaming")
                  ? ChatMessage.copy$default(m, null, null, null, "error", ((app.engine.BootError) this.effect).message, null, 319) : m;
         }
         default: {
            ChatMessage m = (ChatMessage) message;
            return !Intrinsics.areEqual(m.status, "done")
                  ? ChatMessage.copy$default(m, null, null, null, "error", ((app.engine.TurnFinished) this.effect).error, null, 319) : m;
         }
      }
   }
}
