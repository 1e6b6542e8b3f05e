// Stand-in for Compose foundation's RowScope.weight(1f) (name used by the app's code: layouts.FillModifier): the column fills the rest of its row.
package layouts;

public final class FillModifier {
    private FillModifier() {
    }

    /** modifier.weight(1f) */
    public static V.Modifier fill(V.o_2 modifier) {
        return s.f0_2.a(modifier);
    }
}
