// Stand-in for Tink's DeterministicAeadConfig class-initialization marker (obfuscated x1.a_2.a).
package x1;

public final class a_2 {
    public static int a;

    private a_2() {
    }
}
