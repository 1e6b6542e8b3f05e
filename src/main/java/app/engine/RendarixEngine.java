/*
 * Hosts a JS engine, reached through RendarixBridge, on one worker thread that start() launches
 * and shutdown() stops. Callers put work on commandQueue and get CompletableFutures back.
 * evaluateWithTimeout also records each future in pendingReplies under a numeric id and schedules
 * a timeout on timeoutExecutor. drainBridge empties the JS-side event and reply arrays in a single
 * evaluation, completes the waiting futures by id, and then turns each event into a ChatEvent for
 * eventChannel. parseJsonValue, parseEnvelope and unwrapResult decode the JSON text the JS side
 * returns, and log writes diagnostics to logcat and to a rotating file under logDir.
 */
package app.engine;

import app.tasks.EngineThreadLoop;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;

import com.rendarix.engine.RendarixBridge;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

/**
 * Runs the Rendarix JS engine on a dedicated "rendarix-engine" thread. Work is
 * handed to that thread through a command queue and answered via futures;
 * events drained from the JS side are emitted on the event channel.
 */
public final class RendarixEngine {

    // -----------------------------------------------------------------------
    // Diagnostic log file
    // -----------------------------------------------------------------------
    public final String logDir;
    /**
     * Serializes log() writers so that the size check, the rotation and the append happen as one
     * step for each message.
     */
    public final Object logLock = new Object();

    public final Application appContext;
    public volatile String configName;
    public final p2.v_2 eventChannel;
    public final p2.v_2 eventChannelAlias;
    public final List pendingEvents = Collections.synchronizedList(new ArrayList());

    // `running` gates start/shutdown.
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final AtomicBoolean starting = new AtomicBoolean(false);

    public RendarixBridge bridge;

    // Futures waiting for async replies, keyed by request id.
    public final HashMap pendingReplies = new HashMap();

    /**
     * Guards pendingReplies, a plain HashMap that both evaluateWithTimeout and drainBridge change,
     * and those can run on different threads.
     */
    public final Object repliesLock = new Object();

    // Request ids for evaluateWithTimeout replies.
    public final AtomicLong requestCounter = new AtomicLong(0L);

    // Timeout watchdog — see evaluateWithTimeout.
    public final ScheduledExecutorService timeoutExecutor =
        Executors.newSingleThreadScheduledExecutor(new DeadlineThreadFactory());

    /**
     * Guards changes to running together with worker, so start() and shutdown() always see a
     * matching pair.
     */
    public final Object threadLock = new Object();

    /**
     * The last started engine thread; shutdown() clears it only after that thread has exited,
     * which lets start() detect a slow shutdown.
     */
    public Thread worker;

    public volatile boolean accepting = true;

    /**
     * Unbounded, so put() never waits for space, though it can still throw InterruptedException.
     * evaluateWithTimeout, enqueueScript and enqueueLocalEmbed add their tasks here.
     */
    public final LinkedBlockingQueue commandQueue = new LinkedBlockingQueue();

