// Stand-in for a JSON string-literal quoting helper (name used by the app's code: f2.a_2; v = quote).
package f2;

public final class a_2 {
    private a_2() {}

    /** The string as a JSON (and so JavaScript) string literal, quotes included. */
    public static String v(String s) {
        return org.json.JSONObject.quote(s);
    }
}
