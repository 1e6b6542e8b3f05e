// Stand-in for Compose foundation's ColumnScope (name used by the app's code: s.u_2); also every other ColumnScope name the app casts to.
package s;

public class u_2 implements layout.ColumnScope, layouts.ColumnScope, app.layout.ColumnScope {
    /** ColumnScopeInstance */
    public static final u_2 a = new u_2();
}
