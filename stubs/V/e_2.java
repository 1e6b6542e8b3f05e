// SKELETON
package V;

public class e_2 {
}
