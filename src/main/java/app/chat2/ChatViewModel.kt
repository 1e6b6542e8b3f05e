/*
 * Holds the whole chat screen as one immutable AppState inside a Compose MutableState and turns
 * user actions into engine calls. Every change goes through setState with a copy of the current
 * snapshot. Construction does four things in order: it starts the engine on the IO dispatcher,
 * normalises the stored engine config, builds the environment (including a CA bundle) and reloads
 * it into the engine. A send appends a user turn and a streaming assistant placeholder. Streamed
 * text collects in streamBuffer and flushStream merges it into the last assistant message. Session
 * transcripts are cached in state.sessions and written to disk through the pendingSaves queue,
 * which one persistJob at a time drains.
 */
package app.chat2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import android.util.Log
import A.EngineEventCollector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ConfigCodec
import app.chat.PrefsHolder
import app.engine.AgentBridgeClient
import app.engine.AudioController
import app.engine.BridgeTask
import app.engine.KindedSupplier
import app.engine.ResultExtractor
import app.engine.RendarixEngine
import app.engine.ChatEvent
import app.engine.UsageInfo
import app.media.NotificationPoster
import app.support.CommonHelpers
import com.rendarix.engine.RendarixBridge
import app.ui.util.CloudUiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/** View model holding the chat UI state and driving the engine. */
class ChatViewModel(app: Application) : AndroidViewModel(app) {
    var uiHook: app.hooks.UiHook? = null
    @JvmField var flushJob: Job? = null
    /**
     * Stream timing in SystemClock.elapsedRealtime milliseconds. send sets streamStartMs and
     * zeroes the other three. speedSummary and flushStream treat a firstTokenMs of 0 as meaning no
     * token has arrived yet.
     */
    var streamStartMs = 0L
    @JvmField var firstTokenMs = 0L
    @JvmField var lastTokenMs = 0L
    @JvmField var tokenCount = 0
    @Volatile var lastPollMs = 0L
    @Volatile var lastEventMs = 0L
    /**
     * addSystemMessage increments this while a stream runs and drops further notices once it
     * reaches 24.
     */
    @JvmField var streamingNoticeCount = 0
    @Volatile var lastStateSyncMs = 0L
    var persistJob: Job? = null
    /**
     * Last good engine responses. engineInfo returns its cache without asking the engine again.
     * chatState and localChatState fall back to the cached chat state.
     */
    var cachedChatState: JSONObject? = null
    var cachedEngineInfo: JSONObject? = null

    @JvmField val config = ConfigCodec(app)
    @JvmField val prefs = PrefsHolder(app, 8)
    @JvmField val envSettings = PrefsHolder(app, 7)
    /** Where picked attachments are copied (files/attachments). */
    @JvmField val storage = AttachmentStorage(File(app.filesDir, "attachments").absolutePath)
    /**
     * The engine's project directory comes from project_dir in the mobile config. It falls back to
     * filesDir/workspace when that key is missing or empty. initialProjectDir applies the same
     * rule, so the UI and the engine start on the same directory.
     */
    @JvmField val engine = RendarixEngine(app, app.filesDir.absolutePath, config.mobileConfig().optString("project_dir").takeIf { it.isNotEmpty() } ?: File(app.filesDir, "workspace").absolutePath)

    /**
     * The prefs holder's source is cast to SharedPreferences. The elvis fallbacks give prompt,
     * agent and system as the defaults if a null comes back.
     */
    private val initialPermissions = prefs.prefs.getString("permissions", "prompt") ?: "prompt"
    private val initialMode = prefs.prefs.getString("mode", "agent") ?: "agent"
    private val initialTheme = prefs.prefs.getString("theme", "system") ?: "system"
    private val initialCloudBg = prefs.prefs.getBoolean("cloudBg2", false)
    private val initialChatFontSize = prefs.prefs.getInt("chatFontSize", 15)
    /**
     * Workspace list from the mobile config, with empty entries skipped. A missing array gives an
     * empty list.
     */
    private val initialWorkspaces = config.mobileConfig().optJSONArray("workspaces")?.let { arr -> (0 until arr.length()).mapNotNull { arr.optString(it)?.takeIf { s -> s.isNotEmpty() } } } ?: emptyList()
    private val initialProjectDir = config.mobileConfig().optString("project_dir").takeIf { it.isNotEmpty() } ?: File(app.filesDir, "workspace").absolutePath

    /**
     * Positional constructor: each argument maps to an AppState field by position, so any change
     * to AppState's parameter order must be mirrored here.
     */
    val stateHolder: MutableState<AppState> = mutableStateOf(AppState(
        false, null, emptyList<Any>(), null, emptyList<Any>(), emptyMap<Any, Any>(), false, null, emptyList<Any>(), null,
        initialProjectDir, initialWorkspaces, initialPermissions, false, "general", initialChatFontSize, initialMode,
        null, initialTheme, initialCloudBg, emptyList<Any>(), "", false, null, null, emptyMap<Any, Any>(), false, false, null,
        emptyMap<Any, Any>(), emptyList<Any>(), emptyMap<Any, Any>(),
    ))
    /**
     * Current snapshot. Callers build the next state from it with copy and hand that to publish.
     */
    val uiState: AppState get() = stateHolder.value

    /** Posts background notifications; MainActivity sets it on each onCreate. */
    @JvmField @Volatile var notifier: NotificationPoster? = null
    /**
     * Feeds newId. incrementAndGet keeps ids distinct within this instance even when two are made
     * in the same millisecond.
     */
    val idCounter = AtomicLong(0L)
    /**
     * Streamed text not yet merged into the transcript. flushStream empties it.
     */
    @JvmField val streamBuffer = StringBuilder()
    @Volatile var streamStatus = ""
    /**
     * Refreshed by send. It uses the same elapsedRealtime clock that idleTimeoutMs (600000 ms, ten
     * minutes) is measured in.
     */
    @JvmField @Volatile var lastUserActionMs = SystemClock.elapsedRealtime()
    val idleTimeoutMs = 600000L
    /**
     * Transcripts waiting to be written, keyed by session id and guarded by
     * synchronized(pendingSaves). A newer save for the same session replaces the older one before
     * it reaches disk.
     */
    val pendingSaves = LinkedHashMap<String, List<ChatMessage>>()
    val sessionsDir by lazy { File(getApplication<Application>().filesDir, "sessions") }
    val audio: AudioController by lazy { ActionRunner(this, 3).a() as AudioController }
    /** Agent runtime client, model file labeler and usage ledger, each built on first use. */
    @JvmField val agentBridge: Lazy<AgentBridgeClient> = lazy { ActionRunner(this, 0).a() as AgentBridgeClient }
    val modelLabeler: ModelLabeler by lazy { ActionRunner(this, 1).a() as ModelLabeler }
    @JvmField val usageLedger: Lazy<UsageLedger> = lazy { ActionRunner(this, 2).a() as UsageLedger }
    @JvmField @Volatile var inForeground = true
    /**
     * The last recall step of a turn, for /why: when it came (elapsedRealtime, 0 for none), how
     * many memories, their scope and how many were dropped.
     */
    @JvmField @Volatile var lastRecallAt = 0L
    @JvmField @Volatile var lastRecallCount = 0L
    @JvmField @Volatile var lastRecallScope = ""
    @JvmField @Volatile var lastRecallDropped = 0L

