/*
 * Runnable that performs one of several jobs chosen by kind, so one class can be handed to
 * threads, handlers and futures. Kinds 0 and 1 serve HostToolHandler's shell command: one thread
 * drains a process's merged output into a shared StringBuilder, and another stores its exit code.
 * Kind 4 boots the script engine: it installs the JS queues, gathers host tools, calls chat.init
 * and then dispatches Ready or BootError. Any throwable that escapes the switch is rethrown as is,
 * without wrapping.
 */
package app.engine;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.chat.ConfigCodec;

import com.rendarix.MainActivity;
import com.rendarix.engine.RendarixBridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class BridgeTask implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * What the job acts on, such as the Process, the engine, the future or the activity. Its cast
     * type depends on kind.
     */
    public final Object receiver;
    /**
     * Second input of the job, such as the output buffer, the exit-code holder, the callback or
     * the bridge. It is also cast according to kind.
     */
    public final Object argument;

    /**
     * Callers must pair receiver and argument types with kind, or run() fails with a
     * ClassCastException that is rethrown unchecked.
     */
    public BridgeTask(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i stays 0 and is passed both to the ShellPolicy constructor in kind 4 and to the task
        // built in the default case.
        int i = 0;
        try {
            switch (this.kind) {
                case 0:
                    // Copies the process output into the shared buffer, capped at 32000 chars.
                    Process process = (Process) this.receiver;
                    StringBuilder sb = (StringBuilder) this.argument;
                    BufferedReader bufferedReader;
                    try {
                        bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    } catch (Throwable ignored) {
                        // If the reader cannot be opened, the job ends silently and leaves the
                        // buffer as it is.
                        return;
                    }
                    try {
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Locks the buffer because HostToolHandler reads it and appends to it
                            // from another thread. The cap is checked before each append, so one
                            // line can overshoot it: at 31990 chars, a 50-char line still goes in,
                            // giving 32041. Later lines are read but dropped, which keeps the pipe
                            // drained.
                            synchronized (sb) {
                                if (sb.length() < 32000) {
                                    sb.append(line);
                                    sb.append('\n');
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // A read error ends the job quietly, and whatever was already collected
                        // stays in the buffer.
                        try {
                            K1.W_2.y(bufferedReader, th);
                        } catch (Throwable ignored) {
                        }
                        return;
                    }
                    try {
                        K1.W_2.y(bufferedReader, null);
                    } catch (Throwable ignored) {
                    }
                    return;
                case 1:
                    // Blocks until the process exits, then stores its exit code. HostToolHandler
                    // detects completion by polling whether this thread is alive. An interrupt or
                    // failure leaves the holder at the value the caller set.
                    AtomicInteger exitCode = (AtomicInteger) this.argument;
                    Process waitedProcess = (Process) this.receiver;
                    try {
                        exitCode.set(waitedProcess.waitFor());
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                case 2:
                    // Runs the callback against the engine's bridge, and does nothing when no
                    // bridge is set. A callback failure becomes a BootError built from the
                    // message, or from toString() when the message is null.
                    c2.c_2 callback = (c2.c_2) this.argument;
                    RendarixEngine rendarixEngine = (RendarixEngine) this.receiver;
                    RendarixBridge rendarixBridge = rendarixEngine.bridge;
                    if (rendarixBridge != null) {
                        try {
                            callback.k(rendarixBridge);
                            return;
                        } catch (Throwable callbackFailure) {
                            String message = callbackFailure.getMessage();
                            rendarixEngine.dispatch(new BootError(message != null ? message : callbackFailure.toString()));
                            return;
                        }
                    }
                    return;
                case 3:
                    // Completes the future with the producer's value. On failure, completes it
                    // exceptionally unless something else has already completed it.
                    CompletableFuture completableFuture = (CompletableFuture) this.receiver;
                    c2.a_2 producer = (c2.a_2) this.argument;
                    try {
                        completableFuture.complete(producer.a());
                        return;
                    } catch (Throwable producerFailure) {
                        if (!completableFuture.isDone()) {
                            completableFuture.completeExceptionally(producerFailure);
                            return;
                        }
                        return;
                    }
                case 4:
                    RendarixEngine bootEngine = (RendarixEngine) this.receiver;
                    RendarixBridge bootBridge = (RendarixBridge) this.argument;
                    bootEngine.log("boot: bootstrap…");
                    // Sets up the JS event queue and reply queue. It also wraps rendarix.spawn so
                    // that "sh" or "/bin/sh" becomes /system/bin/sh when /bin/sh is missing or the
                    // check cannot run.
                    String bootstrapResult = bootBridge.rtEval("(function(){\n  globalThis.__evq = [];\n  globalThis.__rendarix_push = function (e) { try { globalThis.__evq.push(e); } catch (x) {} };\n  globalThis.__rq = [];\n  globalThis.__reply_put = function (j) { try { globalThis.__rq.push(j); } catch (x) {} };\n  if (typeof rendarix !== 'undefined' && typeof rendarix.spawn === 'function') {\n    var _origSpawn = rendarix.spawn;\n    rendarix.spawn = function(opts) {\n      if (opts && (opts.command === '/bin/sh' || opts.command === 'sh')) {\n        try {\n          if (typeof rendarix.fs !== 'undefined' && rendarix.fs.exists) {\n            if (!rendarix.fs.exists('/bin/sh') && rendarix.fs.exists('/system/bin/sh')) {\n              opts.command = '/system/bin/sh';\n            }\n          } else {\n            opts.command = '/system/bin/sh';\n          }\n        } catch (_) {\n          opts.command = '/system/bin/sh';\n        }\n      }\n      return _origSpawn.call(this, opts);\n    };\n  }\n  return true;\n})()");
                    bootEngine.log("boot: bootstrap=" + bootstrapResult);
                    Collection hostTools;
                    try {
                        // Builds host tools with a kind-0 ShellPolicy bound to this engine. Any
                        // failure is logged, and boot continues with an empty list.
                        hostTools = new ConfigCodec(bootEngine.appContext, new ShellPolicy(i, bootEngine)).buildHostTools(bootBridge);
                    } catch (Throwable toolsFailure) {
                        String toolsMessage = toolsFailure.getMessage();
                        bootEngine.log("host tools failed: " + (toolsMessage != null ? toolsMessage : toolsFailure.toString()));
                        hostTools = EmptyList.INSTANCE;
                    }
                    // Replaces the contents of pendingEvents instead of appending, so repeated
                    // boots do not accumulate earlier entries.
                    bootEngine.pendingEvents.clear();
                    bootEngine.pendingEvents.addAll(hostTools);
                    bootEngine.log("boot: host tools = " + hostTools);
                    // Init options: Android host, the engine's configName as the project, prompted
                    // permissions, a 600000 ms (10 minute) tool timeout and 40 past turns.
                    String initOptions = new JSONObject().put("host", "android").put("project", bootEngine.configName).put("permissions", "prompt").put("toolTimeoutMs", 600000L).put("pastTurns", 40).toString();
                    Intrinsics.checkNotNullExpressionValue(initOptions, "toString(...)");
                    // Quotes the JSON text as a string literal, so chat.init receives one escaped
                    // string argument rather than raw JSON source.
                    String quotedOptions = JSONObject.quote(initOptions);
                    Intrinsics.checkNotNullExpressionValue(quotedOptions, "quote(...)");
                    String initResult = bootBridge.rtEval("rendarix.chat.init(" + quotedOptions + ")");
                    bootEngine.log("boot: chat.init=" + initResult);
                    // A null from either rtEval counts as a failed boot. The starting flag is set
                    // and Ready is dispatched only when both returned a value.
                    if (bootstrapResult == null || initResult == null) {
                        bootEngine.dispatch(new BootError("engine boot failed (chat.js unavailable)"));
                        return;
                    } else {
                        bootEngine.starting.set(true);
                        bootEngine.dispatch(Ready.INSTANCE);
                        return;
                    }
                case 5:
                    ((m2.f_2) ((ConfigCodec) this.receiver).ref).p((Typeface) this.argument);
                    return;
                case 6:
                    X.a_2.a((X.c_2) this.receiver, (LongSparseArray) this.argument);
                    return;
                case 7:
                    MainActivity activity = (MainActivity) this.receiver;
                    c.y_2 boostWindow = (c.y_2) this.argument;
                    int staticInit = c.k_2.u;
                    c.e_2 observer = new c.e_2(boostWindow, activity);
                    activity.b.a(observer);
                    return;
                default:
                    ((ProfileInstallerInitializer) this.receiver).getClass();
                    Context context = (Context) this.argument;
                    Handler worker = Build.VERSION.SDK_INT >= 28 ? m1.h_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    int jitterMs = new Random().nextInt(Math.max(1000, 1));
                    worker.postDelayed(new m1.f_2(context, i), jitterMs + 5000);
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave run() unwrapped, even though Runnable
            // declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shortcut for the kind-1 exit-code waiter, with the process as receiver and the holder as
     * argument.
     */
    public BridgeTask(AtomicInteger exitCode, Process process) {
        this.kind = 1;
        this.argument = exitCode;
        this.receiver = process;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original throwable propagates unchanged. The
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
