// SKELETON
package u0;

public class Z0_2 {
}
