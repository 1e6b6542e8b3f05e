// Stand-in for Compose's State (name used by the app's code: runtime.ReadableState).
package runtime;

public interface ReadableState {
    Object getValue();
}
