// Stand-in for Compose foundation's PressInteraction.Press (name used by the app's code: r.g_2): a start interaction.
package r;

public class g_2 implements i_2 {
}
