/*
 * Maps an Integer index to the string stored at that position of a held JSON array, through the k
 * method of c2.c_2; kind picks a switch branch but does not change the result.
 */
package app.chat2;

import org.json.JSONArray;

public final class JsonStringMapper implements c2.c_2 {
    public final int kind;

    public final JSONArray items;

    public JsonStringMapper(JSONArray items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object k(Object index) {
        // The argument must be an Integer, or the cast throws ClassCastException.
        int i = (Integer) index;
        //  Every kind maps an index to the array's string at that index.
        switch (this.kind) {
            case 0:
                // optString gives an empty string rather than throwing when the index is out of
                // range.
                return this.items.optString(i);
            case 1:
                return this.items.optString(i);
            case 2:
                return this.items.optString(i);
            default:
                return this.items.optString(i);
        }
    }
}
