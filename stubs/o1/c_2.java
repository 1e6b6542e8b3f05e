// Stand-in for androidx.security.crypto.MasterKeys' key-creation lock (obfuscated o1.c_2.a).
package o1;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
