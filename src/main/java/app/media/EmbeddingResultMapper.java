package app.media;

import app.core.NoResult;
import app.func.Func2;

import app.internal.NullChecks;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 0 accepts two lists and does nothing with them. Any other kind turns an embedding result
 * into JSON.
 */
public final class EmbeddingResultMapper implements Func2 {
    public final int kind;

    public EmbeddingResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        try {
            if (this.kind != 0) {
                float[] fArr = (float[]) obj;
                Throwable th = (Throwable) obj2;
                // An error takes precedence over any vector. A null message falls back to a fixed
                // text.
                if (th != null) {
                    JSONObject put = new JSONObject().put("ok", false);
                    String message = th.getMessage();
                    if (message == null) {
                        message = "image embed failed";
                    }
                    return put.put("error", message);
                } else if (fArr == null) {
                    return new JSONObject().put("ok", false).put("error", "image projector unavailable in this build");
                } else {
                    // dim is always the array length. A NaN or infinite element makes
                    // JSONArray.put throw JSONException.
                    JSONObject put2 = new JSONObject().put("ok", true).put("dim", fArr.length);
                    JSONArray jSONArray = new JSONArray();
                    for (float f : fArr) {
                        jSONArray.put(f);
                    }
                    return put2.put("vec", jSONArray);
                }
            } else {
                List list = (List) obj;
                List list2 = (List) obj2;
                NullChecks.requireParameter(list, "<unused var>");
                NullChecks.requireParameter(list2, "<unused var>");
                return NoResult.INSTANCE;
            }
        } catch (Throwable th) {
            // JSONException is checked, so it is rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
