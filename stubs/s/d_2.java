// SKELETON
package s;

public class d_2 {
}
