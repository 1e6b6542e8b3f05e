// Stand-in for Compose's State interface (name used by the app's code: J.b1).
package J;

public interface b1 extends runtime.ReadableState {
}
