// SKELETON
package focus;

public class FocusRequesterCompanion {
}
