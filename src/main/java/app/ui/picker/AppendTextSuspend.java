/*
 * Coroutine body that appends a fixed string to a shared text state and then runs a completion
 * callback. create copies the captured text, callback and state into a fresh instance bound to a
 * new continuation, and call uses that instance to run invokeSuspend once with Unit.
 */
package app.ui.picker;


import app.func.Function0;
import app.func.Func2;



import suspend.SuspendLambda;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class AppendTextSuspend extends SuspendLambda implements Func2 {
    public final String text;
    public final Function0 onDone;
    public final MutableState textState;

    public AppendTextSuspend(String text, Function0 callback, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        onDone = callback;
        textState = state;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AppendTextSuspend(text, onDone, textState, continuation);
    }

    @Override
    public final Object call(Object scopeArg, Object continuationArg) {
        var result = (CoroutineScope) scopeArg;
        var lambda = (AppendTextSuspend) create((Continuation) continuationArg, result);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed result is rethrown here before any state change. Empty text leaves the state
        // alone and skips onDone; for example, state "ab" with text "c" becomes "abc" and then
        // onDone runs.
        ResultKt.throwOnFailure(outcome);
        String text = this.text;
        if (text.length() > 0) {
            MutableState state = textState;
            state.setValue((String) state.getValue() + text);
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
