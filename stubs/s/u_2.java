// SKELETON
package s;

public class u_2 {
}
