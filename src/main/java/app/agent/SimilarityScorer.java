/*
 * Embeds two texts with the engine's local embedder and scores them by cosine similarity,
 * returning a small JSON result or null when no score can be made. Both strings are read from
 * shared state when the block runs. The second text is embedded only after the first succeeds, and
 * each wait is capped at 5 s.
 */
package app.agent;

import java.util.concurrent.TimeUnit;

import app.engine.AgentBridgeClient;
import app.engine.RendarixEngine;
import app.func.Func2;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import suspend.SuspendLambda;

public final class SimilarityScorer extends SuspendLambda implements Func2 {
    public final AgentBridgeClient engine;
    public final MutableState textA;
    public final MutableState textB;

    public SimilarityScorer(AgentBridgeClient engine, MutableState textA, MutableState textB, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.textA = textA;
        this.textB = textB;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        MutableState textA = this.textA;
        MutableState textB = this.textB;
        return new SimilarityScorer(engine, textA, textB, completion);
    }

    @Override
    public final Object call(Object scope, Object completion) {
        return ((SimilarityScorer) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);

            String a = (String) textA.getValue();
            String b = (String) textB.getValue();
            AgentBridgeClient eng = this.engine;
            eng.getClass();
            Intrinsics.checkNotNullParameter(a, "a");
            Intrinsics.checkNotNullParameter(b, "b");

            RendarixEngine se = eng.engine;
            // A timeout on either wait throws and is passed on by rethrow rather than turned into
            // null.
            float[] va = (float[]) se.enqueueLocalEmbed(a, null).get(5L, TimeUnit.SECONDS);
            if (va == null) {
                return null;
            }

            float[] vb = (float[]) se.enqueueLocalEmbed(b, null).get(5L, TimeUnit.SECONDS);
            if (vb == null) {
                return null;
            }

            // The loop below indexes both arrays by the length of va, so the two lengths must
            // match first.
            if (va.length != vb.length || va.length == 0) {
                return null;
            }

            double dot = 0.0;
            double na = 0.0;
            double nb = 0.0;

            // Cosine similarity of the two embedding vectors.
            for (int i2 = 0; i2 < va.length; i2++) {
                // The sums run in double; for va=[1,0] and vb=[1,1] they end at dot=1, na=1, nb=2.
                double a0 = va[i2];
                double b1 = vb[i2];
                dot += a0 * b1;
                na += a0 * a0;
                nb += b1 * b1;
            }

            // An all-zero vector would make the divisor zero, so it yields null instead.
            if (na == 0.0 || nb == 0.0) {
                return null;
            }

            // The example above gives 1/(1·√2) ≈ 0.7071; the score lies in -1..1, and dim reports
            // the shared vector length.
            return new JSONObject().put("ok", true).put("similarity", dot / (Math.sqrt(na) * Math.sqrt(nb))).put("dim", va.length).put("space", "(default)");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
