// SKELETON
package r;

public class e_2 {
}