    public RendarixEngine(Application appContext, String logDir, String configName) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.logDir = logDir;
        this.appContext = appContext;
        this.configName = configName;
        // Both channel fields hold this one object; dispatch writes to eventChannel.
        p2.v_2 channel = p2.w_2.a(0, 512, 0, 4);
        this.eventChannel = channel;
        this.eventChannelAlias = channel;
    }

    // -----------------------------------------------------------------------
    // Lifecycle
    // -----------------------------------------------------------------------

    /** Starts the engine thread; refuses while a previous engine thread is still alive. */
    public final boolean start() {
        synchronized (this.threadLock) {
            // Only a stopped engine starts; when running is already true this falls through and
            // returns true without launching a second thread.
            if (!running.get()) {
                Thread current = this.worker;
                // shutdown() clears running before it joins, so running can be false while the old
                // thread still runs; starting now would put two engine threads on this same
                // object.
                if (current != null && current.isAlive()) {
                    log("start refused: engine thread still alive (previous shutdown in progress)");
                    return false;
                }
                // Set under threadLock before the thread starts, so a concurrent start() returns
                // early instead of launching another thread.
                running.set(true);
                log("start: engine#0x" + Integer.toHexString(hashCode()) + " thread=" + Thread.currentThread().getName());
                // The thread name matches the logcat tag that log() uses, and EngineThreadLoop
                // receives this engine.
                Thread thread = new Thread(new EngineThreadLoop(2, this), "rendarix-engine");
                thread.start();
                this.worker = thread;
                return true;
            }
        }
        return true;
    }

    /** Stops the engine and waits up to 4s for its thread to exit. */
    public final void shutdown() {
        try {
            Thread thread;
            synchronized (this.threadLock) {
                // getAndSet lets only the first of several concurrent shutdown() calls go on;
                // later calls, and calls on a stopped engine, return at once.
                if (!running.getAndSet(false)) {
                    return;
                }
                thread = this.worker;
            }
            if (thread != null) {
                // Joined outside threadLock so that a start() during the wait is not held for up
                // to 4000 ms; it is refused instead, because the thread is still alive.
                thread.join(4000L);
            }
            synchronized (this.threadLock) {
                // worker is cleared only if it is still the joined thread and that thread has
                // exited; a live thread stays recorded so start() keeps refusing.
                if (thread != null && !thread.isAlive() && this.worker == thread) {
                    this.worker = null;
                }
                if (thread != null && thread.isAlive()) {
                    log("shutdown: engine thread still alive after 4s; start() refuses until it exits");
                }
            }
        } catch (Throwable t) {
            // An InterruptedException from join is rethrown unchecked.
            throw sneakyThrow(t);
        }
    }

    /**
     * drainBridge calls this once for each event it maps to a ChatEvent.
     */
    public final void dispatch(ChatEvent ev) {
        this.eventChannel.q(ev);
    }

    /**
     * Parses a JSON value; a string that itself holds JSON is decoded once
     * more. Returns null when the input can't be parsed.
     */
    public static Object parseJsonValue(String raw) {
        Object result;
        try {
            // A parse failure is held as a Result.Failure and then turned into null, so callers
            // never see the exception.
            result = new JSONTokener(raw).nextValue();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        // Try embedded JSON if we got a string out of the first pass.
        if (result instanceof String) {
            Object alt;
            try {
                // Example: the quoted text "[1,2]" first yields the string [1,2] and then a
                // JSONArray. If this second pass throws, the first-pass string is kept.
                alt = new JSONTokener((String) result).nextValue();
            } catch (Throwable t) {
                alt = ResultKt.createFailure(t);
            }
            if (!(alt instanceof Result.Failure)) {
                result = alt;
            }
        }
        return result;
    }

    /**
     * Maps a bridge envelope future through ResultExtractor. Shared by the
     * chat wrappers below.
     */
    public static CompletableFuture unwrapResult(CompletableFuture queryFuture) {
        // thenApply passes a failure of queryFuture straight through, so a failed evaluation fails
        // the returned future without reaching ResultExtractor.
        CompletableFuture out = queryFuture.thenApply(new ResultExtractor(0));
        Intrinsics.checkNotNullExpressionValue(out, "thenApply(...)");
        return out;
    }

    /**
     * Unwraps an `{ok, result, error}` envelope. A failed envelope becomes
     * `{"ok":false,"error":msg}`; returns null for unparsable input.
     */
    public static JSONObject parseEnvelope(String raw) {
        JSONObject result = null;
        // Null input skips parsing and returns null.
        if (raw != null) {
            try {
                JSONObject envObj = new JSONObject(raw);
                // A missing ok counts as false, so such an envelope takes the error branch.
                if (envObj.optBoolean("ok", false)) {
                    Object rv = envObj.opt("result");
                    if (rv instanceof JSONObject) {
                        result = (JSONObject) rv;
                    } else if (rv instanceof String) {
                        Object parsed;
                        try {
                            parsed = new JSONObject((String) rv);
                        } catch (Throwable t) {
                            parsed = ResultKt.createFailure(t);
                        }
                        result = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                    } else if (rv != null && !rv.equals(JSONObject.NULL)) {
                        result = new JSONObject().put("ok", true).put("value", rv);
                    } else {
                        // A missing or JSON null result gives an empty object, not null, so a
                        // success without data differs from a parse failure.
                        result = new JSONObject();
                    }
                } else {
                    String msg = "engine error";
                    Object err = envObj.optJSONObject("error");
                    if (err != null) {
                        JSONObject errObj = (JSONObject) err;
                        msg = errObj.optString("message");
                        if (msg == null) {
                            msg = "engine error";
                        }
                    }
                    // Example: {"ok":false,"error":{"message":"boom"}} becomes
                    // {"ok":false,"error":"boom"}; without an error object the message is engine
                    // error.
                    result = new JSONObject().put("ok", false).put("error", msg);
                }
            } catch (Throwable t) {
                // Any exception, including from a malformed outer string, gives null.
                result = null;
            }

        }
        return result;
    }

    /** Pulls queued events and async replies out of the JS side and routes them. */
    public final void drainBridge(RendarixBridge bridge) {
        // One evaluation empties both JS arrays with splice(0, length) and returns them together,
        // so each queued event and reply is taken out once and none arrives between two separate
        // reads.
        String raw = bridge.evaluate("(function(){\n  var ev = globalThis.__evq.splice(0, globalThis.__evq.length);\n  var rp = globalThis.__rq.splice(0, globalThis.__rq.length);\n  return JSON.stringify({ev: ev, rp: rp});\n})()");
        // The return is parsed as an {ok, result} envelope whose result holds the stringified {ev,
        // rp} object; null means there is nothing to process.
        if (raw == null) {
            return;
        }
        JSONObject envelope;
        try {
            envelope = new JSONObject(raw);
        } catch (Throwable t) {
            // Raw text is cut to 120 characters before logging.
            log("drain: unparsable envelope raw=".concat(StringsKt.take(raw, 120)));
            return;
        }
        if (!envelope.optBoolean("ok", false)) {
            String envelopeError = envelope.optString("error");
            log("drain: envelope error ".concat(StringsKt.take(envelopeError, 160)));
            return;
        }
        String payloadRaw = envelope.optString("result");
        // An empty result means there is nothing to deliver.
        if (payloadRaw.length() == 0) {
            return;
        }
        JSONObject payload;
        try {
            payload = new JSONObject(payloadRaw);
        } catch (Throwable t) {
            log("drain: unparsable payload raw=".concat(StringsKt.take(payloadRaw, 120)));
            return;
        }
        JSONArray events = payload.optJSONArray("ev");
        JSONArray replies = payload.optJSONArray("rp");
        String payloadError;
        if (payload.has("error")) {
            // A payload error is capped at 200 characters before it is logged.
            payloadError = StringsKt.take(payload.optString("error"), 200);
        } else {
            payloadError = null;
        }
        long now = SystemClock.elapsedRealtime();
        // Each parsed payload counts as activity, even one with no events.
        lastActivityMillis = now;
        if (payloadError != null) {
            log("drain: error ".concat(payloadError));
        } else if ((events != null ? events.length() : 0) > 0 && now - lastLogMillis > 1000L) {
            lastLogMillis = now;
            log("drain: delivering " + (events != null ? events.length() : 0) + " event(s)");
        }
        // Route async replies to their waiting futures by request id.
        if (replies != null) {
            int replyCount = replies.length();
            for (int i = 0; i < replyCount; i++) {
                JSONObject reply = replies.optJSONObject(i);
                // A reply without an id gets -1 and so never matches a request.
                long id = reply != null ? reply.optLong("id", -1L) : -1L;
                String json;
                if (reply == null || (json = reply.optString("json")) == null) {
                    // When the element is not an object, the element itself is read as the JSON
                    // text.
                    json = replies.optString(i);
                }
                // Empty text is skipped without touching pendingReplies.
                if (json.length() != 0) {
                    CompletableFuture waiter;
                    if (id >= 0L) {
                        synchronized (this.repliesLock) {
                            // Removing under repliesLock gives each waiter to one reply only; a
                            // second reply with the same id finds nothing and is logged as
                            // dropped.
                            waiter = (CompletableFuture) pendingReplies.remove(Long.valueOf(id));
                        }
                    } else {
                        waiter = null;
                    }
                    // A waiter that is already done is still removed, and its reply is discarded
                    // without a log line.
                    if (waiter != null && !waiter.isDone()) {
                        // Replies are completed before this drain's events are dispatched.
                        waiter.complete(parseJsonValue(json));
                    } else if (waiter == null) {
                        log("drain: reply id=" + id + " has no waiter \u2014 dropped");
                    }
                }
            }
        }
        if (events == null) {
            return;
        }
        int eventCount = events.length();
        for (int i = 0; i < eventCount; i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null) {
                String kind = event.optString("kind");
                JSONObject data = event.optJSONObject("payload");
                // A missing payload becomes an empty object, so the reads below return their
                // defaults instead of failing.
                if (data == null) {
                    data = new JSONObject();
                }
                // busy tracks whether a turn is in progress: it is true after start and false
                // after done, and lastActivityMillis is refreshed on both.
                if (Intrinsics.areEqual(kind, "start")) {
                    busy = true;
                    lastActivityMillis = SystemClock.elapsedRealtime();
                } else if (Intrinsics.areEqual(kind, "done")) {
                    busy = false;
                    lastActivityMillis = SystemClock.elapsedRealtime();
                }
                ChatEvent chatEvent;
                switch (kind) {
                    case "approval_resolved": {
                        chatEvent = new ApprovalResolved(data.optString("id"));
                        break;
                    }
                    case "approval_request": {
                        String id = data.optString("id");
                        String tool = "tool";
                        String toolName = data.optString("tool");
                        if (toolName.length() != 0) {
                            tool = toolName;
                        }
                        JSONObject args = data.optJSONObject("args");
                        if (args == null) {
                            args = new JSONObject();
                        }
                        // risky is true unless the payload holds the boolean false; a missing or
                        // non-boolean value counts as risky.
                        boolean risky = !Intrinsics.areEqual(data.opt("risky"), Boolean.FALSE);
                        chatEvent = new ApprovalRequested(id, tool, args, risky);
                        break;
                    }
                    case "ctx": {
                        // Negative counts are clamped to 0, and an empty model or sid becomes
                        // null.
                        long used = RangesKt.coerceAtLeast(data.optLong("used"), 0L);
                        long window = RangesKt.coerceAtLeast(data.optLong("window"), 0L);
                        String source = data.optString("source");
                        String model = data.optString("model");
                        String modelOrNull = model.length() == 0 ? null : model;
                        String sid = data.optString("sid");
                        String sidOrNull = sid.length() == 0 ? null : sid;
                        chatEvent = new ContextInfo(used, window, source, modelOrNull, sidOrNull);
                        break;
                    }
                    case "done": {
                        JSONObject errorObj = data.optJSONObject("error");
                        // Only the message of an error object is used; without an error object the
                        // message is null.
                        String message = errorObj != null ? errorObj.optString("message") : null;
                        JSONObject usageObj = data.optJSONObject("usage");
                        if (usageObj != null) {
                            // Usage fields come from the nested usage object when there is one,
                            // else from the payload itself.
                            data = usageObj;
                        }
                        String servedBy = data.isNull("servedBy") ? "" : data.optString("servedBy");
                        if (servedBy.length() == 0) {
                            servedBy = null;
                        }
                        // A default of -1 marks a field as absent, and each absent field becomes
                        // null. Example: {"promptTokens":10} gives UsageInfo(10, null, null, null,
                        // null).
                        long promptTokens = data.optLong("promptTokens", -1L);
                        long completionTokens = data.optLong("completionTokens", -1L);
                        double costUsd = data.optDouble("costUsd", -1.0);
                        int steps = data.optInt("steps", -1);
                        UsageInfo usage;
                        // Usage is null only when all five fields are absent.
                        if (promptTokens < 0L && completionTokens < 0L && costUsd < 0.0 && servedBy == null && steps < 0) {
                            usage = null;
                        } else {
                            usage = new UsageInfo(
                                promptTokens >= 0L ? Long.valueOf(promptTokens) : null,
                                completionTokens >= 0L ? Long.valueOf(completionTokens) : null,
                                costUsd >= 0.0 ? Double.valueOf(costUsd) : null,
                                steps >= 0 ? Integer.valueOf(steps) : null,
                                servedBy);
                        }
                        chatEvent = new TurnFinished(message, usage);
                        break;
                    }
                    case "warn": {
                        chatEvent = new Warn(data.optString("message"));
                        break;
                    }
                    case "start": {
                        String sessionId = data.optString("sessionId");
                        if (sessionId.length() == 0) {
                            sessionId = null;
                        }
                        chatEvent = new TurnStarted(sessionId);
                        break;
                    }
                    default: {
                        // Any other non-empty kind becomes a Step carrying the whole event object;
                        // an empty kind produces no event.
                        chatEvent = kind.length() == 0 ? null : new Step(kind, event);
                        break;
                    }
                }
                if (chatEvent != null) {
                    dispatch(chatEvent);
                }
            }
        }
    }

    /**
     * Writes to logcat first, then appends a timestamped line to engine-debug.log under logDir;
     * any file error is swallowed, so log() never throws.
     */
    public final void log(String msg) {
        Log.i("rendarix-engine", msg);
        try {
            File logFile = new File(logDir, "engine-debug.log");
            synchronized (this.logLock) {
                // Rotate at ~2MB so the log can't grow without bound.
                if (logFile.length() > 2000000L) {
                    // Only one old file is kept: the previous engine-debug.1.log is deleted and
                    // the current log takes its name.
                    File old = new File(logDir, "engine-debug.1.log");
                    old.delete();
                    logFile.renameTo(old);
                    logFile.createNewFile();
                }
                FileWriter fw = new FileWriter(logFile, true);
                try {
                    // A new formatter is made on each call; the timestamp carries month, day and
                    // time to the millisecond.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
                    fw.append(sdf.format(new Date())).append(' ').append(msg).append('\n');
                } catch (Throwable t) {
                    // On a write error the writer is closed with that error attached, and the
                    // error then reaches the outer catch.
                    try {
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(fw, t);
                    }
                }
                CloseableKt.closeFinally(fw, null);
            }
        } catch (Throwable th2) {
        }
    }

    // Activity timestamps; "delivering" log lines are throttled to one per second.
    public volatile long lastActivityMillis = 0;
    public volatile long lastLogMillis = 0;
    /**
     * drainBridge sets this from start and done events.
     */
    public volatile boolean busy = false;


    // -----------------------------------------------------------------------
    // Generic evaluate() bridge with a hard timeout
    // -----------------------------------------------------------------------

    /**
     * Evaluates a JS expression on the engine thread. Promise results are
     * delivered later through the reply queue, keyed by a request id; a
     * scheduled task enforces the timeout.
     */
    public final CompletableFuture evaluateWithTimeout(String js, long timeoutMs) {
        try {
            // incrementAndGet gives ids from 1 upward, so the -1 that drainBridge uses for a
            // missing id never collides with a request.
            long reqId = this.requestCounter.incrementAndGet();
            CompletableFuture future = new CompletableFuture();

            // Cleanup callback for this request id once the future completes.
            ReplyCleanup cleanup = new ReplyCleanup(this, reqId);
            future.whenComplete(new CompletionCallback(cleanup, 1));

            // The wrapper runs js through eval. A thenable result gets handlers that push {id,
            // json} onto __rq and returns the marker __pending_promise. A rejection becomes
            // {__async_error: message}, and a thrown error is returned as {ok:false,
            // error:{message}}.
            String wrapper = "(function(){ try { var v = eval(" + f2.a_2.v(js)
                    + ");if (v && typeof v.then === 'function') {  globalThis.__rq = globalThis.__rq || [];  globalThis.__reply_put = globalThis.__reply_put || function (j) { globalThis.__rq.push(j); };  Promise.resolve(v).then(function (v2) { __reply_put({id:"
                    + reqId + ", json: JSON.stringify(v2)}); }, function (e) { __reply_put({id:"
                    + reqId
                    + ", json: JSON.stringify({__async_error:String(e&&e.message||e)})}); });  return {ok:true, result:'__pending_promise'};}return {ok:true, result: v}; } catch(e) { return {ok:false, error:{message:String(e&&e.message||e)}}; } })()";
            // The future is registered before the job is queued, so a reply drained right after
            // evaluation already finds its waiter.
            synchronized (this.repliesLock) {
                Long key = reqId;
                pendingReplies.put(key, future);
            }

            QueryRunnable job = new QueryRunnable(this, future, js, wrapper, reqId);
            commandQueue.put(job);

            // Timeout task for this request.
            TimeoutTask timeoutTask = new TimeoutTask(future, timeoutMs);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The timeout task runs after timeoutMs on timeoutExecutor's own thread, apart from
            // the engine thread.
            ScheduledFuture<?> handle = this.timeoutExecutor.schedule(timeoutTask, timeoutMs, unit);

            // Cancel the scheduled timeout once the future completes.
            FutureCanceller cancelTask = new FutureCanceller(0, handle);
            future.whenComplete(new CompletionCallback(cancelTask, 0));
            // The caller gets the future that EvaluationResultHandler produces, not the raw future
            // stored in pendingReplies.
            return future.handle(new EvaluationResultHandler(this, js));
        } catch (Throwable t) {
            // An InterruptedException from commandQueue.put surfaces unchecked.
            throw sneakyThrow(t);
        }
    }

    // -----------------------------------------------------------------------
    // Chat wrappers
    // -----------------------------------------------------------------------

    /** Resume a specific session by id. */
    public final CompletableFuture resumeChat(String sessionId) {
        // Waits up to 30000 ms; the session id passes through f2.a_2.v before it is placed in the
        // script.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // If rendarix.chat or the method is missing, the reply is an {error} object rather than a
        // failed future.
        return unwrapResult(evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.resume) ? rendarix.chat.resume(" + f2.a_2.v(sessionId) + ") : {error:'chat engine unavailable'})", 30000L));
    }

    /** Turns of a session. */
    public final CompletableFuture loadSessionTurns(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Without chat support the script yields an empty array rather than an error object.
        CompletableFuture raw = evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.sessionTurns) ? rendarix.chat.sessionTurns(" + f2.a_2.v(sessionId) + ") : [])", 30000L);
        // Mapped by ResultExtractor with argument 3, rather than the 0 that unwrapResult uses.
        CompletableFuture out = raw.thenApply(new ResultExtractor(3));
        Intrinsics.checkNotNullExpressionValue(out, "thenApply(...)");
        return out;
    }

    /** Sets the chat engine's permission profile. */
    public final CompletableFuture setChatPermissions(String profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // Same 30000 ms limit and unavailable fallback as resumeChat.
        return unwrapResult(evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.setPermissions) ? rendarix.chat.setPermissions(" + f2.a_2.v(profile) + ") : {error:'chat engine unavailable'})", 30000L));
    }

    public final CompletableFuture enqueueScript(String script) throws InterruptedException {
        Intrinsics.checkNotNullParameter(script, "script");

        // Unlike evaluateWithTimeout, this path has no timeout and no pendingReplies entry; the
        // future is handed to the ScriptTask, and nothing here completes it.
        CompletableFuture future = new CompletableFuture();
        ScriptTask task = new ScriptTask(this, future, script, 1);
        this.commandQueue.put(task);

        return future;
    }

    /**
     * Embeds text with the local embedder on the engine thread; model is passed on without a null
     * check.
     */
    public final CompletableFuture enqueueLocalEmbed(String text, String model) throws InterruptedException {
        Intrinsics.checkNotNullParameter(text, "text");
        LocalEmbedRequest request = new LocalEmbedRequest(text, 0, model);
        CompletableFuture future = new CompletableFuture();

        // The request and its future travel together in one BridgeTask, with no timeout on this
        // path.
        this.commandQueue.put(new BridgeTask(future, 3, request));

        return future;
    }

    /**
     * The generic cast lets checked exceptions escape without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
