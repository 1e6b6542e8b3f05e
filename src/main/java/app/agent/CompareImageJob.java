/*
 * Runs one image-to-text comparison inline and writes its answer into resultState. The image and
 * query states are handed to CompareEmbeddingsCoroutine, which reads them itself.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import kotlin.Unit;

/** Compares the picked image with the text query (DecayAction's variant 2, the image card): the answer goes to resultState. */
public final class CompareImageJob extends BridgeJob {
    final AgentBridgeClient client;
    final J.g0_2 imageState;
    final J.g0_2 queryState;
    final J.g0_2 resultState;

    public CompareImageJob(AgentBridgeClient client, J.g0_2 imageState, J.g0_2 queryState, J.g0_2 resultState, U1.d_2 continuation) {
        super(continuation);
        this.client = client;
        this.imageState = imageState;
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override
    BridgeJob copy(U1.d_2 continuation) {
        return new CompareImageJob(client, imageState, queryState, resultState, continuation);
    }

    @Override
    void run() {
        // The coroutine body's answer is stored as it comes back, with no errorOf step and no
        // refresh counter.
        resultState.setValue(new CompareEmbeddingsCoroutine(client, imageState, queryState, null).m(Unit.INSTANCE));
    }
}
