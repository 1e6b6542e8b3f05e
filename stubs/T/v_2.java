// SKELETON
package T;

public class v_2 {
}
