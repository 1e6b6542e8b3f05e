// SKELETON
package V;

public class c_2 {
}
