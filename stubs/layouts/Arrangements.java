// SKELETON
package layouts;

public class Arrangements {
}
