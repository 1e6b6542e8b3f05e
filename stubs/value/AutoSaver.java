// Stand-in for Compose's autoSaver() (name used by the app's code: value.AutoSaver): saves and restores a value as it is.
package value;

public final class AutoSaver {
    public static final AutoSaver instance = new AutoSaver();

    private AutoSaver() {
    }
}
