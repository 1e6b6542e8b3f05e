// Stand-in for Tink's AndroidKeysetManager (obfuscated y1.b_2): reads the keyset from its preference, or makes one
// from the template and stores it. a.c() gives the keyset handle. There is no Android Keystore to wrap the keyset
// with here, so it is stored as Tink's JSON keyset text.
package y1;

import android.content.SharedPreferences;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;

import java.security.GeneralSecurityException;

public final class b_2 {
    public final Manager a;

    public static final class Manager {
        private final KeysetHandle handle;

        Manager(KeysetHandle handle) {
            this.handle = handle;
        }

        public A1.a_2 c() {
            return new A1.a_2(handle);
        }
    }

    b_2(SharedPreferences prefs, String prefKey, KeyTemplate template) throws GeneralSecurityException {
        String stored = prefs.getString(prefKey, null);
        KeysetHandle handle;
        if (stored != null) {
            handle = TinkJsonProtoKeysetFormat.parseKeyset(stored, InsecureSecretKeyAccess.get());
        } else {
            handle = KeysetHandle.generateNew(template);
            String text = TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get());
            if (!prefs.edit().putString(prefKey, text).commit()) {
                throw new GeneralSecurityException("could not store the keyset " + prefKey);
            }
        }
        this.a = new Manager(handle);
    }
}
