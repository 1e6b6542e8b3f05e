// Stand-in for Tink's AesSivKey proto class (obfuscated E1.F_2), used only as the key class of the AES-SIV manager.
package E1;

public final class F_2 {
    private F_2() {
    }
}
