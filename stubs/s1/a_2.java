// Stand-in for Tink's Aead primitive as the app's code names it (obfuscated s1.a_2): wraps Tink's own.
package s1;

import com.google.crypto.tink.Aead;

import java.security.GeneralSecurityException;

public final class a_2 {
    private final Aead aead;

    public a_2(Aead aead) {
        this.aead = aead;
    }

    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
