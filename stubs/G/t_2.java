// Stand-in for Compose Material's ColorScheme (name used by the app's code: G.t_2); colours are not drawn here.
package G;

public class t_2 {
}
