// SKELETON
package platform;

public class FocusManagerRef {
}
