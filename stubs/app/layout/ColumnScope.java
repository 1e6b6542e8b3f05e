// Stand-in for Compose foundation's ColumnScope (name used by the app's code: app.layout.ColumnScope); s.u_2 implements it.
package app.layout;

public interface ColumnScope {
}
