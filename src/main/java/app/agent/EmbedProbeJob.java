package app.agent;

import app.chat2.ChatViewModel;
import kotlin.Unit;

/**
 * The embedding probe's effect (EmbeddingSettingsCard's kind 1): when the busy flag is up, embeds the probe
 * text locally (EmbedPreview), puts the preview into resultState and lowers the flag.
 */
public final class EmbedProbeJob extends BridgeJob {
    final J.g0_2 busyState;
    final J.g0_2 probeState;
    final ChatViewModel vm;
    final J.g0_2 resultState;

    public EmbedProbeJob(J.g0_2 busyState, J.g0_2 probeState, ChatViewModel vm, J.g0_2 resultState, U1.d_2 continuation) {
        super(continuation);
        this.busyState = busyState;
        this.probeState = probeState;
        this.vm = vm;
        this.resultState = resultState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new EmbedProbeJob(busyState, probeState, vm, resultState, continuation);
    }

    @Override
    void run() {
        if (!Boolean.TRUE.equals(busyState.getValue())) {
            return;
        }
        resultState.setValue(new EmbedPreview(vm, (String) probeState.getValue(), null).m(Unit.INSTANCE));
        busyState.setValue(Boolean.FALSE);
    }
}
