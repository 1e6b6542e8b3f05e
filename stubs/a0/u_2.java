// SKELETON
package a0;

public class u_2 {
}
