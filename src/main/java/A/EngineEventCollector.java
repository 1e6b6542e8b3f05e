/*
 * Dispatches each value handed to b to one of four behaviours chosen by the kind given at
 * construction, with target holding the object that behaviour works on. Kind 2 carries most of the
 * logic. It turns engine chat events into ChatViewModel changes by publishing new AppState
 * snapshots made with copy$default, editing the message list through reducer objects passed to
 * updateMessages, and starting background work for thread tuning, idle unloading, state loading,
 * usage logging and delayed stream refreshes. Kind 1 keeps a collection of open interactions by
 * adding start events and removing the start object an end event points to. Kind 0 and every other
 * kind forward to the target, the latter passing the value as a float.
 */
package A;

import app.chat2.AppState;
import app.chat2.Approval;
import app.chat2.ChatMessage;
import app.chat2.ChatReducer;
import app.chat2.ChatRole;
import app.chat2.ChatViewModel;
import app.chat2.CtxMeter;
import app.chat2.DelayedRefresh;
import app.chat2.ErrorReducer;
import app.chat2.IdleUnloadLoop;
import app.chat2.TuneDecodeThreadsJob;
import app.chat2.LoadEngineStateAction;
import app.chat2.RendarixConfig;
import app.chat2.TimelineEntry;
import app.chat2.UsageLogWriter;
import app.chat2.UsageRecord;
import app.chat2.UsageReducer;
import app.engine.ActionCallback;
import app.engine.ApprovalRequested;
import app.engine.ApprovalResolved;
import app.engine.BootError;
import app.engine.ChatEvent;
import app.engine.ContextInfo;
import app.engine.Ready;
import app.engine.Step;
import app.engine.TurnFinished;
import app.engine.TurnStarted;
import app.engine.UsageInfo;
import app.engine.Warn;
import app.media.NotificationPoster;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import com.rendarix.engine.RendarixBridge;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Both fields are final, so an instance keeps the same branch and target for its whole lifetime,
 * and any state that changes per event lives in the target.
 */
public final class EngineEventCollector implements p2.f_2 {
    /**
     * Branch selector read by b on each call. 0, 1 and 2 have their own cases, and any other int,
     * including negative ones, falls to the default case.
     */
    public final int kind;
    /**
     * Declared as Object and cast in b to the type the chosen branch expects, such as
     * ChatViewModel for kind 2 or u0.H0_2 in the default case.
     */
    public final Object target;

