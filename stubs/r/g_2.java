// SKELETON
package r;

public class g_2 {
}
