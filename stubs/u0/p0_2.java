// SKELETON
package u0;

public class p0_2 {
}
