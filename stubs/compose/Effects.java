// Stand-in helper of the plain Compose runtime: LaunchedEffect, DisposableEffect, SideEffect, the main-thread coroutine scope and its frame clock.
package compose;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Effects {
    private Effects() {
    }

    private static CoroutineDispatcher main;

    /** A dispatcher that runs blocks on the main looper. */
    public static synchronized CoroutineDispatcher mainDispatcher() {
        if (main == null) {
            Handler h = new Handler(Looper.getMainLooper());
            main = ExecutorsKt.from(h::post);
        }
        return main;
    }

    /** A frame clock: while something awaits a frame, one is sent 16 ms later on the main looper. */
    static BroadcastFrameClock newFrameClock() {
        Handler h = new Handler(Looper.getMainLooper());
        BroadcastFrameClock[] clock = new BroadcastFrameClock[1];
        Runnable frame = () -> clock[0].sendFrame(System.nanoTime());
        clock[0] = new BroadcastFrameClock(() -> {
            if (!h.hasCallbacks(frame)) {
                h.postDelayed(frame, 16);
            }
            return kotlin.Unit.INSTANCE;
        });
        return clock[0];
    }

    /** A new scope on the main thread with its own supervisor job and frame clock (withFrameNanos). */
    public static CoroutineScope newMainScope() {
        return CoroutineScopeKt.CoroutineScope(mainDispatcher().plus(SupervisorKt.SupervisorJob(null)).plus(newFrameClock()));
    }

    /** The block (a suspend (CoroutineScope) -> Unit of any function kind) as Kotlin's Function2. */
    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> suspendBlock(Object block) {
        if (block instanceof kotlin.jvm.functions.Function2) {
            return (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) block;
        }
        if (block instanceof app.func.Func2) {
            return (s, c) -> ((app.func.Func2) block).call(s, c);
        }
        return (s, c) -> ((c2.e_2) block).j(s, c);
    }

    /** Launches block in scope on the main thread. */
    public static Job launch(CoroutineScope scope, Object block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendBlock(block));
    }

    /** A LaunchedEffect instance: starts when remembered, cancelled when forgotten. */
    static final class Launched implements RememberObserver {
        final Object block;
        CoroutineScope scope;

        Launched(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = newMainScope();
            launch(scope, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** A DisposableEffect instance: effect(scope) when remembered, its result's dispose() when forgotten. */
    static final class Disposable implements RememberObserver {
        final Object effect;
        Object result;

        Disposable(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect instanceof c2.c_2 ? ((c2.c_2) effect).k(DisposableScope.INSTANCE)
                    : ((kotlin.jvm.functions.Function1) effect).invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (result instanceof DisposableResult) {
                ((DisposableResult) result).dispose();
            }
            result = null;
        }

        @Override
        public void onAbandoned() {
        }
    }

    /** DisposableEffectScope */
    public static final class DisposableScope {
        public static final DisposableScope INSTANCE = new DisposableScope();

        /** onDispose { ... } */
        public DisposableResult onDispose(Object block) {
            return () -> {
                if (block instanceof c2.a_2) ((c2.a_2) block).a();
                else ((kotlin.jvm.functions.Function0) block).invoke();
            };
        }
    }

    /** DisposableEffectResult */
    public interface DisposableResult {
        void dispose();
    }

    /** LaunchedEffect(keys..., block): once per key set, cancelled when it leaves the composition. */
    public static void launchedEffect(Object composer, Object block, Object... keys) {
        J.q_2 c = (J.q_2) composer;
        c.startGroup(-1288466761, null);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.f(k);
        }
        Object v = c.K();
        if (changed || v == J.l_2.b) {
            c.e0(new Launched(block));
        }
        c.endGroup();
    }

    /** DisposableEffect(keys..., effect) */
    public static void disposableEffect(Object composer, Object effect, Object... keys) {
        J.q_2 c = (J.q_2) composer;
        c.startGroup(-1371986847, null);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.f(k);
        }
        Object v = c.K();
        if (changed || v == J.l_2.b) {
            c.e0(new Disposable(effect));
        }
        c.endGroup();
    }

    /** SideEffect(effect): runs after every successful pass. */
    public static void sideEffect(Object composer, Object effect) {
        ((J.q_2) composer).afterPass(() -> {
            if (effect instanceof c2.a_2) ((c2.a_2) effect).a();
            else ((kotlin.jvm.functions.Function0) effect).invoke();
        });
    }

    /** The scope rememberCoroutineScope answers: main thread, cancelled when forgotten. */
    static final class RememberedScope implements RememberObserver {
        final CoroutineScope scope = newMainScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
        }
    }

    public static CoroutineScope rememberCoroutineScope(Object composer) {
        J.q_2 c = (J.q_2) composer;
        Object v = c.K();
        if (v == J.l_2.b) {
            v = new RememberedScope();
            c.e0(v);
        }
        return ((RememberedScope) v).scope;
    }
}
