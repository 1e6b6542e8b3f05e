// Stand-in for Compose foundation's Arrangement.Vertical (name used by the app's code: layout.VerticalArrangement).
package layout;

public interface VerticalArrangement extends s.d_2 {
}
