// Stand-in for Compose UI's Alignment.Companion constants (name used by the app's code: V.b_2).
package V;

import compose.Align;

public final class b_2 {
    private b_2() {
    }

    public static final Align b = new Align("TopStart");
    public static final Align e = new Align("Center");
    public static final Align f = new Align("CenterStart");
    public static final Align g = new Align("TopStart");
    public static final Align k = new Align("Top");
    public static final Align l = new Align("CenterVertically");
    public static final Align n = new Align("Start");
}
