package app.agent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.engine.AgentBridgeClient;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;
import kotlin.ResultKt;

/**
 * Probes whether the current project can persist a .qtsq session: saves and loads a
 * small probe file under the project's .rendarix/ folder, then overwrites it with an
 * empty session. Returns the script's status object ({@code write} is -2 when no
 * project is open, -3 when the script threw), or null when the call fails or times out.
 */
public final class QtsqProbeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final @NonNull AgentBridgeClient bridge;

    public QtsqProbeCoroutine(@NonNull AgentBridgeClient bridge, @Nullable Continuation continuation) {
        super(2, continuation);
        this.bridge = bridge;
    }

    @Override @NonNull
    public Continuation create(@Nullable Object receiver, @NonNull Continuation completion) {
        QtsqProbeCoroutine coroutine = new QtsqProbeCoroutine(bridge, completion);
        coroutine.scope = receiver;
        return coroutine;
    }

    @Override @Nullable
    public Object invoke(@NonNull Object receiver, @NonNull Object completion) {
        // Unlike the other helpers here, invoke returns the probe result itself, not Unit.
        return ((QtsqProbeCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override @Nullable
    public Object invokeSuspend(@NonNull Object result) {
        // This check is outside the try, so a failed result propagates instead of becoming null.
        ResultKt.throwOnFailure(result);
        JSONObject json;
        // The save primitive does not create missing directories, so the script first
        // writes a .keep file through the session writer, which does.
        try {
            // get blocks the current thread for up to 15 seconds.
            json = (JSONObject) bridge.engine.evaluateWithTimeout("(function(){ try {\n"
                + "  var st = (rendarix.chat && rendarix.chat.state) ? rendarix.chat.state() : {};\n"
                + "  var p = (st && st.project) ? String(st.project) : '';\n"
                + "  if (!p) return { ok:true, canPersist:false, write:-2, reason:'no project open' };\n"
                + "  var f = p + '/.rendarix/qtsq-probe.qtsq';\n"
                + "  // The codec does not mkdir; touch a file through the primitive that\n"
                + "  // does, so a fresh project tree does not read as \"no QTSQ\".\n"
                + "  try { if (typeof __session_write_file === 'function') __session_write_file(p + '/.rendarix/.keep', ''); } catch (e0) {}\n"
                + "  var w = __qtsq_session_save(f, '{\"probe\":1}', 'rendarix-probe');\n"
                + "  var r = __qtsq_session_load(f, 'rendarix-probe');\n"
                + "  var hit = String(r) === '{\"probe\":1}';\n"
                + "  try { __qtsq_session_save(f, '{}', 'rendarix-probe'); } catch (e2) {}\n"
                + "  return { ok:true, canPersist: (w === 0 && hit), write: w, read: hit,\n"
                + "           reason: (w === 0 && hit) ? '' : ('save returned ' + w) };\n"
                + "} catch(e){ return { ok:false, canPersist:false, write:-3, reason:String(e&&e.message||e) }; } })()", 15000L)
                .get(15L, TimeUnit.SECONDS);
        } catch (Throwable throwable) {
            // The cast sits inside the try, so a timeout, a script error or a non-object result
            // all give null. Callers must therefore treat null as "unknown", not as "cannot
            // persist".
            json = null;
        }
        return json;
    }
}
