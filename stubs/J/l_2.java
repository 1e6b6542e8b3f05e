// Stand-in for Compose's Composer.Companion (name used by the app's code: J.l_2); b is Composer.Empty.
package J;

public final class l_2 {
    /** Composer.Empty: what rememberedValue answers for a slot not filled yet. */
    public static final a0_2 b = new a0_2(-1);

    public a0_2 getEmpty() {
        return b;
    }
}
