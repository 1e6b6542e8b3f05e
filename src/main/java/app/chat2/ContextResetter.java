/*
 * Drops every listed session from the published state in one step. For each session currently in
 * the list, m removes that id's entry from the message cache and from the context cache. It then
 * publishes a copied AppState carrying the pruned caches and empty lists. j builds a fresh
 * instance through d and runs m. m reads the state several times but publishes once, at the end.
 */
package app.chat2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

// Очищает список сессий и сообщения, удаляя их записи из кэшей сообщений и контекста.
public final class ContextResetter extends W1.i_2 implements c2.e_2 {
   public final ChatViewModel controller;

   public ContextResetter(ChatViewModel controller, U1.d_2 completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new ContextResetter(this.controller, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      ((ContextResetter) this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel controller = this.controller;
      // Pruning works on the map returned by r0, and that same map is what gets published. Keys
      // that match no listed session stay in it.
      LinkedHashMap mCache = R1.z_2.r0(controller.getUiState().messageCache);
      Iterator sessions = controller.getUiState().sessions.iterator();

      while(sessions.hasNext()) {
         SessionEntry session = (SessionEntry)sessions.next();
         mCache.remove(session.id);
      }

      Map cCache = R1.z_2.r0(controller.getUiState().ctxCache);
      // The same session list is walked a second time for the context cache; both loops finish
      // before publish replaces the state.
      sessions = controller.getUiState().sessions.iterator();

      while(sessions.hasNext()) {
         SessionEntry session = (SessionEntry)sessions.next();
         cCache.remove(session.id);
      }

      AppState state = controller.getUiState();
      EmptyList empty = EmptyList.INSTANCE;
      // Both pruned caches go into this copy. For example, with sessions a and b and a message
      // cache keyed a, b and c, the published message cache keeps only c.
      controller.publish(
         AppState.copy$default(
            state, false, null, empty, null, empty, mCache, false, null, empty, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null,
            cCache, false, false, null, null, null, null, -50463037
         )
      );
      return Unit.INSTANCE;
   }
}
