// Stand-in for Tink's DeterministicAeadWrapper (obfuscated x1.c_2): b gives a keyset's DeterministicAead as the
// app's s1.c_2.
package x1;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveSet;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;

public final class c_2 implements PrimitiveWrapper<DeterministicAead, s1.c_2> {
    public static final c_2 b = new c_2();

    @Override
    public s1.c_2 wrap(PrimitiveSet<DeterministicAead> set) throws GeneralSecurityException {
        return new s1.c_2(MutablePrimitiveRegistry.globalInstance().wrap(set, DeterministicAead.class));
    }

    @Override
    public Class<s1.c_2> getPrimitiveClass() {
        return s1.c_2.class;
    }

    @Override
    public Class<DeterministicAead> getInputPrimitiveClass() {
        return DeterministicAead.class;
    }
}
