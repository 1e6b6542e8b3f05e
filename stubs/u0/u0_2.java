// SKELETON
package u0;

public class u0_2 {
}
