// SKELETON
package s;

public class e0_2 {
}
