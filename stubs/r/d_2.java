// SKELETON
package r;

public class d_2 {
}
