package app.engine;

import com.rendarix.engine.RendarixBridge;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Answers a pending tool approval of the chat engine (Deny / Always / Allow once); run on the
 * engine thread through BridgeTask kind 2.
 */
public final class ApprovalDecision implements c2.c_2 {
    public final String approvalId;
    public final boolean allow;
    public final boolean always;

    public ApprovalDecision(String approvalId, boolean allow, boolean always) {
        this.approvalId = approvalId;
        this.allow = allow;
        this.always = always;
    }

    @Override
    public final Object k(Object it) {
        RendarixBridge rt = (RendarixBridge) it;
        rt.rtEvalNb("(function(){ try { return JSON.stringify(rendarix.chat.resolveApproval(" + JSONObject.quote(approvalId)
                + ", " + allow + ", " + always + ")); } catch(e){ return String(e&&e.message||e); } })()");
        return Unit.INSTANCE;
    }
}
