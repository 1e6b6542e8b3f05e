// Stand-in for Tink's AndroidKeysetManager.Builder (obfuscated y1.a_2): a context, the preference key (b) and file
// (c) that hold the keyset, the master key URI (d) and the template of a new key (f).
package y1;

import android.content.Context;

import com.google.crypto.tink.KeyTemplate;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class a_2 {
    public Context a;
    public String b;
    public String c;
    public String d;
    public KeyTemplate f;

    public b_2 a() throws GeneralSecurityException, IOException {
        return new b_2(a.getSharedPreferences(c, 0), b, f);
    }
}
