/*
 * A coroutine body that, when run, may copy a captured string into a Compose state holder,
 * depending on the current value of a second, boolean state. That state is read at run time, not
 * at construction. invoke builds a fresh instance bound to the given continuation, runs
 * invokeSuspend once with Unit, and returns Unit whether or not the copy happened.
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

/** Copies {@code value} into {@code target} unless the {@code enabled} flag is set and the value is non-empty. */
public final class EnabledValueSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured once and final, so every run of an instance, and every copy made by create, offers
     * the same string.
     */
    public final @NonNull String value;
    /**
     * Must hold a Boolean: invokeSuspend casts and unboxes its value, so null or another type
     * throws there.
     */
    public final @NonNull MutableState enabled;
    public final @NonNull MutableState target;

    public EnabledValueSync(@NonNull String value, @NonNull MutableState enabled, @NonNull MutableState target, @Nullable Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.enabled = enabled;
        this.target = target;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new EnabledValueSync(value, enabled, target, completion);
    }

    @Override @NonNull
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        EnabledValueSync coroutine = (EnabledValueSync) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override @NonNull
    public Object invokeSuspend(@NonNull Object result) {
        // A failed result is rethrown here, before enabled is read, so target is left as it was.
        ResultKt.throwOnFailure(result);
        // An empty value always goes through; a non-empty one only while the flag is off.
        if (!((Boolean) enabled.getValue()).booleanValue() || value.length() == 0) {
            target.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
