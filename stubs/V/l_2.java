// Stand-in for Compose UI's Modifier.Companion, the empty modifier (name used by the app's code: V.l_2).
package V;

public final class l_2 implements V.Modifier, ui.ModifierCompanion, modifier.ModifierCompanion, app.modifier.ModifierCompanion {
    /** outer then inner, dropping empty ones. */
    public static Modifier join(o_2 outer, o_2 inner) {
        if (outer == null || outer instanceof l_2) return inner == null ? o_2.Companion : any(inner);
        if (inner == null || inner instanceof l_2) return any(outer);
        return new compose.ModChain(outer, inner);
    }

    /** m as a Modifier value (a modifier made elsewhere that lacks the interface is wrapped). */
    public static Modifier any(o_2 m) {
        return m instanceof Modifier ? (Modifier) m : new compose.ModChain(null, m);
    }

    @Override
    public Modifier then(o_2 other) {
        return other == null ? this : any(other);
    }
}
