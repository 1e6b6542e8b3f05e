/*
 * Narrows a JSON value by kind. Kinds 0 to 2 keep a JSONObject and turn anything else into null.
 * Any other kind keeps a JSONArray, takes the sessions array from a JSONObject, or returns null.
 */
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
    public final Object apply(Object value) {
        Object result;
        switch (this.kind) {
            case 0:
                result = value instanceof JSONObject ? (JSONObject) value : null;
                break;
            case 1:
                result = value instanceof JSONObject ? (JSONObject) value : null;
                break;
            case 2:
                result = value instanceof JSONObject ? (JSONObject) value : null;
                break;
            default:
                // optJSONArray gives null when sessions is missing or isn't an array.
                result = value instanceof JSONArray ? (JSONArray) value : value instanceof JSONObject ? ((JSONObject) value).optJSONArray("sessions") : null;
                break;
        }
        return result;
    }
}
