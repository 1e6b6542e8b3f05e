// SKELETON
package r;

public class l_2 {
}
