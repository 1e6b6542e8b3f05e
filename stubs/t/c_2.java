// SKELETON
package t;

public class c_2 {
}
