// Stand-in for Kotlin's kotlin.Triple (name used by the app's code: Q1.m_2).
package Q1;

public final class m_2<A, B, C> implements java.io.Serializable {
    public final A b;
    public final B c;
    public final C d;

    public m_2(A first, B second, C third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public String toString() {
        return new kotlin.Triple<>(b, c, d).toString();
    }
}
