// Stand-in for Compose foundation's ColumnScope (name used by the app's code: layouts.ColumnScope); s.u_2 implements it.
package layouts;

public interface ColumnScope {
}
