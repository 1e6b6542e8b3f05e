// SKELETON
package s;

public class Q_2 {
}
