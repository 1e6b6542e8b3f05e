/*
 * Carries one profile string, captured at construction, into a fresh instance per start and passes
 * it to the engine's permission setter; invoke ignores the outcome and returns Unit once it
 * completes.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine worker that hands a permission profile to the engine.
 */
public final class SetPermissionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatViewModel host;
   public final String profile;

   public SetPermissionsCoroutine(ChatViewModel vm, String profile, Continuation completion) {
      super(2, completion);
      this.host = vm;
      this.profile = profile;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetPermissionsCoroutine(this.host, this.profile, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((SetPermissionsCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // The profile is passed on unchanged with no checks, so a null or empty value reaches the
      // engine as given.
      this.host.engine.setChatPermissions(this.profile);
      return Unit.INSTANCE;
   }
}
