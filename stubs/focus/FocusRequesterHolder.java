// SKELETON
package focus;

public class FocusRequesterHolder {
}
