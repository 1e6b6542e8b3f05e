// Stand-in for a Tink key type manager (obfuscated t1.e_2): the key class, the primitives its keys make (A1.d_2) and
// a kind. Registering it registers Tink's own key managers for those primitives (AES-SIV for s1.c_2, AEAD for s1.a_2).
package t1;

import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;

import java.security.GeneralSecurityException;

public final class e_2 {
    public final Class<?> keyClass;
    public final A1.d_2[] factories;
    public final int kind;

    public e_2(Class<?> keyClass, A1.d_2[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }

    public void register() throws GeneralSecurityException {
        for (A1.d_2 factory : factories) {
            if (factory.primitive == s1.c_2.class) {
                DeterministicAeadConfig.register();
            } else if (factory.primitive == s1.a_2.class) {
                AeadConfig.register();
            }
        }
    }
}
