// SKELETON
package s;

public class n_2 {
}
