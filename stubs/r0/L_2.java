// SKELETON
package r0;

public class L_2 {
}
