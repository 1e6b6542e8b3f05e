// SKELETON
package t;

public class f_2 {
}
