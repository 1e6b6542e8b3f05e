// SKELETON
package u0;

public class s0_2 {
}
