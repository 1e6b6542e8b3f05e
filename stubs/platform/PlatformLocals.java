// SKELETON
package platform;

public class PlatformLocals {
}
