// Stand-in for Compose foundation's Arrangement (name used by the app's code: s.j_2).
package s;

import compose.Arrange;

public final class j_2 {
    private j_2() {
    }

    /** Start */
    public static final Arrange a = new Arrange("Start", 0f);
    /** Top */
    public static final Arrange c = new Arrange("Top", 0f);
    /** Center */
    public static final Arrange e = new Arrange("Center", 0f);

    /** spacedBy(dp) */
    public static Arrange g(float space) {
        return new Arrange("SpacedBy", space);
    }
}
