/*
 * A coroutine body that reads projectDir from the view model's current UI state when it runs and
 * writes it into a MutableState. invoke creates a fresh instance for the given continuation, runs
 * it once with Unit, and returns Unit. The constructor takes target before viewModel, and create
 * passes them in that same order.
 */
package app.agent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.chat2.ChatViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

/** Copies the project folder from the view model's current state into {@code target}. */
public final class ViewModelValueSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept so the state is read at run time. Building the instance does not take a snapshot of
     * projectDir.
     */
    public final @NonNull ChatViewModel viewModel;
    public final @NonNull MutableState target;

    public ViewModelValueSync(@NonNull MutableState target, @NonNull ChatViewModel viewModel, @Nullable Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        return new ViewModelValueSync(target, viewModel, completion);
    }

    @Override @NonNull
    public Object invoke(@NonNull Object scope, @NonNull Object completion) {
        ViewModelValueSync coroutine = (ViewModelValueSync) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override @NonNull
    public Object invokeSuspend(@NonNull Object result) {
        ResultKt.throwOnFailure(result);
        // Read when the coroutine runs, not when it is built, so the copy reflects the UI state at
        // that moment. A null projectDir is handed to setValue as is.
        String root = viewModel.getUiState().projectDir;
        target.setValue(root);
        return Unit.INSTANCE;
    }
}
