/*
 * Draws one icon tinted by a highlight flag, with its modifier wrapped in a ScreenAction that runs
 * onClick. After drawing, it stores a ModeRenderer built from every argument on the object
 * returned by t().
 */
package locale;

import markdown.ModeRenderer;

/** A tappable icon: the vector with its title as description, tinted accent when highlighted. */
public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon(String title, icons.VectorIcon vector, modifier.UiModifier modifier, boolean highlighted,
            func.Func0 onClick, runtime.ComposeScope scope, int changed, int defaults) {
        J.q_2 composer = (J.q_2) (Object) scope;
        composer.W(-1769151735);
        theme.AgentColors palette = (theme.AgentColors) composer.k(theme.AgentColorsKt.LocalAgentColors);
        // Bit 4 of defaults, or a null modifier, makes V.o_2.Companion the base; with defaults =
        // 4, a passed modifier is ignored.
        V.o_2 base = (defaults & 4) != 0 || modifier == null ? V.o_2.Companion : (V.o_2) (Object) modifier;
        V.o_2 target = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(
                K1.W_2.w(base, x.e_2.a(8)), false, null, new app.cloud.ScreenAction(onClick), 7), 6);
        // The tint is palette.accent when highlighted and palette.text otherwise.
        G.C_2.a((i0.f_2) (Object) vector, title, target, highlighted ? palette.accent : palette.text, composer, 0);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ModeRenderer(title, vector, modifier, highlighted, onClick, changed, defaults);
        }
    }
}
