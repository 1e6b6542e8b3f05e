// Stand-in for Tink's PrimitiveFactory (obfuscated A1.d_2): the primitive class a key type makes, and a kind.
package A1;

public final class d_2 {
    public final Class<?> primitive;
    public final int kind;

    public d_2(Class<?> primitive, int kind) {
        this.primitive = primitive;
        this.kind = kind;
    }
}
