package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;


/**
 * The actions behind the decay button (variant 0), an immediate consolidation (variant 1) and the
 * image card's compare button (variant 2). `variant` picks the behaviour.
 */
public final class DecayAction implements c2.a_2 {
    public final int variant;
    public final r2.d_2 scope;
    // Variants 0 and 1 keep the confirm flag, the error and the refresh tick here; variant 2 the
    // picked image, the query and the result.
    public final J.g0_2 confirmOrImage;
    public final AgentBridgeClient client;
    public final J.g0_2 errorOrQuery;
    public final J.g0_2 refreshOrResult;

    /**
     * Argument order differs from the second constructor, and here `variant` is caller-chosen.
     */
    public DecayAction(int variant, AgentBridgeClient client, J.g0_2 confirmState, J.g0_2 errorState, J.g0_2 refreshState, r2.d_2 scope) {
        this.variant = variant;
        this.scope = scope;
        this.confirmOrImage = confirmState;
        this.client = client;
        this.errorOrQuery = errorState;
        this.refreshOrResult = refreshState;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        r2.d_2 scope = this.scope;
        switch (this.variant) {
            case 0:
                // Two-tap flow. A first call only arms `confirmOrImage`. A call while armed disarms
                // it, then launches ConfirmedDecayJob, so one pair of taps runs the job once.
                if (((Boolean) this.confirmOrImage.getValue()).booleanValue()) {
                    this.confirmOrImage.setValue(Boolean.FALSE);
                    m2.w_2.q(scope, null, 0, new ConfirmedDecayJob(this.client, this.errorOrQuery, this.refreshOrResult, null), 3);
                    return unit;
                }
                this.confirmOrImage.setValue(Boolean.TRUE);
                return unit;
            case 1:
                // Variants 1 and 2 launch at once, with no confirmation step.
                m2.w_2.q(scope, null, 0, new DisarmAndConsolidateJob(this.client, this.confirmOrImage, this.errorOrQuery, this.refreshOrResult, null), 3);
                return unit;
            default:
                m2.w_2.q(scope, null, 0, new CompareImageJob(this.client, this.confirmOrImage, this.errorOrQuery, this.refreshOrResult, null), 3);
                return unit;
        }
    }

    /**
     * Always variant 2, which takes the default branch and launches CompareImageJob.
     */
    public DecayAction(r2.d_2 scope, AgentBridgeClient client, J.g0_2 imageState, J.g0_2 queryState, J.g0_2 resultState) {
        this.variant = 2;
        this.scope = scope;
        this.client = client;
        this.confirmOrImage = imageState;
        this.errorOrQuery = queryState;
        this.refreshOrResult = resultState;
    }
}
