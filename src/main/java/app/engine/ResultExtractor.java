package app.engine;

import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultExtractor implements Function {
    public final int kind;

    public ResultExtractor(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 2 keep only JSON objects and map anything else to null. Any other kind takes
        // a bare array as it is, or reads the sessions array from an object.
        Object result;
        switch (this.kind) {
            case 0:
                result = obj instanceof JSONObject ? (JSONObject) obj : null;
                break;
            case 1:
                result = obj instanceof JSONObject ? (JSONObject) obj : null;
                break;
            case 2:
                result = obj instanceof JSONObject ? (JSONObject) obj : null;
                break;
            default:
                result = obj instanceof JSONArray ? (JSONArray) obj : obj instanceof JSONObject ? ((JSONObject) obj).optJSONArray("sessions") : null;
                break;
        }
        return result;
    }
}
