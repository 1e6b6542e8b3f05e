// Stand-in for Compose foundation's HoverInteraction.Enter (name used by the app's code: r.l_2): a start interaction.
package r;

public class l_2 implements i_2 {
}
