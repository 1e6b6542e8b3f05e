// Stand-in for Compose foundation's LegacyPlatformTextInputNode (name used by the app's code: A.B_2): r holds its layout coordinates (r0.v_2, or null).
package A;

public class B_2 {
    public final J.g0_2 r = new J.g0_2(null, J.a0_2.g);
}
