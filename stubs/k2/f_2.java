// SKELETON
package k2;

public class f_2 {
}
