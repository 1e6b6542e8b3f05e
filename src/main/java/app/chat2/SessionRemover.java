/*
 * Removes one session from the published state. Its id is dropped from the message cache, the
 * context cache and the session list, and the result is published in a single copied AppState.
 * wasActive decides whether that copy receives null for the active id, preview and context plus an
 * empty message list, or the current values of those fields.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;

// Убирает удалённую сессию из списка и кэшей; если она была активной, сбрасывает активную сессию.
public final class SessionRemover extends W1.i_2 implements c2.e_2 {
   public final ChatViewModel controller;
   public final String sessionId;

   public SessionRemover(ChatViewModel controller, String sessionId, U1.d_2 completion) {
      super(2, completion);
      this.controller = controller;
      this.sessionId = sessionId;
   }

   @Override
   public final U1.d_2 d(U1.d_2 completion, Object value) {
      return new SessionRemover(this.controller, this.sessionId, completion);
   }

   @Override
   public final Object j(Object scope, Object completion) {
      ((SessionRemover) this.d((U1.d_2)completion, scope)).m(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object m(Object $result) {
      ResultKt.throwOnFailure($result);
      ChatViewModel controller = this.controller;
      // This is read before publish, from the same state the caches and list come from. Through
      // areEqual, a null sessionId matches only a null active id.
      boolean wasActive = Intrinsics.areEqual(controller.getUiState().activeSessionId, this.sessionId);
      LinkedHashMap newCache = R1.z_2.r0(controller.getUiState().messageCache);
      newCache.remove(this.sessionId);
      Map ctxMap = R1.z_2.r0(controller.getUiState().ctxCache);
      ctxMap.remove(this.sessionId);
      AppState state = controller.getUiState();
      Iterable sessions = controller.getUiState().sessions;
      ArrayList remaining = new ArrayList();

      // Every other session is kept in its original order, and every entry with the removed id is
      // dropped. For a, b, c, removing b leaves a, c.
      for (Object element : sessions) {
         SessionEntry it = (SessionEntry)element;
         if (!Intrinsics.areEqual(it.id, this.sessionId)) {
            remaining.add(element);
         }
      }

      // Publishing happens even when the id was absent, in which case the list and caches keep the
      // same contents.
      controller.publish(
         AppState.copy$default(
            state,
            false,
            null,
            remaining,
            wasActive ? null : controller.getUiState().activeSessionId,
            wasActive ? EmptyList.INSTANCE : controller.getUiState().messages,
            newCache,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            0,
            null,
            wasActive ? null : controller.getUiState().preview,
            null,
            false,
            null,
            null,
            false,
            null,
            wasActive ? null : controller.getUiState().ctx,
            ctxMap,
            false,
            false,
            null,
            null,
            null,
            null,
            -50462781
         )
      );
      return Unit.INSTANCE;
   }
}
