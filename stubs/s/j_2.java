// SKELETON
package s;

public class j_2 {
}
