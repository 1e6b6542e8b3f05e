// SKELETON
package s;

public class d0_2 {
}
