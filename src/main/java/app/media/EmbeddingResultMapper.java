/*
 * Acts as a two-argument callback whose behaviour depends on kind. With a non-zero kind it turns
 * an embedding vector or an error into a JSON object with an ok flag. With kind 0 it only checks
 * that both list arguments are non-null and returns Unit.
 */
package app.media;

import app.func.Func2;

import app.internal.NullChecks;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;

public final class EmbeddingResultMapper implements Func2 {
    public final int kind;

    public EmbeddingResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        try {
            if (this.kind != 0) {
                float[] vector = (float[]) obj;
                Throwable error = (Throwable) obj2;
                // An error takes precedence over the vector: a non-null error gives ok=false even
                // if a vector is present. A null message is replaced with "image embed failed".
                if (error != null) {
                    JSONObject result = new JSONObject().put("ok", false);
                    String message = error.getMessage();
                    if (message == null) {
                        message = "image embed failed";
                    }
                    return result.put("error", message);
                } else if (vector == null) {
                    return new JSONObject().put("ok", false).put("error", "image projector unavailable in this build");
                } else {
                    // dim always equals the length of vec. For example, 512 floats give dim 512
                    // and a 512-element array.
                    JSONObject result2 = new JSONObject().put("ok", true).put("dim", vector.length);
                    JSONArray values = new JSONArray();
                    for (float value : vector) {
                        // Each float is widened to double. JSONArray rejects NaN or infinite
                        // values with a JSONException.
                        values.put(value);
                    }
                    return result2.put("vec", values);
                }
            } else {
                List list = (List) obj;
                List list2 = (List) obj2;
                NullChecks.requireParameter(list, "<unused var>");
                NullChecks.requireParameter(list2, "<unused var>");
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // JSONObject and JSONArray puts declare the checked JSONException. sneakyThrow
            // rethrows it unchanged instead of wrapping it.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
