// SKELETON
package s;

public class I_2 {
}
