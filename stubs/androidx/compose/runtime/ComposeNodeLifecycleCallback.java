// Stand-in for Compose runtime's ComposeNodeLifecycleCallback (same name; b() is the app's name for onReuse).
package androidx.compose.runtime;

public interface ComposeNodeLifecycleCallback {
    void onReuse();

    void onDeactivate();

    void onRelease();

    /** onReuse */
    default void b() {
        onReuse();
    }
}
