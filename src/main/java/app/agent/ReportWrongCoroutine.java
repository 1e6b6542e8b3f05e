/*
 * Runs as a suspend body that sends the feedback label "wrong" through
 * AgentBridgeClient.sendFeedback and returns its result unchanged. j binds a copy to the
 * continuation through d, then calls m with Unit.
 */
package app.agent;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportWrongCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;

    public ReportWrongCoroutine(app.engine.AgentBridgeClient jsRuntime, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ReportWrongCoroutine(this.jsRuntime, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((ReportWrongCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        // A failure result passed in is thrown here, before any feedback is sent.
        ResultKt.throwOnFailure(result);
        return app.engine.AgentBridgeClient.sendFeedback(this.jsRuntime, "wrong");
    }
}
