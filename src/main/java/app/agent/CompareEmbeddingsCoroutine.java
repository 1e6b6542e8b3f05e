/*
 * Runs as a two-argument suspend body that compares an image embedding with a text embedding by
 * cosine similarity. j builds a fresh copy through d, bound to the given continuation, and runs m
 * with Unit. m reads the image path and the query text from the two states, asks the bridge for an
 * image vector and the engine for a text vector, and returns a JSONObject result or null. Both
 * waits block the running thread: up to 30 seconds for the image and 5 seconds for the text.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CompareEmbeddingsCoroutine extends W1.i_2 implements c2.e_2 {
    public final app.engine.AgentBridgeClient jsRuntime;
    public final J.g0_2 imageState;
    public final J.g0_2 queryState;

    public CompareEmbeddingsCoroutine(app.engine.AgentBridgeClient jsRuntime, J.g0_2 imageState, J.g0_2 queryState, U1.d_2 continuation) {
        super(2, continuation);
        this.jsRuntime = jsRuntime;
        this.imageState = imageState;
        this.queryState = queryState;
    }

    @Override // W1.i_2
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new CompareEmbeddingsCoroutine(this.jsRuntime, this.imageState, this.queryState, continuation);
    }

    @Override // c2.e_2
    public final Object j(Object scope, Object continuation) {
        return ((CompareEmbeddingsCoroutine) d((U1.d_2) continuation, (m2.v_2) scope)).m(Unit.INSTANCE);
    }

    @Override // W1.i_2
    public final Object m(Object result) {
        try {
            JSONArray imageVec;
            ResultKt.throwOnFailure(result);
            String imagePath = (String) this.imageState.getValue();
            // Throws at once when no image path is set, before any embedding is requested.
            Intrinsics.checkNotNull(imagePath);
            String text = (String) this.queryState.getValue();
            app.engine.AgentBridgeClient agentBridgeClient = this.jsRuntime;
            JSONObject response = (JSONObject) agentBridgeClient.embedImageFile(imagePath).get(30L, TimeUnit.SECONDS);
            // A failed image embedding is returned as is; any later failure yields null.
            if (response != null && response.optBoolean("ok")) {
                imageVec = response.optJSONArray("vec");
                if (imageVec != null) {
                    // The text vector comes from the engine's local embed queue under the name
                    // "sem2-64"; a null vector falls through to the null result.
                    float[] queryVec = (float[]) agentBridgeClient.engine.enqueueLocalEmbed(text, "sem2-64").get(5L, TimeUnit.SECONDS);
                    if (queryVec != null) {
                        // Vectors of different lengths cannot be compared, so an error object
                        // naming both sizes is returned instead.
                        if (imageVec.length() != queryVec.length) {
                            return new JSONObject().put("ok", false).put("error", "image is " + imageVec.length() + "-dim, text is " + queryVec.length + "-dim — different spaces");
                        }
                        double dotProduct = 0.0d;
                        double normA = 0.0d;
                        double normQuery = 0.0d;
                        int i = 0;
                        int length = queryVec.length;
                        // One pass accumulates the dot product and both squared norms. For
                        // example, image [1,0] and query [1,1] give dot 1, normA 1 and normQuery
                        // 2, so the similarity is 1/(sqrt 2 × 1) ≈ 0.7071.
                        while (i < length) {
                            double imgComponent = imageVec.optDouble(i);
                            double queryComponent = queryVec[i];
                            dotProduct += imgComponent * queryComponent;
                            normA += imgComponent * imgComponent;
                            normQuery += queryComponent * queryComponent;
                            i++;
                        }
                        // A zero norm would divide by zero, so an all-zero vector on either side
                        // skips the result and falls through to null.
                        if (normA != 0.0d && normQuery != 0.0d) {
                            return new JSONObject().put("ok", true).put("similarity", dotProduct / (Math.sqrt(normQuery) * Math.sqrt(normA))).put("dim", queryVec.length);
                        }
                    }
                }
                response = null;
            }
            return response;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the futures and org.json unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
