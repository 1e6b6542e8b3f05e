// SKELETON
package r;

public class h_2 {
}
