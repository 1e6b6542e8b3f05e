// SKELETON
package u0;

public class H0_2 {
}
