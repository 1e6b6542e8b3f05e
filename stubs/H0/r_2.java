// Stand-in for Compose's FontFamily (name used by the app's code: H0.r_2).
package H0;

public class r_2 {
    /** FontFamily.Companion. */
    public static final Object Companion = new Object();
    /** FontFamily.Default (sans-serif). */
    public static final K_2 b = new K_2("sans-serif");
    /** FontFamily.Monospace. */
    public static final K_2 d = new K_2("monospace");
}
