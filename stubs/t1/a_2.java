// Stand-in for Tink's AeadConfig.register (obfuscated t1.a_2.a): Tink's AEAD key managers, and a wrapper that gives
// a keyset's Aead as the app's s1.a_2.
package t1;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;

public final class a_2 {
    private static final PrimitiveWrapper<Aead, s1.a_2> WRAPPER = new PrimitiveWrapper<Aead, s1.a_2>() {
        @Override
        public s1.a_2 wrap(PrimitiveSet<Aead> set) throws GeneralSecurityException {
            return new s1.a_2(MutablePrimitiveRegistry.globalInstance().wrap(set, Aead.class));
        }

        @Override
        public Class<s1.a_2> getPrimitiveClass() {
            return s1.a_2.class;
        }

        @Override
        public Class<Aead> getInputPrimitiveClass() {
            return Aead.class;
        }
    };

    private a_2() {
    }

    /**
     * Does more than AeadConfig.register alone: it also registers a wrapper that gives a keyset's
     * Aead primitive as s1.a_2.
     */
    public static void a() throws GeneralSecurityException {
        AeadConfig.register();
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper(WRAPPER);
    }
}
