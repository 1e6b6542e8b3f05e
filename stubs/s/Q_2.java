// Stand-in for Compose foundation's FlowRowScope (name used by the app's code: s.Q_2).
package s;

public class Q_2 extends g0_2 {
    public static final Q_2 INSTANCE = new Q_2();
}
