package app.agent;

import app.engine.AgentBridgeClient;

import java.util.List;

/**
 * The actions behind the decay and config buttons. `variant` picks the behaviour.
 */
public final class DecayAction implements c2.a_2 {
    public final int variant;
    public final r2.d_2 scope;
    public final J.g0_2 confirmState;
    public final AgentBridgeClient client;
    public final J.g0_2 errorState;
    public final J.g0_2 refreshState;

    /**
     * Argument order differs from the second constructor, and here `variant` is caller-chosen.
     */
    public DecayAction(int i, AgentBridgeClient agentBridgeClient, J.g0_2 state, J.g0_2 state2, J.g0_2 state3, r2.d_2 scope) {
        this.variant = i;
        this.scope = scope;
        this.confirmState = state;
        this.client = agentBridgeClient;
        this.errorState = state2;
        this.refreshState = state3;
    }

    @Override
    public final Object a() {
        Q1.o_2 unit = Q1.o_2.a;
        r2.d_2 scope = this.scope;
        switch (this.variant) {
            case 0:
                List list = SettingsWidgets.entries;
                // Two-tap flow. A first call only arms `confirmState`. A call while armed disarms
                // it, then launches StatusCountingFetch, so one pair of taps runs the job once.
                if (((Boolean) this.confirmState.getValue()).booleanValue()) {
                    this.confirmState.setValue(Boolean.FALSE);
                    m2.w_2.q(scope, null, 0, new StatusCountingFetch(this.client, this.errorState, this.refreshState, null), 3);
                    return unit;
                }
                this.confirmState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Variants 1 and 2 launch at once, with no confirmation step.
                m2.w_2.q(scope, null, 0, new LoadConfigJob(this.client, this.confirmState, this.errorState, this.refreshState, null), 3);
                return unit;
            default:
                m2.w_2.q(scope, null, 0, new FetchJob(this.client, this.confirmState, this.errorState, this.refreshState, null), 3);
                return unit;
        }
    }

    /**
     * Always variant 2, which takes the default branch and launches FetchJob.
     */
    public DecayAction(r2.d_2 scope, AgentBridgeClient agentBridgeClient, J.g0_2 state, J.g0_2 state2, J.g0_2 state3) {
        this.variant = 2;
        this.scope = scope;
        this.client = agentBridgeClient;
        this.confirmState = state;
        this.errorState = state2;
        this.refreshState = state3;
    }
}
