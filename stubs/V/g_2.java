// SKELETON
package V;

public class g_2 {
}
