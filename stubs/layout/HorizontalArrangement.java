// Stand-in for Compose foundation's Arrangement.Horizontal (name used by the app's code: layout.HorizontalArrangement).
package layout;

public interface HorizontalArrangement extends s.b_2 {
}
