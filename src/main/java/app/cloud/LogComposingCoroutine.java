/*
 * Coroutine body that writes one log line with the dark flag, the device API level and whether
 * that level is 33 or higher, the level at which RuntimeShader and AGSL exist. It has no
 * suspension points, so a single invokeSuspend finishes it.
 */
package app.cloud;

import android.os.Build;
import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class LogComposingCoroutine extends suspend.SuspendLambda implements app.func.Func2 {
    public final boolean dark;

    public LogComposingCoroutine(boolean dark, Continuation continuation) {
        super(2, continuation);
        this.dark = dark;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LogComposingCoroutine(this.dark, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        // The scope argument is cast but unused; call builds a new instance and runs its body at
        // once.
        return ((LogComposingCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before anything is logged.
        ResultKt.throwOnFailure(obj);
        int sdkInt = Build.VERSION.SDK_INT;
        Log.i("rendarix-cloud", "cloud composing: dark=" + this.dark + " agsl=" + (sdkInt >= 33) + " api=" + sdkInt);
        return Unit.INSTANCE;
    }
}
