// SKELETON
package s;

public class f0_2 {
}
