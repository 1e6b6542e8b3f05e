// Stand-in for androidx.security.crypto.MasterKeys' key-creation lock (obfuscated o1.c_2.a). Loading it installs
// the device's key store stand-in (devicekeystore.AndroidKeyStoreProvider), which the key creation it guards uses.
package o1;

public final class c_2 {
    public static final Object a = new Object();

    static {
        devicekeystore.AndroidKeyStoreProvider.install();
    }

    private c_2() {
    }
}
