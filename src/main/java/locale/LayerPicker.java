/*
 * Renders the layers as a full-width column of buttons in list order. The entry at index selected
 * gets a filled dot and the accent colour, and the others get a hollow dot and the text colour;
 * each button's Pick reports its own index to onSelect.
 */
package locale;

import app.cloud.ComposableSlotWithIndex;

import java.util.List;
import kotlin.Unit;

/** The context-layer quick picker: one line per layer, the selected one marked; a tap picks its index. */
public final class LayerPicker {
    private LayerPicker() {
    }

    public static void renderLayers(List layers, int selected, app.func.Function1 onSelect, J.Composer view, int changed) {
        J.q_2 composer = (J.q_2) (Object) view;
        composer.W(-1539240151);
        theme.AgentColors palette = (theme.AgentColors) composer.k(theme.AgentColorsKt.LocalAgentColors);
        LayoutNodes.column(composer, LayoutNodes.fillWidth());
        for (int i = 0; i < layers.size(); i++) {
            // A selected value outside 0..size-1, such as -1, marks no line.
            boolean on = i == selected;
            // A new Pick for each iteration fixes i, so tapping the third line reports 2.
            LayoutNodes.button(composer, (on ? "● " : "○ ") + layers.get(i), new Pick(onSelect, i),
                    on ? palette.accent : palette.text, K1.W_2.u0(14));
        }
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ComposableSlotWithIndex(layers, selected, onSelect, changed, 2);
        }
    }

    private static final class Pick implements c2.a_2 {
        final app.func.Function1 onSelect;
        final int index;

        Pick(app.func.Function1 onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public Object a() {
            // The index is boxed because Function1 takes an Object.
            this.onSelect.invoke(Integer.valueOf(this.index));
            return Unit.INSTANCE;
        }
    }
}
