// SKELETON
package a0;

public class i_2 {
}
