// SKELETON
package input;

public class HitTestConfig {
}
