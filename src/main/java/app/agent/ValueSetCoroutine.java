/*
 * A coroutine body that writes a string fixed at construction into a MutableState. invoke makes a
 * new instance bound to the given continuation, runs invokeSuspend once with Unit, and returns
 * Unit. create ignores its receiver, so the scope plays no part in the write.
 */
package app.agent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

/** Sets {@code target} to {@code value}. */
public final class ValueSetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Final and captured once: every run of an instance, and every copy create makes, writes this
     * same string.
     */
    public final @NonNull String value;
    public final @NonNull MutableState target;

    public ValueSetCoroutine(@NonNull String value, @NonNull MutableState target, @Nullable Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.target = target;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new ValueSetCoroutine(value, target, completion);
    }

    @Override @NonNull
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        ValueSetCoroutine coroutine = (ValueSetCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend finishes without suspending and returns Unit, so discarding its return
        // value loses nothing.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override @NonNull
    public Object invokeSuspend(@NonNull Object result) {
        // result goes through ResultKt.throwOnFailure before the write, so a failed result leaves
        // target unchanged.
        ResultKt.throwOnFailure(result);
        target.setValue(value);
        return Unit.INSTANCE;
    }
}
