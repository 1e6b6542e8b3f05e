/*
 * Supplies one of four values chosen by kind: the engine's accepting value, a bridge image
 * embedding of the held bytes, an encrypted preferences object, or, for any other kind, a launch
 * of the all-files access settings screen. context holds a different type for each kind and is
 * cast only when a() runs, so the constructor's kind must match the object passed. Kind 2 makes
 * sure an AES master key exists in the Android Keystore, builds two keysets kept in the
 * rendarix_keys preferences, and hands that file and both primitives to o1.b_2.
 */
package app.engine;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.chat.ConfigCodec;

import com.rendarix.engine.RendarixBridge;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;
import kotlin.Unit;

public final class SecureStorageFactory implements c2.a_2 {

    /**
     * Values 0, 1 and 2 each pick a case; every other value takes the settings branch.
     */
    public final int kind;

    /**
     * An engine for kind 0, a byte[] for 1, a ConfigCodec for 2, and a Context otherwise.
     */
    public final Object context;

    public SecureStorageFactory(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Reads accepting when a() is called, not at construction.
                return ((RendarixEngine) this.context).accepting;
            case 1:
                // Runs the embedding on the calling thread and returns the bridge's result as is.
                return RendarixBridge.embedImage((byte[]) this.context);
            case 2:
                // Encrypted shared preferences backed by an Android Keystore master key.
                try {
                    // The codec's application field is cast to Application. The application
                    // context is fetched again below, where a null result is rejected.
                    Context appContext = (Application) ((ConfigCodec) this.context).application;
                    appContext.getApplicationContext();
                    // Master key spec: encrypt and decrypt, GCM with no padding, 256 bits. Each check below
                    // repeats one of these values, so a change to the spec needs the same change
                    // in its check.
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                    if (spec == null) {
                        throw new NullPointerException("KeyGenParameterSpec was null after build() check");
                    }
                    // These checks throw before the keystore is touched, so a spec edit that
                    // breaks one fails before any key is created.
                    if (spec.getKeySize() != 256) {
                        throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
                    }
                    if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                        throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
                    }
                    if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got "
                                + spec.getPurposes());
                    }
                    if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        throw new IllegalArgumentException("invalid padding mode, want NoPadding got "
                                + Arrays.toString(spec.getEncryptionPaddings()));
                    }
                    // A spec that requires user authentication must allow at least one second of
                    // validity; a value below 1, such as 0 or -1, is refused.
                    if (spec.isUserAuthenticationRequired()
                            && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    }
                    // The alias check and key generation run under the lock on o1.c_2.a, so
                    // callers that hold the same lock can't both find the alias missing and both
                    // generate a key.
                    synchronized (o1.c_2.a) {
                        String alias = spec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The AndroidKeyStore must be loaded before it can be queried.
                        keyStore.load(null);
                        // An existing key under the alias is reused, so generation happens only
                        // when the alias is absent.
                        if (!keyStore.containsAlias(alias)) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                    }
                    String keystoreAlias = spec.getKeystoreAlias();
                    int configInit = x1.a_2.a;
                    s1.n_2.h(x1.c_2.b);
                    if (!w1.b_2.b.get()) {
                        A1.d_2[] wrappers = {new A1.d_2(s1.c_2.class, 11)};
                        s1.n_2.f(new t1.e_2(E1.F_2.class, wrappers, 8), true);
                    }
                    t1.a_2.a();
                    Context applicationContext = appContext.getApplicationContext();
                    y1.a_2 keyBuilder = new y1.a_2();
                    // The key keyset uses the AES256_SIV template and the value keyset uses
                    // AES256_GCM. Both builders get the same context, file and master key URI but
                    // different keyset names, so the two keysets are stored apart in the same
                    // file.
                    keyBuilder.f = s1.b_2.a("AES256_SIV");
                    // A null application context is rejected before it is stored in the builder.
                    if (applicationContext == null) {
                        throw new IllegalArgumentException("need an Android context");
                    }
                    keyBuilder.a = applicationContext;
                    keyBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                    keyBuilder.c = "rendarix_keys";
                    String keyUri = "android-keystore://" + keystoreAlias;
                    if (!keyUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    keyBuilder.d = keyUri;
                    y1.b_2 keyManager = keyBuilder.a();
                    A1.a_2 keyKeyset;
                    synchronized (keyManager) {
                        keyKeyset = keyManager.a.c();
                    }
                    y1.a_2 valueBuilder = new y1.a_2();
                    valueBuilder.f = s1.b_2.a("AES256_GCM");
                    valueBuilder.a = applicationContext;
                    valueBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                    valueBuilder.c = "rendarix_keys";
                    String valueUri = "android-keystore://" + keystoreAlias;
                    if (!valueUri.startsWith("android-keystore://")) {
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    valueBuilder.d = valueUri;
                    y1.b_2 valueManager = valueBuilder.a();
                    A1.a_2 valueKeyset;
                    synchronized (valueManager) {
                        valueKeyset = valueManager.a.c();
                    }
                    // The key keyset yields an s1.c_2 and the value keyset an s1.a_2. o1.b_2 takes
                    // the value primitive before the key primitive, the reverse of the order they
                    // were built in.
                    s1.c_2 keyAead = (s1.c_2) keyKeyset.w(s1.c_2.class);
                    s1.a_2 valueAead = (s1.a_2) valueKeyset.w(s1.a_2.class);
                    // Both keysets and the encrypted entries live in the same rendarix_keys
                    // preferences file.
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("rendarix_keys", Context.MODE_PRIVATE);
                    return new o1.b_2(sharedPreferences, valueAead, keyAead);
                } catch (Throwable t) {
                    // Any failure, checked or not, reaches the caller of a() unchanged, with no
                    // fallback to plain preferences.
                    throw sneakyThrow(t);
                }
            default:
                Context ctx = (Context) this.context;
                // Nothing is launched below API 30; those levels just return Unit.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. The
                        // first intent targets this app's page; if starting it throws, the general
                        // all-files list opens instead, and a failure there propagates.
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    } catch (Exception e) {
                        Intent fallback = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                        fallback.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(fallback);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unwrapped.
        throw (T) thrown;
    }
}