    init {
        // Starts the engine on IO without waiting. The rest of init continues at once, so
        // reloadEnv below can run before start has finished.
        viewModelScope.launch { withContext(Dispatchers.IO) { engine.start() } }
        viewModelScope.launch { EngineEventLoop(this@ChatViewModel).run() }

        // Normalize the stored engine config and write it back only if it changed
        val stored = config.engineConfig()
        // An empty config is left as it is. Otherwise migrate and sanitize edit it in place, and
        // the string comparison skips the write when nothing changed.
        if (stored.length() != 0) {
            val before = stored.toString()
            ConfigCodec.migrate(stored)
            ConfigCodec.sanitize(stored)
            if (stored.toString() != before) config.writeEngineConfig(stored)
        }

        // Rereads the config after any write so the UI shows the normalised form.
        publish(uiState.copy(config = ConfigCodec.toProviderConfig(config.engineConfig())))

        // Besides the env map, buildEnv rebuilds the CA bundle and sets shellEnabled. Here the map
        // is only logged and checked; reloadEnv takes no argument.
        val env = buildEnv()
        Log.i("rendarix-engine", "env applied: $env")
        // A null or empty RENDARIX_CA_BUNDLE means no bundle could be assembled, so a warning goes
        // into the transcript.
        if (env["RENDARIX_CA_BUNDLE"].isNullOrEmpty()) addSystemMessage("warning: no system CA certificates were readable \u2014 HTTPS providers will fail certificate verification.")
    }

    /**
     * Replaces the whole state. Fields not changed in the copy keep the values of the snapshot it
     * was copied from.
     */
    /** The application this view model lives in. */
    fun application(): Application = getApplication()

    fun publish(newState: AppState) {
        stateHolder.value = newState
        uiHook?.onStateChanged(newState)
    }

