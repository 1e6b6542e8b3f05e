// SKELETON
package s;

public class g0_2 {
}
