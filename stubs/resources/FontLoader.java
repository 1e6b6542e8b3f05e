// Stand-in for AndroidX ResourcesCompat font loading (name used by the app's code: resources.FontLoader).
package resources;

public final class FontLoader {
    private FontLoader() {
    }

    /** ResourcesCompat.ID_NULL */
    public static final int NO_RESOURCE_ID = 0;

    /** Loads the font resource id; null when it is no font. */
    public static android.graphics.Typeface loadFont(android.content.Context context, int id, android.util.TypedValue value, Object callback) {
        if (id == NO_RESOURCE_ID) {
            return null;
        }
        try {
            return context.getResources().getFont(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