    /**
     * Nothing here checks that kind and target belong together, so a wrong pairing only shows up
     * when b casts the target.
     */
    public EngineEventCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No branch reads the continuation argument, and nothing here waits for the background jobs it
     * starts. Every call that does not throw returns Unit.INSTANCE.
     */
    @Override
    public final Object b(Object value, U1.d_2 continuation) {
        // The type of target depends on the kind passed at construction, and a mismatched pair fails
        // with a ClassCastException.
        switch (this.kind) {
            // This branch ignores the emitted value and uses only the target.
            case 0:
                {
                    // The request object supplies both arguments of the call below.
                    z_2 request = (z_2) target;
                    // Below SDK 34 this case does nothing.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // request.c is cast to View at the call, so a value that is not a View
                        // throws ClassCastException, but only on SDK 34 and above.
                        l_2.a.a(request.t(), (View) request.c);
                    }
                    return Unit.INSTANCE;
                }
            // Here value is an interaction event and target is the collection it updates. Each
            // event adds or removes at most one element.
            case 1:
                {
                    // A value that is not an r.i_2 throws ClassCastException here, before the
                    // collection changes.
                    r.i_2 interaction = (r.i_2) value;
                    // isPress is true only for r.g_2, the first of the start types checked.
                    boolean isPress = interaction instanceof r.g_2;
                    T.v_2 interactions = (T.v_2) target;
                    // Start events are added as they are. Each end or cancel event removes the
                    // start object it carries in field a, so it must be the same instance added
                    // earlier. Unlisted types are ignored.
                    if (isPress) {
                        interactions.add(interaction);
                    } else if (interaction instanceof r.h_2) {
                        interactions.remove(((r.h_2) interaction).a);
                    } else if (interaction instanceof r.d_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof r.e_2) {
                        interactions.remove(((r.e_2) interaction).a);
                    } else if (interaction instanceof r.l_2) {
                        interactions.add(interaction);
                    } else if (interaction instanceof r.m_2) {
                        interactions.remove(((r.m_2) interaction).a);
                    } else if (interaction instanceof r.k_2) {
                        // r.k_2 has no add branch in this method. It only removes the start object
                        // it carries, like the other end types.
                        interactions.remove(((r.k_2) interaction).a);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Event types are matched by a chain of instanceof checks, so the first type
                    // that matches is the one handled.
                    ChatEvent chatEvent = (ChatEvent) value;
                    ChatViewModel chatViewModel = (ChatViewModel) target;
                    // Ready does the most work. It publishes, refreshes the session and
                    // permissions, seeds the context meter from config, sets up decode threads,
                    // persists config, reloads state and starts three background jobs.
                    if (chatEvent instanceof Ready) {
                        // This publish passes true as the leading argument and runs before all the
                        // other Ready work below.
                        chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), true, null, null, null, null, null, false, null, null, null, null, null,
                                null, false, null, 0, null, null, null, false, null, null, false, null, null, null,
                                false, false, null, null, null, null, -4));
                        // Activity time and the saved session are refreshed before IdleUnloadLoop
                        // is launched below.
                        chatViewModel.lastUserActionMs = SystemClock.elapsedRealtime();
                        chatViewModel.saveActiveSession();
                        // Permissions come from the current state, not from the event, and are
                        // sent to the engine again on every Ready.
                        String permissions = chatViewModel.getUiState().permissions;
                        // The engine gets the permissions before any of the background jobs below
                        // is started.
                        chatViewModel.engine.setChatPermissions(permissions);
                        RendarixConfig config = chatViewModel.getUiState().config;
                        // contextWindow falls back to 0 when there is no config, and 0 fails the
                        // positive check below, so no config meter is built.
                        long contextWindow;
                        if (config != null) {
                            contextWindow = config.ctxWindow;
                        } else {
                            contextWindow = 0L;
                        }
                        if (contextWindow > 0L) {
                            CtxMeter ctxMeter = chatViewModel.getUiState().ctx;
                            // The config window is used only if no meter with a positive window
                            // exists yet, so a meter already reported by the engine is kept.
                            if ((ctxMeter != null ? ctxMeter.window : 0L) <= 0L) {
                                AppState uiState = chatViewModel.getUiState();
                                RendarixConfig currentConfig = chatViewModel.getUiState().config;
                                // Example: a config window of 8192 gives a meter with 0 used of
                                // 8192, source "config", the config's model and the active session
                                // id.
                                CtxMeter configMeter = new CtxMeter(0L, contextWindow, "config",
                                        currentConfig != null ? currentConfig.model : null,
                                        chatViewModel.getUiState().activeSessionId);
                                chatViewModel.publish(AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null,
                                        null, null, false, null, 0, null, null, null, false, null, null, false, null, configMeter,
                                        null, false, false, null, null, null, null, -16777217));
                            }
                        }
                        // Config is read again here, after the possible meter publish above,
                        // instead of reusing the earlier local.
                        RendarixConfig modelConfig = chatViewModel.getUiState().config;
                        if (modelConfig != null) {
                            String modelPath = modelConfig.model;
                            // only local GGUF models under the app's model folder are tuned
                            if (!StringsKt.endsWith(modelPath, ".gguf", true) || !StringsKt.contains(modelPath, "/files/models/", false)) {
                                modelPath = null;
                            }
                            if (modelPath != null) {
                                // Once anything has been tuned, a model with no stored entry (0)
                                // gets no thread override and no TuneDecodeThreadsJob. The job runs
                                // only while nothing is tuned.
                                if (chatViewModel.envSettings.tunedCount() > 0) {
                                    // The stored thread count is keyed by "decode:" plus the model
                                    // path in "rendarix_tune" preferences; 0 means none is stored.
                                    int threads = chatViewModel.getApplication().getSharedPreferences("rendarix_tune", Context.MODE_PRIVATE).getInt("decode:".concat(modelPath), 0);
                                    // A stored value that is not positive leaves the environment
                                    // variable untouched, so any earlier setting stays.
                                    if (threads > 0) {
                                        // Example: a stored count of 6 sets the decode-thread
                                        // variable to "6" before persistConfig and reloadState run
                                        // below.
                                        RendarixBridge.setEnv("RENDARIX_DECODE_THREADS", String.valueOf(threads));
                                    }
                                } else {
                                    // The tuning job gets the view model and the model path and is
                                    // started with the Default dispatcher. The handler does not
                                    // wait for it.
                                    m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getDefault(), 0, new TuneDecodeThreadsJob(chatViewModel, modelPath, null), 2);
                                }
                            }
                        }
                        // persistConfig and reloadState run after the thread setup above, so a
                        // stored thread count is already in the environment when they run.
                        chatViewModel.persistConfig();
                        chatViewModel.reloadState();
                        // Both jobs are only started here: the idle loop with the Default
                        // dispatcher, and the engine state load below with the IO dispatcher. Each
                        // gets the view model.
                        m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getDefault(), 0, new IdleUnloadLoop(chatViewModel, null), 2);
                        m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getIO(), 0, new LoadEngineStateAction(chatViewModel, null), 2);
                    } else if (chatEvent instanceof BootError) {
                        // The error goes into the messages only while a turn is running; the boot
                        // error itself is always published.
                        if (chatViewModel.getUiState().streaming) {
                            // ErrorReducer mode 0 receives the whole event, not just its message.
                            chatViewModel.updateMessages(new ErrorReducer(chatEvent, 0));
                        }
                        // The boot message is passed as the second argument, with false as the
                        // first.
                        chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, ((BootError) chatEvent).message, null, null, null, null, false, null, null, null,
                                null, null, null, false, null, 0, null, null, null, false, null, null, false, null,
                                null, null, false, false, null, null, null, null, -8388804));
                    } else if (chatEvent instanceof TurnStarted) {
                        // Resets the system notice count at the start of every turn.
                        chatViewModel.streamingNoticeCount = 0;
                        TurnStarted turnStarted = (TurnStarted) chatEvent;
                        // A null session id from the engine leaves the current session as it is.
                        String sessionId = turnStarted.sessionId;
                        // The session switches only when the engine reports a different non-null
                        // id. The commit comes after the publish, so it sees the new id.
                        if (sessionId != null && !sessionId.equals(chatViewModel.getUiState().activeSessionId)) {
                            chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, turnStarted.sessionId, null, null, false, null, null, null, null,
                                    null, null, false, null, 0, null, null, null, false, null, null, false, null, null,
                                    null, false, false, null, null, null, null, -9));
                            chatViewModel.saveActiveSession();
                        }
                    } else if (chatEvent instanceof TurnFinished) {
                        TurnFinished turnFinished = (TurnFinished) chatEvent;
                        // A turn with no usage info skips the usage record but still runs the
                        // flush, publish and reducer steps below.
                        UsageInfo usageInfo = turnFinished.usage;
                        if (usageInfo != null) {
                            Long promptTokens = usageInfo.promptTokens;
                            long promptCount;
                            if (promptTokens != null) {
                                // Unboxed to long. Example: promptTokens 120 with completionTokens
                                // null gives 120 and 0, which still passes the positive check.
                                promptCount = promptTokens;
                            } else {
                                promptCount = 0L;
                            }
                            Long completionTokens = usageInfo.completionTokens;
                            long completionCount;
                            if (completionTokens != null) {
                                completionCount = completionTokens;
                            } else {
                                completionCount = 0L;
                            }
                            // A usage record is written only if at least one token count is
                            // positive; null counts count as 0.
                            if (promptCount > 0L || completionCount > 0L) {
                                RendarixConfig modelConfig = chatViewModel.getUiState().config;
                                String model = modelConfig != null ? modelConfig.model : null;
                                RendarixConfig providerConfig = chatViewModel.getUiState().config;
                                String provider = providerConfig != null ? providerConfig.provider : null;
                                // costUsd stays boxed until the record is built, so a null can be
                                // turned into 0.0 there.
                                Double cost = usageInfo.costUsd;
                                // Wall-clock millis become seconds, e.g. 12345678 ms gives 12345.
                                // A missing model or provider becomes "" and a missing cost
                                // becomes 0.0.
                                UsageRecord usageRecord = new UsageRecord(System.currentTimeMillis() / 1000,
                                        model == null ? "" : model,
                                        provider == null ? "" : provider,
                                        promptCount, completionCount, cost != null ? cost.doubleValue() : 0.0,
                                        chatViewModel.getUiState().activeSessionId);
                                // UsageLogWriter writes the record and is started with the IO
                                // dispatcher. The handler returns without waiting for it.
                                m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getIO(), 0, new UsageLogWriter(chatViewModel, usageRecord, null), 2);
                            }
                        }
                        // The speed summary is read after flushStream and used by both reducer
                        // branches below.
                        chatViewModel.flushStream();
                        String speedSummary = chatViewModel.speedSummary();
                        // Published after flushStream and before the notification and the message
                        // reducers.
                        chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null,
                                null, false, null, 0, null, null, null, false, null, null, false, null, null, null,
                                false, false, null, null, null, null, -8388801));
                        // Posted only while inForeground is false and the turn had no error; with no
                        // poster nothing is shown.
                        if (!chatViewModel.inForeground && turnFinished.error == null) {
                            // The notifier field may be null, and then no notification is posted.
                            NotificationPoster notificationPoster = chatViewModel.notifier;
                            if (notificationPoster != null) {
                                // The finished notice is posted before the message reducers below
                                // run.
                                notificationPoster.call("Rendarix finished", "The turn completed.");
                            }
                        }
                        String error = turnFinished.error;
                        if (error != null) {
                            // An error checked against "cancel" or "abort" skips ErrorReducer and
                            // is recorded through UsageReducer mode 0 instead.
                            if (!StringsKt.contains(error, "cancel", true) && !StringsKt.contains(turnFinished.error, "abort", true)) {
                                chatViewModel.updateMessages(new ErrorReducer(chatEvent, 1));
                            } else {
                                chatViewModel.updateMessages(new UsageReducer(chatEvent, chatViewModel, speedSummary, 0));
                            }
                        } else {
                            // A finish with no error uses UsageReducer mode 1 with the same event,
                            // view model and speed summary.
                            chatViewModel.updateMessages(new UsageReducer(chatEvent, chatViewModel, speedSummary, 1));
                        }
                        // The session is committed before queued input is drained, so the next
                        // turn starts from the saved finished state.
                        chatViewModel.saveActiveSession();
                        // flushSavesNow sits between two saveActiveSession calls, so the session
                        // is saved both before and after the forced flush.
                        chatViewModel.flushSavesNow();
                        chatViewModel.saveActiveSession();
                    } else if (chatEvent instanceof ContextInfo) {
                        ContextInfo contextInfo = (ContextInfo) chatEvent;
                        // Example: an event with no session id while "s1" is active stores its
                        // meter under "s1", but the meter built below keeps null as its own
                        // session id.
                        String sessionId = contextInfo.sessionId;
                        if (sessionId == null) {
                            sessionId = chatViewModel.getUiState().activeSessionId;
                        }
                        // The meter stores the session id from the event, which may be null, even
                        // when the lookup id below fell back to the current session.
                        CtxMeter ctxMeter = new CtxMeter(contextInfo.usedTokens, contextInfo.windowSize, contextInfo.source, contextInfo.model, contextInfo.sessionId);
                        AppState newState;
                        // With no session id at all, only the live meter changes. For the current
                        // session both the live meter and the per-session map change; for another
                        // session only the map does. The map is copied and never changed in place.
                        if (sessionId == null) {
                            // With no session at all, only the live meter is replaced and the
                            // per-session map is left untouched.
                            newState = AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null,
                                    null, null, false, null, 0, null, null, null, false, null, null, false, null, ctxMeter,
                                    null, false, false, null, null, null, null, -16777217);
                        } else if (sessionId.equals(chatViewModel.getUiState().activeSessionId)) {
                            AppState uiState = chatViewModel.getUiState();
                            Map meters = chatViewModel.getUiState().ctxCache;
                            Map map;
                            if (meters.isEmpty()) {
                                // An empty map becomes an immutable one-entry map. Later events
                                // copy it into a LinkedHashMap before adding, so it is never
                                // written to.
                                map = Collections.singletonMap(sessionId, ctxMeter);
                            } else {
                                // LinkedHashMap keeps the old order. Putting a session that is
                                // already present replaces its meter without moving its position.
                                AbstractMap copy = new LinkedHashMap<>(meters);
                                copy.put(sessionId, ctxMeter);
                                map = copy;
                            }
                            newState = AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null, null,
                                    null, false, null, 0, null, null, null, false, null, null, false, null, ctxMeter, map,
                                    false, false, null, null, null, null, -50331649);
                        } else {
                            AppState uiState = chatViewModel.getUiState();
                            Map meters = chatViewModel.getUiState().ctxCache;
                            Map map;
                            if (meters.isEmpty()) {
                                map = Collections.singletonMap(sessionId, ctxMeter);
                            } else {
                                // Same copy-then-put as the current-session branch, but the live
                                // meter is left as it was.
                                AbstractMap copy = new LinkedHashMap<>(meters);
                                copy.put(sessionId, ctxMeter);
                                map = copy;
                            }
                            newState = AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null, null,
                                    null, false, null, 0, null, null, null, false, null, null, false, null, null, map,
                                    false, false, null, null, null, null, -33554433);
                        }
                        // A single publish covers all three branches above.
                        chatViewModel.publish(newState);
                    } else if (chatEvent instanceof ApprovalRequested) {
                        // The new Approval carries the request id, tool, arguments and risky flag
                        // taken from the event.
                        ApprovalRequested approvalRequested = (ApprovalRequested) chatEvent;
                        chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null,
                                R1.o_2.o1(chatViewModel.getUiState().approvals, new Approval(approvalRequested.requestId, approvalRequested.tool, approvalRequested.args, approvalRequested.risky)), null, null,
                                null, null, false, null, 0, null, null, null, false, null, null, false, null, null,
                                null, false, false, null, null, null, null, -257));
                        // The notification depends only on inForeground, not on whether the
                        // request is risky.
                        if (!chatViewModel.inForeground) {
                            NotificationPoster notificationPoster = chatViewModel.notifier;
                            if (notificationPoster != null) {
                                // Example: a tool named "shell" gives the text "shell is waiting
                                // for approval".
                                notificationPoster.call("Rendarix needs your approval", approvalRequested.tool.concat(" is waiting for approval"));
                            }
                        }
                    } else if (chatEvent instanceof ApprovalResolved) {
                        // This snapshot is taken before filtering and is the base the new state is
                        // copied from.
                        AppState uiState = chatViewModel.getUiState();
                        Iterable iterable = chatViewModel.getUiState().approvals;
                        ArrayList arrayList = new ArrayList<>();
                        // Example: approvals with ids a, b, a and a resolved id a leave only b, in
                        // the original order.
                        for (Object approval : iterable) {
                            // Removes every approval with the resolved id. An unknown id leaves
                            // the contents unchanged, though a new list is still published.
                            if (!((Approval) approval).approvalId.equals(((ApprovalResolved) chatEvent).requestId)) {
                                arrayList.add(approval);
                            }
                        }
                        // The filtered list replaces approvals in the new state. Ids are compared
                        // with String equals, so case matters.
                        chatViewModel.publish(AppState.copy$default(uiState, false, null, null, null, null, null, false, null, arrayList, null, null, null,
                                null, false, null, 0, null, null, null, false, null, null, false, null, null, null,
                                false, false, null, null, null, null, -257));
                    } else {
                        if (chatEvent instanceof Warn) {
                            // A warning becomes a system message and returns early, skipping the
                            // Step handling and its final publish.
                            chatViewModel.addSystemMessage(((Warn) chatEvent).message);
                            return Unit.INSTANCE;
                        }
                        // After Warn, any remaining event must be a Step; any other type throws.
                        if (!(chatEvent instanceof Step)) {
                            // The exhaustive-when error is what signals an event type this handler
                            // does not know.
                            throw new NoWhenBranchMatchedException();
                        }
                        Step step = (Step) chatEvent;
                        // Recall bookkeeping runs before the assistant-message lookup and does not
                        // depend on it, so it happens even when no assistant message exists.
                        if (step.kind.equals("recall")) {
                            // Missing fields read as 0 for the counts and "" for the scope.
                            JSONObject recallPayload = step.raw.optJSONObject("payload");
                            if (recallPayload != null) {
                                // Recorded with the monotonic elapsedRealtime clock, not
                                // wall-clock time.
                                chatViewModel.lastRecallAt = SystemClock.elapsedRealtime();
                                chatViewModel.lastRecallCount = recallPayload.optLong("count");
                                chatViewModel.lastRecallScope = recallPayload.optString("scope");
                                chatViewModel.lastRecallDropped = recallPayload.optLong("dropped");
                            }
                        }
                        String kind = step.kind;
                        // raw is the whole step object, and payload, runId and t are read from it
                        // below.
                        JSONObject raw = step.raw;
                        List messages = chatViewModel.getUiState().messages;
                        // The iterator starts past the last element and walks backwards until it
                        // finds an assistant message.
                        ListIterator iterator = messages.listIterator(messages.size());
                        Object lastAssistant;
                        do {
                            if (!iterator.hasPrevious()) {
                                lastAssistant = null;
                                break;
                            }
                            // Example: messages user, assistant, user, tool make the loop stop at
                            // the assistant at index 1.
                            lastAssistant = iterator.previous();
                        } while (((ChatMessage) lastAssistant).role != ChatRole.ASSISTANT);
                        // Only the most recent assistant message is updated, and with none the
                        // step is dropped with no label update. While not busy, "answer_delta" and
                        // "think" steps are ignored but other kinds still apply.
                        if (lastAssistant != null && (chatViewModel.getUiState().streaming || !kind.equals("answer_delta") && !kind.equals("think"))) {
                            JSONObject payload = raw.optJSONObject("payload");
                            if (payload == null) {
                                // An empty payload makes every optString below return "" and every
                                // optJSONArray return null.
                                payload = new JSONObject();
                            }
                            // An empty runId is treated as absent; timestamp stays null when "t"
                            // is missing.
                            String runId = raw.optString("runId");
                            // Example: a raw object with no "runId" key gives "" from optString,
                            // which becomes null here.
                            if (runId.length() == 0) {
                                runId = null;
                            }
                            Long timestamp;
                            // has tells a missing "t" apart from one that is present with value 0.
                            if (raw.has("t")) {
                                timestamp = raw.optLong("t");
                            } else {
                                timestamp = null;
                            }
                            // status label shown while this step runs
                            String statusLabel;
                            pickLabel: {
                                // "recall", "plan" and "think" all give "Thinking". Every other
                                // kind goes through the chain below.
                                if (!kind.equals("recall") && !kind.equals("plan") && !kind.equals("think")) {
                                    boolean isTool = kind.equals("tool");
                                    // "Working" is the starting value, and kinds other than tool
                                    // and delegate may change it below.
                                    statusLabel = "Working";
                                    if (!isTool && !kind.equals("delegate")) {
                                        if (!kind.equals("tool_result")) {
                                            // Example outcomes: "compact" gives "Compressing",
                                            // "answer_delta" or "rlm_step" keep "Working", and
                                            // "tool_result" or an unlisted kind such as "note"
                                            // give null.
                                            if (kind.equals("compact")) {
                                                statusLabel = "Compressing";
                                            } else if (!kind.equals("answer_delta") && !StringsKt.startsWith(kind, "rlm", false)) {
                                                statusLabel = null;
                                            }
                                        } else {
                                            statusLabel = null;
                                        }
                                    } else {
                                        // The first non-empty of name, agent, tool and action is
                                        // used; if all are empty the label stays "Working".
                                        String toolName = payload.optString("name");
                                        // optString returns "" for a missing key, so the length
                                        // check moves on to the next key.
                                        if (toolName.length() == 0) {
                                            toolName = payload.optString("agent");
                                        }
                                        if (toolName.length() == 0) {
                                            toolName = payload.optString("tool");
                                        }
                                        if (toolName.length() == 0) {
                                            toolName = payload.optString("action");
                                        }
                                        // The checks run in a fixed order, so "fix_search" gives
                                        // "Web searching" and not "Debugging".
                                        Pattern searchPattern = Pattern.compile("web_search|web_open|search", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                        // find matches anywhere in the name and ignores case, so
                                        // "WebSearchTool" matches "search".
                                        if (searchPattern.matcher(toolName).find()) {
                                            statusLabel = "Web searching";
                                        } else {
                                            Pattern debugPattern = Pattern.compile("debug|trace|error|fix|diagnos", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                            // Example: "trace_log" or "AutoFix" gives "Debugging".
                                            if (debugPattern.matcher(toolName).find()) {
                                                statusLabel = "Debugging";
                                            } else {
                                                Pattern codingPattern = Pattern.compile("write|create|edit|implement|refactor|generate",
                                                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                                // A name with a coding verb counts as "Coding" only
                                                // if it has no "debug" or "test". So "edit_file"
                                                // gives "Coding", while "write_test" falls through
                                                // and the audit pattern makes it "Auditing".
                                                if (codingPattern.matcher(toolName).find()) {
                                                    Pattern testPattern = Pattern.compile("debug|test", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                                    if (!testPattern.matcher(toolName).find()) {
                                                        statusLabel = "Coding";
                                                        // Leaves the labelled block at once, skipping the
                                                        // audit check.
                                                        break pickLabel;
                                                    }
                                                }
                                                Pattern auditPattern = Pattern.compile("read|list|scan|grep|inspect|review|audit|test|lint|check|verify",
                                                        Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                                                // Example: "grep_files" or "read_file" gives
                                                // "Auditing".
                                                if (auditPattern.matcher(toolName).find()) {
                                                    statusLabel = "Auditing";
                                                } else {
                                                    // Example: "deploy" matches no pattern and gives
                                                    // "Working".
                                                    statusLabel = "Working";
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    statusLabel = "Thinking";
                                }
                            }
                            // The switch compares kind as a String. Any kind not listed, including
                            // "tool", "plan", "recall" and "delegate", goes to the default case.
                            switch (kind) {
                                case "answer_delta":
                                    {
                                        // Missing text reads as "".
                                        String text = payload.optString("text");
                                        // An empty delta only refreshes the status label and
                                        // returns, so it leaves the timing counters unchanged.
                                        if (text.length() == 0) {
                                            // Label-only publish: a null statusLabel writes the
                                            // current phase back unchanged.
                                            chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null,
                                                    null, null, null, null, null, false, null, 0, null, null, null,
                                                    false, null, null, false, statusLabel == null ? chatViewModel.getUiState().phase : statusLabel, null, null,
                                                    false, false, null, null, null, null, -8388609));
                                            return Unit.INSTANCE;
                                        }
                                        // One clock reading is used for both timing fields.
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // firstTokenMs is set only on the first delta of a stream.
                                        // tokenCount counts deltas, not model tokens.
                                        if (chatViewModel.firstTokenMs == 0L) {
                                            chatViewModel.firstTokenMs = elapsedRealtime;
                                        }
                                        // lastTokenMs moves on every non-empty delta, so its gap
                                        // from firstTokenMs grows with each chunk of the stream.
                                        chatViewModel.lastTokenMs = elapsedRealtime;
                                        chatViewModel.tokenCount++;
                                        chatViewModel.streamBuffer.append(text);
                                        // Text collects in streamBuffer and at most one
                                        // DelayedRefresh is scheduled; a non-null flushJob means
                                        // one is already pending.
                                        if (chatViewModel.flushJob == null) {
                                            // DelayedRefresh is started with no dispatcher
                                            // argument. Its result is stored in flushJob, which is
                                            // the field the null check above tests.
                                            chatViewModel.flushJob = m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), null, 0, new DelayedRefresh(chatViewModel, null),
                                                    3);
                                        }
                                        break;
                                    }
                                case "tool_result":
                                    // Intrinsics.areEqual handles null, and a missing name reads
                                    // as "", which just fails the match.
                                    if (Intrinsics.areEqual(payload.optString("name"), "todo_write")
                                            && payload.optJSONArray("todos") != null) {
                                        // A checklist result gets its own row, as the default branch makes it.
                                        chatViewModel.updateMessages(new ActionCallback(chatViewModel.parseTimelineEvent(kind, raw, payload), 1, runId));
                                        break;
                                    }
                                    // Any other tool result goes to ChatReducer with the payload,
                                    // the view model, the kind and the raw event.
                                    chatViewModel.updateMessages(new ChatReducer(payload, chatViewModel, kind, raw));
                                    break;
                                case "think":
                                    {
                                        String text = payload.optString("text");
                                        // As with answer_delta, empty think text only refreshes
                                        // the label and returns early.
                                        if (text.length() == 0) {
                                            chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null,
                                                    null, null, null, null, null, false, null, 0, null, null, null,
                                                    false, null, null, false, statusLabel == null ? chatViewModel.getUiState().phase : statusLabel, null, null,
                                                    false, false, null, null, null, null, -8388609));
                                            return Unit.INSTANCE;
                                        }
                                        // ChatReducer gets the run id, the timestamp, the text and
                                        // the view model. Either of the first two may be null.
                                        chatViewModel.updateMessages(new ChatReducer(runId, timestamp, text, chatViewModel));
                                        break;
                                    }
                                case "compact":
                                    {
                                        // A missing stage reads as "".
                                        String stage = payload.optString("stage");
                                        // The compact reducer gets the stage, the view model, the
                                        // timestamp and the full payload.
                                        chatViewModel.updateMessages(new ChatReducer(stage, chatViewModel, timestamp, payload));
                                        break;
                                    }
                                default:
                                    {
                                        // parseTimelineEvent may return null, and then the messages
                                        // stay unchanged.
                                        TimelineEntry timelineEntry = chatViewModel.parseTimelineEvent(kind, raw, payload);
                                        if (timelineEntry != null) {
                                            // The entry goes in with mode 1 and the run id, which
                                            // is null when the raw event had no runId or an empty
                                            // one.
                                            chatViewModel.updateMessages(new ActionCallback(timelineEntry, 1, runId));
                                        }
                                        break;
                                    }
                            }
                            // A null label keeps the current status label instead of clearing it.
                            chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null,
                                    null, null, false, null, 0, null, null, null, false, null, null, false,
                                    statusLabel == null ? chatViewModel.getUiState().phase : statusLabel, null, null, false, false, null, null, null, null,
                                    -8388609));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here, and value must be a Number.
                    float floatValue = ((Number) value).floatValue();
                    ((u0.H0_2) target).b.i(floatValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
