/*
 * Launches one of three approval jobs for a request on the IO dispatcher, then clears the shared
 * pending-request state; it serves as a no-argument callback. run picks the job from kind and
 * starts it through the runner scope without waiting. It then sets pendingRequest to null right
 * away, so the prompt goes away before the bridge answers.
 */
package app.agent;


import app.runner.AgentRunner;
import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;
import app.engine.AgentBridgeClient;
import app.func.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Answers the pending approval request with the job selected by kind on the IO dispatcher, then resets
// the pending request to null.
public final class ClearPendingTask implements Function0 {
    /**
     * 0 launches DenyApprovalJob, 1 launches AlwaysApproveJob, and any other value launches
     * ApproveOnceJob.
     */
    public final int kind;
    public final AgentRunner scope;
    public final AgentBridgeClient bridge;
    public final String requestId;
    public final MutableState pendingRequest;

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        // launch returns at once, so every branch has already cleared pendingRequest even if its
        // job later fails.
        switch (this.kind) {
            case 0:
                Coroutines.launch(this.scope, Dispatchers.getIO(), 0, new DenyApprovalJob(this.bridge, this.requestId, null), 2);
                this.pendingRequest.setValue(null);
                return unit;
            case 1:
                Coroutines.launch(this.scope, Dispatchers.getIO(), 0, new AlwaysApproveJob(this.bridge, this.requestId, null), 2);
                this.pendingRequest.setValue(null);
                return unit;
            default:
                Coroutines.launch(this.scope, Dispatchers.getIO(), 0, new ApproveOnceJob(this.bridge, this.requestId, null), 2);
                this.pendingRequest.setValue(null);
                return unit;
        }
    }

    /**
     * The same requestId and bridge go to whichever job kind selects when run is called.
     */
    public ClearPendingTask(AgentRunner scope, AgentBridgeClient bridge, String requestId, MutableState pendingRequest, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.bridge = bridge;
        this.requestId = requestId;
        this.pendingRequest = pendingRequest;
    }
}
