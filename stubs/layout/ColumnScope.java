// Stand-in for Compose foundation's ColumnScope (name used by the app's code: layout.ColumnScope); s.u_2 implements it.
package layout;

public interface ColumnScope {
}
