// Stand-in for Compose UI's Alignment.Vertical (name used by the app's code: ui.VerticalAlignment); compose.Align implements it.
package ui;

public interface VerticalAlignment extends V.f_2 {
}
