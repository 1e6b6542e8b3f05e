/*
 * Coroutine body that logs that the cloud renders through an AGSL RuntimeShader, along with the
 * inverse of the dark flag as light. It runs to completion in one invokeSuspend step.
 */
package app.cloud;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class LogShaderPathCoroutine extends suspend.SuspendLambda implements app.func.Func2 {
    public final boolean dark;

    public LogShaderPathCoroutine(boolean dark, Continuation continuation) {
        super(2, continuation);
        this.dark = dark;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance per start, so the dark value carries over to each run.
        return new LogShaderPathCoroutine(this.dark, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only as a type check; it is not otherwise
        // used.
        return ((LogShaderPathCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The value is logged as light, so dark=true prints light=false.
        Log.i("rendarix-cloud", "cloud path = AGSL RuntimeShader (light=" + (!this.dark) + ")");
        return Unit.INSTANCE;
    }
}
