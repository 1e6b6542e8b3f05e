// Stand-in for Compose's vector defaults (name used by the app's code: vector.VectorDefaults).
package vector;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    /** PathFillType.NonZero */
    public static final int defaultFillType = 0;
}
