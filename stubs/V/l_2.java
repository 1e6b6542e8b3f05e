// Stand-in for Compose UI's Modifier.Companion, the empty modifier (name used by the app's code: V.l_2).
package V;

public final class l_2 implements o_2, V.Modifier, ui.Modifier, modifier.Modifier, modifier.UiModifier, app.modifier.Modifier, ui.ModifierCompanion, modifier.ModifierCompanion,
        app.modifier.ModifierCompanion {
    /** outer then inner, dropping empty ones. */
    public static o_2 join(o_2 outer, o_2 inner) {
        if (outer == null || outer instanceof l_2) return inner == null ? o_2.Companion : inner;
        if (inner == null || inner instanceof l_2) return outer;
        return new compose.ModChain(outer, inner);
    }

    @Override
    public o_2 then(o_2 other) {
        return other == null ? this : other;
    }
}
