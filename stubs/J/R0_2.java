// SKELETON
package J;

public class R0_2 {
}
