// Stand-in for Tink's DeterministicAead primitive as the app's code names it (obfuscated s1.c_2): wraps Tink's own.
package s1;

import com.google.crypto.tink.DeterministicAead;

import java.security.GeneralSecurityException;

public final class c_2 {
    private final DeterministicAead aead;

    public c_2(DeterministicAead aead) {
        this.aead = aead;
    }

    public byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encryptDeterministically(plaintext, associatedData);
    }

    public byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decryptDeterministically(ciphertext, associatedData);
    }
}
