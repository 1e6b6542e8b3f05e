package app.agent;

import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * The memory and embedding jobs the settings actions launch: each runs one engine call with its
 * two or three states, writes the outcome into them and ends. The call itself is an existing
 * coroutine body (ConsolidateMemories, DecayTick, ForgetCacheCoroutine ...), run inline.
 */
abstract class BridgeJob extends W1.i_2 implements c2.e_2 {
    BridgeJob(U1.d_2 continuation) {
        super(2, continuation);
    }

    /** The same job bound to another continuation. */
    abstract BridgeJob copy(U1.d_2 continuation);

    /** The job's work. */
    abstract void run();

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return copy(continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((BridgeJob) d((U1.d_2) continuation, scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        run();
        return Unit.INSTANCE;
    }

    /** null when the answer says ok, else its error (or a fixed line when there is no answer). */
    static String errorOf(Object answer) {
        if (!(answer instanceof JSONObject)) {
            return "No answer from the engine.";
        }
        JSONObject json = (JSONObject) answer;
        return json.optBoolean("ok") ? null : json.optString("error", "failed");
    }

    static void bump(J.g0_2 tick) {
        tick.setValue(Integer.valueOf(SettingsWidgets.count(tick) + 1));
    }
}
