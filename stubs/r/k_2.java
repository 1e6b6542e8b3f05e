// SKELETON
package r;

public class k_2 {
}
