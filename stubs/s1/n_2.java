// Stand-in for Tink's Registry (obfuscated s1.n_2): h registers a primitive wrapper, f a key type manager.
package s1;

import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;

public final class n_2 {
    private n_2() {
    }

    public static void h(PrimitiveWrapper<?, ?> wrapper) throws GeneralSecurityException {
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(wrapper);
    }

    public static void f(t1.e_2 keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        keyManager.register();
    }
}