    fun reloadSessions() {
        // The engine lists the open workspace's sessions on IO; the list then replaces the sessions
        // shown. The open chat and its transcript stay as they are (SyncSessionsJob would drop an
        // unsaved transcript, notices included).
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO, SessionListLoader(this@ChatViewModel, null) as suspend CoroutineScope.() -> List<SessionEntry>?) ?: return@launch
            publish(uiState.copy(sessions = list.sortedWith(SessionOrder())))
        }
    }

    /** Benchmarks decode thread counts for a model once and stores the fastest. */
    suspend fun tuneDecodeThreads(model: String) {
        // Returns at once while streaming, or when rendarix_tune already holds a positive
        // decode:<model> value. That value is this method's stored winner.
        if (uiState.streaming) return
        val tunePrefs = getApplication<Application>().getSharedPreferences("rendarix_tune", 0)
        if (tunePrefs.getInt("decode:$model", 0) > 0) return
        val cores = Runtime.getRuntime().availableProcessors()
        // Only counts the device has are kept, in order. Eight cores give [4, 6, 8]. Four cores
        // give [4], and the size check then returns without tuning.
        val candidates = LinkedHashSet(listOf(4, 6, 8).filter { it <= cores }).toList()
        if (candidates.size <= 1) return
        var bestThreads = -1
        var bestTps = 0.0
        var anyFailed = false
        // The first run gets 60 s instead of 25 s. coldStart stays true until a run succeeds, so a
        // failed first candidate leaves the long timeout for the next one.
        var coldStart = true
        for (threads in candidates) {
            if (uiState.streaming) return
            // Each candidate is saved to settings and pushed into the engine by rebuilding the
            // environment before its benchmark runs.
            withContext(Dispatchers.Main) {
                envSettings.getPrefs().edit().putInt("RENDARIX_DECODE_THREADS", threads).apply()
                buildEnv()
            }
            withContext(Dispatchers.Main, DecodeThreadsCoroutine(threads, this, null) as suspend CoroutineScope.() -> Any?)
            // JavaScript run in the engine. It streams a short prompt capped at 24 tokens and
            // resolves once with JSON holding: n (chunks), ms (total time), ttft (time to first
            // chunk, or the whole duration if none came) and err. The done flag stops the 20 s
            // setTimeout and the stream's end from both resolving. JSONObject.quote turns the
            // model id into a valid JS string literal.
            val expr = "(function(){ return new Promise(function(res){\nvar t0 = Date.now(), n = 0, done = false, t1 = 0, err = '';\nfunction fin(){ if (!done) { done = true; res(JSON.stringify({n:n, ms:Date.now()-t0, ttft:(t1? (t1-t0) : (Date.now()-t0)), err:err})); } }\nvar it; try { it = rendarix.ai.stream('Count from 1 to 12.', {model:" +
                JSONObject.quote(model) +
                ", maxTokens: 24}); } catch (e) { err = 'sync: ' + String(e && e.message || e); fin(); return; }\n(async function(){ try { for await (var c of it) { n++; if (!t1) t1 = Date.now(); } } catch (e) { err = 'stream: ' + String(e && e.message || e); } fin(); })();\nsetTimeout(fin, 20000);\n}); })()"
            val timeout = if (coldStart) 60000L else 25000L
            // Any failure to submit, extract or wait turns into null, and the candidate counts as
            // failed. The wait is one second longer than the timeout passed to evaluate.
            val result: JSONObject? = try {
                val future = engine.evaluateWithTimeout(expr, timeout).thenApply(ResultExtractor(1))
                try {
                    future.get(timeout + 1000, TimeUnit.MILLISECONDS) as JSONObject?
                } catch (e: Exception) {
                    null
                }
            } catch (e: Exception) {
                null
            }
            val count = result?.optInt("n", 0) ?: 0
            val ms = result?.optLong("ms", 0L) ?: 0L
            val ttft = result?.optLong("ttft", 0L) ?: 0L
            // A run counts only with at least 8 chunks, a positive duration and no timeout key.
            // Example: n = 20 over ms = 2500 gives 20 × 1000 / 2500 = 8.0 tokens per second.
            if (result != null && !result.has("timeout") && count >= 8 && ms > 0L) {
                val tps = count * 1000.0 / ms
                writeBenchReceipt(model, threads, count, ms, ttft, tps, "decode-tune")
                // Strictly greater, so on a tie the earlier and smaller thread count wins.
                if (tps > bestTps) {
                    bestTps = tps
                    bestThreads = threads
                }
                coldStart = false
            } else {
                anyFailed = true
            }
        }
        // The winner is applied only if no stream has started and the tuned model is still the
        // selected one. Storing decode:<model> and tps:<model> makes the check at the top skip
        // this model next time.
        if (bestThreads > 0 && !uiState.streaming) {
            if (uiState.config?.model == model) {
                withContext(Dispatchers.Main) {
                    envSettings.getPrefs().edit().putInt("RENDARIX_DECODE_THREADS", bestThreads).apply()
                    buildEnv()
                }
                getApplication<Application>().getSharedPreferences("rendarix_tune", 0).edit().putInt("decode:$model", bestThreads)
                    .putFloat("tps:$model", bestTps.toFloat()).apply()
                envSettings.getPrefs().edit().putInt("RENDARIX_DECODE_THREADS", 0.coerceIn(0, 8)).apply()
                // The -1 fields mark this receipt as the summary line rather than a measured run.
                writeBenchReceipt(model, bestThreads, -1, -1L, -1L, bestTps, "decode-winner")
                val best = Ref.IntRef().also { it.element = bestThreads }; val speed = Ref.DoubleRef().also { it.element = bestTps }
                withContext(Dispatchers.Main, AutoTuneReport(best, this, speed, null) as suspend CoroutineScope.() -> Any?)
                return
            }
        }
        // Reached when no winner was applied. If any candidate failed, the thread setting goes
        // back to 0 and the environment is rebuilt and reloaded.
        if (anyFailed && !uiState.streaming) {
            withContext(Dispatchers.Main) {
                envSettings.getPrefs().edit().putInt("RENDARIX_DECODE_THREADS", 0).apply()
                buildEnv()
            }
            withContext(Dispatchers.Main, AutoTuneSkipped(this, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    /**
     * Drains the queue in batches. Each pass copies and clears the map under the lock, then writes
     * outside it, so saveActiveSession only waits for the copy. It loops until a pass finds the
     * queue empty, so saves queued during a write are picked up by the same job.
     */
    fun flushPendingSaves() {
        while (true) {
            val batch: Map<String, List<ChatMessage>>
            synchronized(pendingSaves) {
                batch = pendingSaves.toMap()
                pendingSaves.clear()
            }
            if (batch.isEmpty()) return
            for ((id, messages) in batch) {
                CommonHelpers.saveSessionMessages(getApplication<Application>(), id, messages)
            }
        }
    }

    fun newSessionSummary(id: String, title: String): SessionEntry {
        // Created and updated times are both epoch seconds: milliseconds divided by 1000. A
        // missing project, model or provider becomes an empty string.
        val divisor = 1000L
        return SessionEntry(id, title, uiState.config?.model ?: "", false, uiState.projectDir ?: "", uiState.config?.provider ?: "",
            System.currentTimeMillis() / divisor, System.currentTimeMillis() / divisor, 0L)
    }

    fun setReasoning(effort: String?, enabled: Boolean) {
        // The effort is kept only when thinking is on and an effort is given. For example, (high,
        // false) is stored as general.
        val value = if (enabled && effort != null) effort else "general"
        applyConfig(JSONObject().put("effort", value))
    }

    fun switchWorkspace(path: String) {
        // Order matters. The current transcript is queued and its token stats are filed under its
        // id before the state is cleared. The path is then written to mobile.json as project_dir,
        // the directory is created, the per-session view is reset, and the engine and session list
        // follow.
        saveActiveSession()
        val stats = (uiState.ctxCache as Map<String, CtxMeter>).toMutableMap()
        val sch = uiState.activeSessionId
        if (sch != null) {
            val current = uiState.ctx
            if (current != null) stats[sch] = current
        }
        val existing = config.mobileConfig()
        existing.put("project_dir", path)
        config.configDir().mkdirs()
        File(config.configDir(), "mobile.json").writeText(existing.toString(2))

        File(path).mkdirs()
        publish(uiState.copy(sessions = emptyList(), activeSessionId = null, messages = emptyList(), approvals = emptyList(), projectDir = path, bootError = null, ctx = null, ctxCache = stats))
        viewModelScope.launch(block = SetProjectAction(this, path, null) as suspend CoroutineScope.() -> Unit)
        reloadSessions()
    }

    /**
     * Transforms only the newest assistant message, scanning from the end. If there is none, the
     * list is written back unchanged.
     */
    fun updateLastAssistant(transform: (ChatMessage) -> ChatMessage) {
        val list = (uiState.messages as List<ChatMessage>).toMutableList()
        for (index in list.indices.reversed()) {
            if (list[index].role == ChatRole.ASSISTANT) {
                list[index] = transform(list[index])
                break
            }
        }
        publish(uiState.copy(messages = list))
    }

    fun applyConfig(patch: JSONObject) {
        // The merged config is shown in the UI at once, while the engine reloads in the
        // background.
        val merged = config.mergeEngineConfig(patch)
        publish(uiState.copy(config = ConfigCodec.toProviderConfig(merged)))
        reloadEngineConfig()
    }

    fun updateProvider(name: String, model: String?, endpoint: String?, profile: String?) {
        // Applies trimmed overrides to the named provider only; null arguments leave a field as it
        // is. When the edited provider is the active one and a model is given, the top-level model
        // is patched too.
        val current = uiState.config ?: return
        val providers = current.getProviders() as List<ProviderEntry>
        val updated = ArrayList<JSONObject>(providers.size)
        for (entry in providers) {
            val matches = entry.name == name
            val json = entry.toJson()
            if (matches) {
                if (model != null) json.put("model", model.trim())
                if (endpoint != null) json.put("endpoint", endpoint.trim())
                if (profile != null) json.put("profile", profile.trim())
            }
            updated.add(json)
        }
        val original = ArrayList<JSONObject>(providers.size)
        for (entry in providers) original.add(entry.toJson())
        // JSONObject has no value equality, so compare the serialized forms
        if (updated.map { it.toString() } == original.map { it.toString() }) return
        val patch = JSONObject().put("providers", JSONArray(updated))
        if (name == uiState.config?.active && model != null) patch.put("model", model.trim())
        applyConfig(patch)
        reloadEngineConfig()
    }

    fun selectModel(provider: String?, model: String) {
        // Points the given provider at the model. It sets active, provider and model at the top
        // level, and zeroes ctx_window and max_output in the same patch. It then reloads; a local
        // model gets its caps loaded and its decode threads tuned (or the cached count reused),
        // another gets thread tuning and the engine-detected window. A provider name that
        // matches no entry leaves every provider entry unchanged.
        val current = uiState.config ?: return
        val updated = ArrayList<JSONObject>(current.getProviders().size)
        for (entry in current.getProviders() as List<ProviderEntry>) {
            val matches = entry.name == provider
            var json = entry.toJson()
            if (matches) json = json.put("model", model)
            updated.add(json)
        }
        val patch = JSONObject().put("providers", JSONArray(updated)).put("active", provider)
            .put("provider", provider).put("model", model).put("ctx_window", 0).put("max_output", 0)
        applyConfig(patch)
        reloadEngineConfig()
        if (provider == "local") viewModelScope.launch(Dispatchers.Default) { LoadModelCapsJob(this@ChatViewModel, model).run() }
        else { tuneCurrentModel(); viewModelScope.launch(Dispatchers.Default) { DetectCapsJob(this@ChatViewModel).run() } }
    }

    fun loadEngineInfo() {
        // The result is not used here; a successful call only fills cachedEngineInfo.
        viewModelScope.launch { withContext(Dispatchers.IO) { engineInfo() } }
    }

    fun reloadEngineConfig() {
        viewModelScope.launch(Dispatchers.Default) {
            // The engine rereads its config file when the chat runtime is initialised again.
            engine.evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.init) ? rendarix.chat.init() : {ok:false, error:'chat engine unavailable'})", 30000L)
        }
    }

    fun tuneCurrentModel() {
        // The model is read inside the coroutine, so it tunes whatever is selected when the
        // coroutine runs.
        viewModelScope.launch(Dispatchers.Default) { uiState.config?.model?.let { tuneDecodeThreads(it) } }
    }

    fun refreshChatState() {
        viewModelScope.launch(Dispatchers.Default) { chatState() }
    }

    fun saveActiveSession() {
        // Does nothing without a session id or with an empty transcript. The transcript goes into
        // state.sessions at once and into pendingSaves for disk. A still-active persistJob may
        // already have found the queue empty, so the new flush waits for it and then drains.
        val sessionId = uiState.activeSessionId ?: return
        val messages = uiState.messages as List<ChatMessage>
        if (messages.isEmpty()) return
        val messageCache = (uiState.messageCache as Map<String, List<ChatMessage>>).toMutableMap()
        messageCache[sessionId] = messages
        publish(uiState.copy(messageCache = messageCache))
        synchronized(pendingSaves) {
            pendingSaves[sessionId] = messages
        }
        val job = persistJob
        persistJob = viewModelScope.launch(Dispatchers.IO) { job?.join(); flushPendingSaves() }
    }

    fun selectSession(id: String?) {
        // Choosing the current id only clears the notice. The outgoing session is saved before
        // anything switches.
        clearNotice()
        if (id == uiState.activeSessionId) return
        saveActiveSession()
        // While a stream runs, only the session id and token stats switch. The messages and
        // pending approvals stay in place.
        if (uiState.streaming) {
            val newCtxCache = (uiState.ctxCache as Map<String, CtxMeter>).toMutableMap()
            val sch = uiState.activeSessionId
            if (sch != null) {
                val stats = uiState.ctx
                if (stats != null) newCtxCache[sch] = stats
            }

            publish(uiState.copy(activeSessionId = id, ctx = if (id != null) newCtxCache[id] else null, ctxCache = newCtxCache))
            return
        }
        val newCache = (uiState.messageCache as Map<String, List<ChatMessage>>).toMutableMap()
        val newCtxCache = (uiState.ctxCache as Map<String, CtxMeter>).toMutableMap()
        val sch = uiState.activeSessionId
        if (sch != null) {
            val stats = uiState.ctx
            if (stats != null) newCtxCache[sch] = stats
        }

        val cfg = uiState.projectDir ?: engine.configName
        var msgs = if (id != null) newCache[id] else null
        // Messages come from the in-memory cache first, then from disk, then an empty list.
        // loadHistory runs afterwards and may replace them with the engine's turns.
        if (msgs == null) msgs = if (id != null) CommonHelpers.loadSessionMessages(getApplication<Application>(), cfg, id) as List<ChatMessage>? else null
        if (id != null && msgs != null) newCache[id] = msgs
        val messages = msgs ?: emptyList()
        publish(uiState.copy(activeSessionId = id, messages = messages, messageCache = newCache, approvals = emptyList(), bootError = null, ctx = if (id != null) newCtxCache[id] else null, ctxCache = newCtxCache))
        if (id != null) viewModelScope.launch { SessionWarmup(this@ChatViewModel, id, null).run() }
    }

    fun setMode(mode: String) {
        prefs.prefs.edit().putString("mode", mode).apply()
        publish(uiState.copy(mode = mode))
    }

    fun setPermissions(profile: String) {
        // Unknown values are stored as prompt; for example "auto" becomes prompt. The engine
        // receives the same checked value.
        val value = if (listOf("full", "edit", "plan", "prompt").contains(profile)) profile else "prompt"
        prefs.prefs.edit().putString("permissions", value).apply()
        publish(uiState.copy(permissions = value))
        viewModelScope.launch(Dispatchers.Default) { engine.setChatPermissions(value) }
    }

    fun setApiKey(provider: String, key: String) {
        // An empty key is first written and then removed, so it leaves no entry. The key is also
        // copied into the matching provider's api_key in the engine config.
        val keyPrefs = config.keyPrefs as Lazy<*>
        (keyPrefs.value as SharedPreferences).edit().putString("key:$provider", key).apply()
        if (key.isEmpty()) {
            (keyPrefs.value as SharedPreferences).edit().remove("key:$provider").apply()
        }
        val current = uiState.config ?: return
        val updated = ArrayList<JSONObject>(current.getProviders().size)
        for (entry in current.getProviders() as List<ProviderEntry>) {
            val matches = entry.name == provider
            var json = entry.toJson()
            if (matches) json = json.put("api_key", key)
            updated.add(json)
        }
        val patch = JSONObject().put("providers", JSONArray(updated))
        applyConfig(patch)
        reloadEngineConfig()
    }

    fun parseTimelineEvent(type: String, event: JSONObject, data: JSONObject): TimelineEntry? {
        // Maps one engine event to a timeline row, or to null for types not handled. Each row gets
        // a fresh tl id, and t becomes the timestamp when present.
        val time: Long? = if (event.has("t")) event.optLong("t") else null
        when (type) {
            "mlgate" -> {
                val rule = data.optString("rule")
                val id = newId("tl")
                val title = when (rule) {
                    "relevance" -> "Relevance gate"
                    "loop" -> "Loop gate"
                    "freshness" -> "Freshness gate"
                    else -> "Supervisor"
                }
                val tool = if (rule.isEmpty()) null else rule
                val nudge = data.optString("nudge")
                // Detail prefers the nudge text and falls back to the rule name.
                val detail = if (nudge.isEmpty()) (if (rule.isEmpty()) null else rule) else nudge
                return timelineEntry(id = id, kind = "mlgate", title = title, tool = tool, detail = detail, timestamp = time)
            }
            "recall" -> {
                val count = data.optLong("count")
                val parts = ArrayList<String>()
                // Example: count 3, scope shared and dropped 1 give the meta "· 3 memories ·
                // shared brain · 1 dropped".
                if (count > 0L) parts.add("$count " + (if (count == 1L) "memory" else "memories"))
                val scope = data.optString("scope")
                if (scope == "agent") {
                    parts.add("private")
                } else if (scope == "shared") {
                    parts.add("shared brain")
                }
                if (data.optLong("dropped") > 0L) parts.add("${data.optLong("dropped")} dropped")
                return timelineEntry(id = newId("tl"), kind = "recall", title = "Recalled memories",
                    badge = if (parts.isNotEmpty()) "\u00b7 " + parts.joinToString(" \u00b7 ") else null, timestamp = time)
            }
            "tool_result" -> {
                if (data.optString("name") == "todo_write" && data.optJSONArray("todos") != null) {
                    val todos = data.optJSONArray("todos")!!
                    val total = todos.length()
                    var done = 0
                    for (index in 0 until total) {
                        val item = todos.optJSONObject(index)
                        if (item?.optString("status") == "done") done++
                    }
                    return timelineEntry(id = newId("tl"), kind = "todo", title = "Checklist", detail = todos.toString(),
                        badge = "\u00b7 $done/$total done", timestamp = time)
                }
                var tool = data.optString("tool")
                if (tool.isEmpty()) tool = data.optString("name")
                val blocked = data.optString("blocked")
                val result = data.optString("result").takeIf { it.isNotEmpty() }
                // The output is the result cut to 400 characters, else the summary, else a
                // blocked-by-policy note. ok means there is no error key and nothing was blocked.
                val output = if (result != null) {
                    result.take(400)
                } else {
                    data.optString("summary").takeIf { it.isNotEmpty() }
                        ?: if (blocked.isNotEmpty()) "blocked by policy: $blocked" else null
                }
                val ok = !data.has("error") && blocked.isEmpty()
                if (tool == "system") {
                    return timelineEntry(id = newId("tl"), kind = "tool_result", title = "Notice", tool = "system", result = output, ok = ok, timestamp = time)
                }
                val id = newId("tl")
                return timelineEntry(id = id, kind = "tool_result", title = if (tool.isEmpty()) "result" else tool,
                    tool = if (tool.isEmpty()) null else tool, result = output, ok = ok, timestamp = time)
            }
            "plan" -> return null
            "tool" -> {
                var tool = data.optString("tool")
                if (tool.isEmpty()) tool = data.optString("name")
                val name = if (tool.isNotEmpty()) tool else "tool"
                if (name != "delegate" && name != "todo_write") {
                    val args = data.optString("args")
                    // Arguments that are not valid JSON reach ToolSummaries as null.
                    val argsObj = if (!args.isNullOrEmpty()) {
                        try {
                            JSONObject(args)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    val summary = ToolSummaries.describe(name, argsObj)
                    return timelineEntry(id = newId("tl"), kind = "tool", title = summary.title, tool = name, detail = summary.detail, timestamp = time)
                }
                return null
            }
            "allocgate" -> {
                val parts = ArrayList<String>()
                if (data.has("fit")) parts.add(data.opt("fit").toString())
                if (data.has("actions")) parts.add(data.opt("actions").toString())
                if (data.optString("action") == "learned_limit") {
                    parts.add("learned " + data.optString("kind", "limit") + " for " + data.optString("model", "model"))
                }
                return timelineEntry(id = newId("tl"), kind = "allocgate", title = "Context gate",
                    detail = if (parts.isNotEmpty()) parts.joinToString(" \u2014 ") else null, timestamp = time)
            }
            "consolidated" -> {
                val clusters = data.optInt("clusters")
                return timelineEntry(id = newId("tl"), kind = "consolidated", title = "Memory consolidated",
                    badge = if (clusters > 0) "\u00b7 $clusters " + (if (clusters == 1) "cluster" else "clusters") else null, timestamp = time)
            }
            "delegate" -> {
                val id = newId("tl")
                val agent = data.optString("agent")
                val task = data.optString("task")
                return timelineEntry(id = id, kind = "delegate", title = if (agent.isEmpty()) "sub-agent" else agent,
                    tool = "delegate", detail = if (task.isEmpty()) null else task, timestamp = time)
            }
        }
        // Any type starting with rlm becomes one RLM row. Examples: rlm:done with calls 3 and
        // rounds 2 gives "3 LLM calls · 2 rounds". rlm:route without counts gives "routed to RLM
        // (?/? tk)".
        if (type.startsWith("rlm")) {
            val detail: String? = when (type) {
                "rlm:done" -> {
                    val parts = ArrayList<String>()
                    if (data.optInt("calls") > 0) parts.add("${data.optInt("calls")} LLM calls")
                    if (data.optInt("toolCalls") > 0) parts.add("${data.optInt("toolCalls")} tool calls")
                    if (data.optInt("rounds") > 0) parts.add("${data.optInt("rounds")} rounds")
                    if (parts.isNotEmpty()) parts.joinToString(" \u00b7 ") else null
                }
                "rlm:fallback" -> data.optString("error").takeIf { it.isNotEmpty() }
                "rlm:route" -> {
                    val ctxTokens = data.opt("ctxTokens") ?: "?"
                    val windowTokens = data.opt("windowTokens") ?: "?"
                    "routed to RLM ($ctxTokens/$windowTokens tk)"
                }
                else -> null
            }
            return timelineEntry(id = newId("tl"), kind = "rlm", title = "RLM run", tool = type, detail = detail, timestamp = time)
        }
        return null
    }

    fun send(text: String, images: List<String>) {
        // Records user activity and ignores blank input with no images. Slash commands go straight
        // to the engine without touching the transcript.
        lastUserActionMs = SystemClock.elapsedRealtime()
        val trimmed = text.trim()
        if (trimmed.isEmpty() && images.isEmpty()) return
        if (trimmed.startsWith("/")) {
            viewModelScope.launch(Dispatchers.Default, block = SlashCommandCoroutine(this, trimmed, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        // An image-only send shows as [image]. The empty assistant placeholder with status
        // streaming is what updateLastAssistant and flushStream fill in later.
        val display = if (trimmed.isEmpty() && images.isNotEmpty()) "[image]" else trimmed
        val current = uiState
        val messages = (uiState.messages as List<ChatMessage>) +
            chatMessage(id = newId("m"), role = ChatRole.USER, content = display) +
            chatMessage(id = newId("m"), role = ChatRole.ASSISTANT, status = "streaming")
        val reasoning = uiState.config?.effort
        publish(current.copy(messages = messages, streaming = true, liveMetrics = null,
            phase = if (!reasoning.isNullOrEmpty()) "Thinking" else "Generating"))
        // The user turn is queued for disk and the timers are reset before the engine is called.
        saveActiveSession()
        streamStartMs = SystemClock.elapsedRealtime()
        firstTokenMs = 0L
        lastTokenMs = 0L
        tokenCount = 0
        viewModelScope.launch(Dispatchers.Default) { ChatSendJob(this@ChatViewModel, trimmed, trimmed, images).run() }
    }

    fun addSystemMessage(text: String) {
        // Skips a repeat of the last system message. While streaming, no more than 24 are added.
        val last = (uiState.messages as List<ChatMessage>).lastOrNull()
        if (last != null && last.role == ChatRole.SYSTEM && last.content == text) return
        if (uiState.streaming) {
            if (streamingNoticeCount >= 24) return
            streamingNoticeCount++
        }
        publish(uiState.copy(messages = (uiState.messages as List<ChatMessage>) + chatMessage(id = newId("m"), role = ChatRole.SYSTEM, content = text)))
        saveActiveSession()
    }

    fun toggleVoice() {
        // A non-null recorder means recording is on, so this call stops it.
        if (audio.recorder != null) {
            publish(uiState.copy(dictating = false))
            viewModelScope.launch(Dispatchers.IO) { VoiceTranscribeJob(this@ChatViewModel).run() }
            return
        }
        if (!canUseVoice()) {
            addSystemMessage("Voice needs an OpenAI-compatible provider \u2014 Anthropic and local models have no audio API.")
            return
        }
        val controller = audio
        // Builds an AAC recorder at 64 kbps and 16 kHz writing an .m4a file in the cache
        // directory. The recorder and file are stored only after start succeeds. On any failure
        // the recorder is released, the file is deleted and both fields are cleared, so the next
        // toggle starts afresh.
        if (controller.recorder == null) {
            val context = controller.appContext
            val file = File(context.cacheDir, "rendarix-rec-" + System.currentTimeMillis() + ".m4a")
            // API 31 and later use the constructor that takes a Context.
            val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
            val started = try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                recorder.setAudioEncodingBitRate(64000)
                recorder.setAudioSamplingRate(16000)
                recorder.setOutputFile(file.absolutePath)
                recorder.prepare()
                recorder.start()
                controller.recorder = recorder
                controller.recordingFile = file
                true
            } catch (e: Throwable) {
                Log.w("rendarix-voice", "recorder start failed: " + e.message)
                runCatching { recorder.release() }
                file.delete()
                controller.recorder = null
                controller.recordingFile = null
                false
            }
            if (started) {
                publish(uiState.copy(dictating = true))
                return
            }
        }
        addSystemMessage("Could not start the microphone.")
    }

    fun canUseVoice(): Boolean {
        val current = uiState.config ?: return false
        // Uses activeProvider, or provider if that is empty. Voice needs a matching entry with a
        // non-empty endpoint and a type, compared in lowercase, other than the two excluded ones.
        var name = current.active
        if (name.isEmpty()) name = current.provider
        if (name.isEmpty()) return false
        val entry = (current.getProviders() as List<ProviderEntry>).firstOrNull { it.name == name } ?: return false
        if (entry.endpoint.isEmpty()) return false
        return when (entry.profile.lowercase(Locale.ROOT)) {
            "anthropic", "local" -> false
            else -> true
        }
    }

    override fun onCleared() {
        // Stops the engine when the view model is destroyed.
        engine.shutdown()
    }

    fun openWorkspace(path: String) {
        // Moves the path to the front of the list without duplicates. For example, opening b in
        // [a, b, c] gives [b, a, c]. The list is saved to mobile.json, then the workspace is
        // switched.
        val workspaces = listOf(path) + uiState.workspaces.filter { it != path }
        val existing = config.mobileConfig()
        existing.put("workspaces", JSONArray(workspaces))
        config.configDir().mkdirs()
        File(config.configDir(), "mobile.json").writeText(existing.toString(2))
        publish(uiState.copy(workspaces = workspaces))
        switchWorkspace(path)
    }

    fun writeBenchReceipt(model: String, threads: Int, tokens: Int, ms: Long, ttftMs: Long, tps: Double, phase: String) {
        // Appends one JSON line per call to bench-receipts.jsonl. The model keeps only the part
        // after its last slash, and tps has two decimals in US format. Any write error is
        // swallowed so benchmarking continues.
        try {
            File(getApplication<Application>().filesDir, "bench-receipts.jsonl").appendText(
                JSONObject().put("ts", System.currentTimeMillis()).put("device", Build.MODEL).put("phase", phase)
                    .put("model", model.substringAfterLast('/')).put("threads", threads).put("n", tokens).put("ms", ms)
                    .put("ttft_ms", ttftMs).put("tps", String.format(Locale.US, "%.2f", tps)).toString() + "\n")
        } catch (e: Throwable) {
        }
    }

    fun buildEnv(): LinkedHashMap<String, String> {
        val settings = envSettings
        val env = LinkedHashMap<String, String>()
        // Booleans that are off and integers of 0 or less are passed to applyEnv as null. For
        // example, RENDARIX_CHAT_MAX_STEPS 0 gives null and 12 gives "12".
        PrefsHolder.applyEnv(env, "RENDARIX_NO_TOOLS", if (settings.getPrefs().getBoolean("RENDARIX_NO_TOOLS", false)) "1" else null)
        PrefsHolder.applyEnv(env, "RENDARIX_NO_SHELL", if (settings.getPrefs().getBoolean("RENDARIX_NO_SHELL", false)) "1" else null)
        PrefsHolder.applyEnv(env, "RENDARIX_NO_ML", if (settings.getPrefs().getBoolean("RENDARIX_NO_ML", false)) "1" else null)
        PrefsHolder.applyEnv(env, "RENDARIX_MEMORY_BACKEND", settings.getPrefs().getString("RENDARIX_MEMORY_BACKEND", "") ?: "")
        PrefsHolder.applyEnv(env, "RENDARIX_WEB_ENGINE", settings.getPrefs().getString("RENDARIX_WEB_ENGINE", "") ?: "")
        PrefsHolder.applyEnv(env, "RENDARIX_WEB_ALLOW_INTERNAL", if (settings.getPrefs().getBoolean("RENDARIX_WEB_ALLOW_INTERNAL", false)) "1" else null)
        PrefsHolder.applyEnv(env, "RENDARIX_STALL_TIMEOUT_SECS",
            if (settings.getPrefs().getInt("RENDARIX_STALL_TIMEOUT_SECS", 0) > 0) settings.getPrefs().getInt("RENDARIX_STALL_TIMEOUT_SECS", 0).toString() else null)
        PrefsHolder.applyEnv(env, "RENDARIX_CHAT_MAX_STEPS",
            if (settings.getPrefs().getInt("RENDARIX_CHAT_MAX_STEPS", 0) > 0) settings.getPrefs().getInt("RENDARIX_CHAT_MAX_STEPS", 0).toString() else null)
        PrefsHolder.applyEnv(env, "RENDARIX_NUM_THREADS",
            if (settings.getPrefs().getInt("RENDARIX_NUM_THREADS", 0) > 0) settings.getPrefs().getInt("RENDARIX_NUM_THREADS", 0).toString() else null)
        PrefsHolder.applyEnv(env, "RENDARIX_PREFILL_THREADS",
            if (settings.getPrefs().getInt("RENDARIX_PREFILL_THREADS", 0) > 0) settings.getPrefs().getInt("RENDARIX_PREFILL_THREADS", 0).toString() else null)
        PrefsHolder.applyEnv(env, "RENDARIX_DECODE_THREADS", if (settings.decodeThreads() > 0) settings.decodeThreads().toString() else null)
        val phaseMetrics = settings.getPrefs().getBoolean("RENDARIX_PHASE_METRICS", false)
        // The holder's source is cast to Application and used as the Context for file paths.
        val context: Context = settings.source as Application
        PrefsHolder.applyEnv(env, "RENDARIX_PHASE_METRICS", if (phaseMetrics) context.getFileStreamPath("phase-metrics.log").absolutePath else null)

        // Concatenate readable system CA certificates into one bundle, reused while the stamp matches
        val caDir = File(context.filesDir, "ca")
        val bundle = File(caDir, "cacert.pem")
        val stamp = File(caDir, "cacert.stamp")
        // The signature holds each directory's path and modification time. A change in any
        // directory, a missing or empty bundle, or an unreadable stamp triggers a rebuild.
        val dirs = (CaCertPaths.CA_CERT_PATHS as List<String>).map { File(it) }.filter { it.isDirectory }
        val bundlePath: String? = if (dirs.isEmpty()) {
            null
        } else {
            val signature = dirs.joinToString("|") { it.absolutePath + ":" + it.lastModified() }
            if (bundle.isFile && bundle.length() > 0L && runCatching { stamp.readText() }.getOrNull() == signature) {
                bundle.absolutePath
            } else {
                runCatching {
                    caDir.mkdirs()
                    // Files are keyed by name and the first directory wins, so a name in an
                    // earlier directory hides the same name in a later one.
                    val byName = LinkedHashMap<String, File>()
                    for (dir in dirs) {
                        for (file in dir.listFiles() ?: emptyArray()) {
                            if (file.isFile) byName.putIfAbsent(file.name, file)
                        }
                    }
                    BufferedOutputStream(FileOutputStream(bundle), 8192).use { out ->
                        for (file in byName.values) {
                            val bytes = runCatching { file.readBytes() }.getOrNull()
                            // Unreadable, empty and non-PEM files are skipped. A newline is added
                            // after files that lack one so certificates do not run together.
                            if (bytes == null || bytes.isEmpty() || !String(bytes, Charsets.UTF_8).contains("BEGIN CERTIFICATE")) continue
                            out.write(bytes)
                            if (bytes.last() != 10.toByte()) out.write(10)
                        }
                    }
                    // If no certificate was written, the file is removed and the result is null.
                    // The stamp is written only after a non-empty bundle, and any exception during
                    // the build also gives null.
                    if (bundle.length() == 0L) {
                        bundle.delete()
                        null
                    } else {
                        stamp.writeText(signature)
                        bundle.absolutePath
                    }
                }.getOrNull()
            }
        }
        PrefsHolder.applyEnv(env, "RENDARIX_CA_BUNDLE", bundlePath)
        // Without a bundle, the engine is pointed at the system certificate directory instead.
        if (bundlePath == null) {
            PrefsHolder.applyEnv(env, "RENDARIX_CA_PATH", "/system/etc/security/cacerts")
        } else {
            PrefsHolder.applyEnv(env, "RENDARIX_CA_PATH", null)
        }
        // Kept in step with the RENDARIX_NO_SHELL setting on every rebuild.
        engine.accepting = !envSettings.getPrefs().getBoolean("RENDARIX_NO_SHELL", false)
        return env
    }

    fun clearNotice() {
        publish(uiState.copy(bootError = null))
    }

    fun clearPendingDialog() {
        publish(uiState.copy(sheet = null))
    }

    fun engineInfo(): JSONObject? {
        // Blocking. A cached result is returned at once. Otherwise a bridge task is queued and the
        // call waits up to 3 s. A timeout, an exception, a non-ok response or a missing result all
        // give null. Only a non-null result is cached, so a failure is retried on the next call.
        val cached = cachedEngineInfo
        if (cached != null) return cached
        val response = runCatching {
            val future = CompletableFuture<Any?>()
            engine.commandQueue.put(BridgeTask(future, 3, KindedSupplier(1)))
            future.get(3L, TimeUnit.SECONDS) as JSONObject?
        }.getOrNull() ?: return null
        if (!response.optBoolean("ok", false)) return null
        val result = response.optJSONObject("result")
        if (result != null) cachedEngineInfo = result
        return result
    }

    fun chatState(): JSONObject {
        // A stopped engine, a non-ok reply, or a failure or timeout all fall back to the last good
        // state, or to one built locally. The wait here is 2 s even though evaluate is given 30 s.
        if (!engine.running.get()) return cachedChatState ?: localChatState()
        return try {
            val result = RendarixEngine.unwrapResult(engine.evaluateWithTimeout("JSON.stringify((rendarix.chat && rendarix.chat.state) ? rendarix.chat.state() : {error:'chat engine unavailable'})",
                30000L)).get(2L, TimeUnit.SECONDS) as JSONObject?
            if (result != null && result.optBoolean("ok", false)) {
                cachedChatState = result
                result
            } else {
                cachedChatState ?: localChatState()
            }
        } catch (e: Exception) {
            cachedChatState ?: localChatState()
        }
    }

    fun speedSummary(): String? {
        val first = firstTokenMs
        // Example: first token 1200 ms after start, 50 tokens, last token 5000 ms after the first.
        // That gives "10.0 tok/s · first 1.2s · 50 tok". The 1 ms floor avoids dividing by zero.
        if (first != 0L && tokenCount != 0) {
            val ttft = (first - streamStartMs) / 1000.0
            val seconds = (lastTokenMs - first).coerceAtLeast(1L) / 1000.0
            val rate = tokenCount / seconds
            return String.format(Locale.US, "%.1f tok/s \u00b7 first %.1fs \u00b7 %d tok", rate, ttft, tokenCount)
        }
        return null
    }

    fun flushStream() {
        // Cancels any pending delayed flush and moves buffered text onto the last assistant
        // message. The state is read again after that, so the appended text is kept. The speed
        // label is measured up to now, and it is null when not streaming or before the first
        // token.
        flushJob?.cancel()
        flushJob = null
        if (streamBuffer.isEmpty()) return
        val chunk = streamBuffer.toString()
        streamBuffer.setLength(0)
        updateLastAssistant { ChatMessage.`copy$default`(it, (it.content ?: "") + chunk, null, null, null, null, null, -5) }
        val current = uiState
        var speed: String? = null
        if (uiState.streaming) {
            val now = SystemClock.elapsedRealtime()
            val first = firstTokenMs
            if (first != 0L) {
                val ttft = (first - streamStartMs) / 1000.0
                val seconds = (now - first).coerceAtLeast(1L) / 1000.0
                val rate = tokenCount / seconds
                speed = String.format(Locale.US, "%.1f tok/s \u00b7 first %.1fs", rate, ttft)
            }
        }
        publish(current.copy(liveMetrics = speed))
    }

    fun flushSavesNow() {
        // Cancels the tracked job and, if anything is queued, starts a new flush that is not
        // stored in persistJob. A later saveActiveSession therefore launches its own job.
        persistJob?.cancel()
        persistJob = null
        val empty = synchronized(pendingSaves) { pendingSaves.isEmpty() }
        if (empty) return
        viewModelScope.launch(Dispatchers.IO) { flushPendingSaves() }
    }

    fun localChatState(): JSONObject {
        // Built from UI state only when no engine state has been cached. historyTurns counts user
        // messages, both token fields use the session's token stats, and spend is always 0.
        val cached = cachedChatState
        if (cached != null) return cached
        val current = uiState
        val json = JSONObject()
        json.put("ok", true)
        json.put("model", current.config?.model ?: "")
        json.put("provider", current.config?.active ?: "")
        json.put("sessionId", current.activeSessionId ?: "")
        json.put("historyTurns", (current.messages as List<ChatMessage>).count { it.role == ChatRole.USER })
        val stats = current.ctx
        json.put("contextTokens", stats?.used ?: 0L)
        json.put("sessionTokens", stats?.used ?: 0L)
        json.put("sessionSpendUsd", 0.0)
        json.put("streaming", current.streaming)
        json.put("pendingApprovals", current.approvals.size)
        return json
    }

    suspend fun loadHistory(id: String): List<ChatMessage> {
        // Rebuilds a transcript from engine turns. A turn yields a user message when its prompt is
        // non-empty, and an assistant message when it has an answer or tool calls. Tool entries
        // use the short keys n, a and r. Message ids combine the turn index with the current time.
        var existing: List<ChatMessage>? = uiState.messageCache[id] as List<ChatMessage>?
        val dir = uiState.projectDir ?: engine.configName
        val arr: JSONArray? = withContext(Dispatchers.Default) { runCatching { engine.loadSessionTurns(id).get(30L, TimeUnit.SECONDS) as JSONArray? }.getOrNull() }
        val messages = mutableListOf<ChatMessage>()
        if (arr != null && arr.length() > 0) {
            for (i in 0 until arr.length()) {
                val t = arr.optJSONObject(i) ?: continue
                val prompt = t.optString("prompt", "").trim()
                val answer = t.optString("answer", "").trim()
                val toolsArr = t.optJSONArray("tools")
                val usageObj = t.optJSONObject("usage")
                val servedBy = (if (t.isNull("servedBy")) "" else t.optString("servedBy")).takeIf { it.isNotEmpty() }

                if (prompt.isNotEmpty()) messages.add(chatMessage(id = "h_u_${i}_${System.currentTimeMillis()}", role = ChatRole.USER, content = prompt))
                val timeline = mutableListOf<TimelineEntry>()
                if (toolsArr != null) {
                    for (j in 0 until toolsArr.length()) {
                        val tool = toolsArr.optJSONObject(j) ?: continue
                        val name = tool.optString("n", "tool")
                        val raw = tool.optString("a", "")
                        val output = tool.optString("r").takeIf { it.isNotEmpty() }
                        // Arguments are parsed only when they look like a JSON object; anything
                        // else stays as raw text in the detail.
                        val argsObj = try { if (raw.startsWith("{") && raw.endsWith("}")) JSONObject(raw) else null } catch (_: Exception) { null }
                        val summary = ToolSummaries.describe(name, argsObj)
                        timeline.add(timelineEntry(id = "tl_h_${i}_$j", kind = "tool", title = summary.title, tool = name, detail = summary.detail ?: raw.takeIf { it.isNotEmpty() }, result = output, ok = true))
                    }
                }
                // Full usage when a usage object exists; otherwise a usage holding only servedBy,
                // or none.
                val usage = if (usageObj != null) CloudUiUtils.parseUsage(usageObj) else if (servedBy != null) Usage(null, null, null, null, servedBy) else null
                val hasContent = answer.isNotEmpty() || timeline.isNotEmpty()
                if (hasContent) messages.add(chatMessage(id = "h_a_${i}_${System.currentTimeMillis()}", role = ChatRole.ASSISTANT, content = answer, timeline = timeline, usage = usage, status = "done"))
            }
        }

        if (existing == null) {
            existing = withContext(Dispatchers.IO) { CommonHelpers.loadSessionMessages(getApplication<Application>(), dir, id) as List<ChatMessage>? }
        }
        // Prefer the engine's turns unless the local copy already has the same number of user turns
        val localUserTurns = if (existing != null && existing.isNotEmpty()) existing.count { it.role == ChatRole.USER } else 0
        val engineTurns = arr?.length() ?: 0
        // Example: four engine turns and four local user messages keep the local copy. Three local
        // user messages make the engine's messages win, and they are saved to disk. With no engine
        // messages the local copy is used.
        val useEngine = !(messages.isEmpty() || (existing != null && existing.isNotEmpty() && localUserTurns == engineTurns))
        val result: List<ChatMessage> = if (useEngine) messages else existing ?: emptyList()
        // An empty result is neither cached nor saved.
        if (result.isEmpty()) return result
        if (useEngine) {
            withContext(Dispatchers.IO) { CommonHelpers.saveSessionMessages(getApplication<Application>(), id, result) }
        }
        // state is read again here because it may have changed during the suspensions above.
        val newCache = (uiState.messageCache as Map<String, List<ChatMessage>>).toMutableMap()
        newCache[id] = result
        publish(uiState.copy(messageCache = newCache))
        return result
    }

    fun newChat() {
        // At 7 listed sessions a new chat is refused with a notice. Otherwise the current
        // transcript and token stats are filed under its id, and the view resets to a blank chat
        // with no id.
        if (uiState.sessions.size >= 7) {
            addSystemMessage("Chat limit reached (7 per workspace) \u2014 delete a chat from History (tap \u00d7) to add a new one.")
            return
        }
        saveActiveSession()
        val newCache = (uiState.messageCache as Map<String, List<ChatMessage>>).toMutableMap()
        val sch = uiState.activeSessionId
        if (sch != null) newCache[sch] = uiState.messages as List<ChatMessage>
        val newCtxCache = (uiState.ctxCache as Map<String, CtxMeter>).toMutableMap()
        val statsId = uiState.activeSessionId
        if (statsId != null) {
            val stats = uiState.ctx
            if (stats != null) newCtxCache[statsId] = stats
        }
        publish(uiState.copy(activeSessionId = null, messages = emptyList(), messageCache = newCache, approvals = emptyList(), bootError = null, ctx = null, ctxCache = newCtxCache))
    }

    fun newId(prefix: String): String {
        // Example: prefix m at a timestamp of 1000 ms gives "m-rs-" plus the counter, since 1000
        // in base 36 is "rs".
        val stamp = System.currentTimeMillis().toString(36)
        return prefix + "-" + stamp + "-" + idCounter.incrementAndGet()
    }

    fun getEnvSettings(): PrefsHolder = envSettings

    /** Opens or closes the settings panel on the tab it last showed. */
    fun setSettingsOpen(value: Boolean) = setSettingsOpen(null, value)

    fun setSettingsOpen(tab: String?, value: Boolean) {
        publish(uiState.copy(settingsOpen = value, settingsTab = tab ?: uiState.settingsTab))
    }

    /** Runs one engine event through the chat reducers (EngineEventCollector kind 2). */
    fun onEngineEvent(event: ChatEvent) {
        EngineEventCollector(2, this).b(event, null)
    }

    /** Runs a message reducer (ChatReducer, UsageReducer, ErrorReducer ...) over the newest assistant message. */
    fun updateMessages(reducer: kotlin.jvm.functions.Function1<Any?, Any?>) = updateLastAssistant { reducer.invoke(it) as ChatMessage }

    /** Re-reads the engine config into the UI, refreshes the engine's chat state and the sessions. */
    fun reloadState() {
        publish(uiState.copy(config = ConfigCodec.toProviderConfig(config.engineConfig())))
        refreshChatState()
        reloadSessions()
    }

    /** Lists local model files and provider models again. */
    fun reloadModels() {
        viewModelScope.launch { LoadLocalModelsJob(this@ChatViewModel).run() }
    }

    /** Writes the config shown in the UI back to the engine config and reloads the engine. */
    fun persistConfig() {
        val current = uiState.config ?: return
        config.writeEngineConfig(current.raw)
        reloadEngineConfig()
    }

    /** Rebuilds the engine environment and restarts the engine so it takes effect. */
    fun refreshEnvironment() {
        viewModelScope.launch(Dispatchers.IO) { WaitForBridgeJob(this@ChatViewModel).run() }
    }

    /** Shows an error as the screen's notice. */
    fun showError(message: String) {
        publish(uiState.copy(bootError = message))
    }

    /** Adds the failure made by [error] to the transcript as a system notice. */
    fun reportError(error: () -> Throwable) {
        val e = error()
        Log.w("rendarix-chat", "turn failed", e)
        addSystemMessage("Error: " + (e.message ?: e.toString()))
    }

    /** Opens or closes the side drawer. */
    fun setDrawerOpen(open: Boolean) {
        publish(uiState.copy(drawerOpen = open))
    }

    /** Opens or closes the history panel. */
    fun setHistoryOpen(open: Boolean) {
        publish(uiState.copy(historyOpen = open))
    }

    /** Closes the drawer and the history panel. */
    fun closePanels() {
        publish(uiState.copy(drawerOpen = false, historyOpen = false))
    }

    /** Lists the workspace's sessions again and refreshes the model list. */
    fun scanWorkspace(path: String) {
        Log.i("rendarix-chat", "rescan after $path")
        reloadSessions()
        reloadModels()
    }

    /** Copies an image from [uri] into the attachments folder; null when it cannot be read. */
    fun saveImage(uri: android.net.Uri): String? {
        val app = getApplication<Application>()
        return runCatching {
            val dir = File(storage.attachmentsDir).apply { mkdirs() }
            val file = File(dir, "img-" + System.currentTimeMillis() + ".jpg")
            app.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        }.getOrNull()
    }

    /** The attachments folder as AttachmentReceiver reads it. */
    class AttachmentStorage(@JvmField val attachmentsDir: String)

    companion object {
        @JvmStatic
        fun toUsage(info: UsageInfo): Usage {
            return Usage(info.promptTokens, info.completionTokens, info.costUsd, info.steps, info.servedBy)
        }
    }
}

/** Kotlin-side copy of the Java AppState with named arguments (AppState.copy$default is for Java). */
fun AppState.copy(
    engineReady: Boolean = this.engineReady, bootError: String? = this.bootError, sessions: List<Any?> = this.sessions,
    activeSessionId: String? = this.activeSessionId, messages: List<Any?> = this.messages, messageCache: Map<out Any?, Any?> = this.messageCache,
    streaming: Boolean = this.streaming, liveMetrics: String? = this.liveMetrics, approvals: List<Any?> = this.approvals,
    config: RendarixConfig? = this.config, projectDir: String? = this.projectDir, workspaces: List<Any?> = this.workspaces,
    permissions: String = this.permissions, settingsOpen: Boolean = this.settingsOpen, settingsTab: String = this.settingsTab,
    chatFontSize: Int = this.chatFontSize, mode: String = this.mode, preview: SessionPreview? = this.preview,
    theme: String = this.theme, cloudBg: Boolean = this.cloudBg, pickedImages: List<Any?> = this.pickedImages,
    pendingMentions: String = this.pendingMentions, dictating: Boolean = this.dictating, phase: String? = this.phase,
    ctx: CtxMeter? = this.ctx, ctxCache: Map<out Any?, Any?> = this.ctxCache, drawerOpen: Boolean = this.drawerOpen,
    historyOpen: Boolean = this.historyOpen, sheet: String? = this.sheet, modelsCache: Map<out Any?, Any?> = this.modelsCache,
    localModels: List<Any?> = this.localModels, localModelLabels: Map<out Any?, Any?> = this.localModelLabels,
): AppState = AppState(engineReady, bootError, sessions, activeSessionId, messages, messageCache, streaming, liveMetrics,
    approvals, config, projectDir, workspaces, permissions, settingsOpen, settingsTab, chatFontSize, mode, preview, theme,
    cloudBg, pickedImages, pendingMentions, dictating, phase, ctx, ctxCache, drawerOpen, historyOpen, sheet, modelsCache,
    localModels, localModelLabels)

/** A timeline row with the Java TimelineEntry's field names; runId, durationMs and live stay unset. */
fun timelineEntry(id: String, kind: String?, title: String, tool: String? = null, detail: String? = null, badge: String? = null,
    result: String? = null, ok: Boolean? = null, timestamp: Long? = null): TimelineEntry =
    TimelineEntry(id, kind, title, tool, detail, badge, result, ok, null, null, false, timestamp)

/** A message with no thinking, error or metrics. */
fun chatMessage(id: String, role: ChatRole, content: String = "", timeline: List<TimelineEntry> = emptyList(), usage: Usage? = null,
    status: String = "done"): ChatMessage = ChatMessage(id, role, content, null, timeline, usage, status, null, null)
