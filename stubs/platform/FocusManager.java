// SKELETON
package platform;

public class FocusManager {
}
