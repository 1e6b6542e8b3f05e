package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine worker that hands a session id to the engine.
 */
public final class SessionDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final String $sessionId;

   public SessionDeleter(ChatViewModel vm, String sessionId, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.$sessionId = sessionId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SessionDeleter(this.host, this.$sessionId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs a fresh instance and always returns Unit, so callers get no outcome from the engine
      // call.
      SessionDeleter deleter = (SessionDeleter)this.create(p1, (Continuation)p2);
      deleter.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // Whatever the engine call returns is ignored.
      this.host.engine.setChatPermissions(this.$sessionId);
      return Unit.INSTANCE;
   }
}
