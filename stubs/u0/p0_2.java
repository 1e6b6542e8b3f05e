// Stand-in for Compose UI's ClipboardManager (name used by the app's code: u0.p0_2; platform.ClipboardManager is another name of it).
package u0;

public interface p0_2 extends platform.ClipboardManager {
    /** setText */
    void a(C0.g_2 text);
}
