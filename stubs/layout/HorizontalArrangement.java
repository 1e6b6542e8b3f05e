// SKELETON
package layout;

public class HorizontalArrangement {
}
