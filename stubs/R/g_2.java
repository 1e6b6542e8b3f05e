// SKELETON
package R;

public class g_2 {
}
