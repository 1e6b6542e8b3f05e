// Stand-in for Compose foundation's FocusInteraction.Focus (name used by the app's code: r.d_2): a start interaction.
package r;

public class d_2 implements i_2 {
}
