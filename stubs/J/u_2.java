// SKELETON
package J;

public class u_2 {
}
