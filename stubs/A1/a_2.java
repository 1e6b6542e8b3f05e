// Stand-in for a name the app's code uses with several meanings (A1.a_2): Compose's Applier as seen by change-list
// operations (q = current, m = down, Q = up), a lazy-list interval (key, type, item content), a LocaleDefaults value
// (int) and Tink's KeysetHandle (w = getPrimitive). One class carries every member its callers use.
package A1;

import java.security.GeneralSecurityException;

public class a_2 {
    private final Object target;
    /** Lazy-list interval: the item key function (may be null), the content type function, the item content. */
    public final Object key;
    public final Object type;
    public final Object item;
    /** LocaleDefaults: the value it was made with. */
    public final int value;

    private a_2(Object target, Object key, Object type, Object item, int value) {
        this.target = target;
        this.key = key;
        this.type = type;
        this.item = item;
        this.value = value;
    }

    public a_2(androidx.compose.runtime.Applier<Object> applier) {
        this(applier, null, null, null, 0);
    }

    public a_2(com.google.crypto.tink.KeysetHandle handle) {
        this(handle, null, null, null, 0);
    }

    public a_2(Object key, Object type, Object item) {
        this(null, key, type, item, 0);
    }

    public a_2(int value) {
        this(null, null, null, null, value);
    }

    // --- Applier ---
    @SuppressWarnings("unchecked")
    private androidx.compose.runtime.Applier<Object> applier() {
        return (androidx.compose.runtime.Applier<Object>) target;
    }

    public Object q() {
        return applier().getCurrent();
    }

    public void m(Object node) {
        applier().down(node);
    }

    public void Q() {
        applier().up();
    }

    // --- KeysetHandle ---
    public <P> P w(Class<P> primitive) throws GeneralSecurityException {
        return ((com.google.crypto.tink.KeysetHandle) target)
                .getPrimitive(com.google.crypto.tink.RegistryConfiguration.get(), primitive);
    }
}
