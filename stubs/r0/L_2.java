// Stand-in for Compose UI's MeasurePolicy (name used by the app's code: r0.L_2): here only which container view it becomes.
package r0;

public class L_2 implements compose.LayoutKind {
    public final int kind;

    public L_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int layoutKind() {
        return kind;
    }
}
