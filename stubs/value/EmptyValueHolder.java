// Stand-in for Compose's autoSaver() (name used by the app's code: value.EmptyValueHolder): saves and restores a value as it is.
package value;

public final class EmptyValueHolder {
    public static final EmptyValueHolder instance = new EmptyValueHolder();

    private EmptyValueHolder() {
    }
}
