// SKELETON
package layout;

public class LayoutDefaults {
}
