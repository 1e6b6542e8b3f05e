// Stand-in for Kotlin's kotlin.Pair (name used by the app's code: Q1.h_2).
package Q1;

public final class h_2<A, B> implements java.io.Serializable {
    public final A b;
    public final B c;

    public h_2(A first, B second) {
        this.b = first;
        this.c = second;
    }

    /** The same pair as Kotlin's own kotlin.Pair. */
    public kotlin.Pair<A, B> toKotlin() {
        return new kotlin.Pair<>(b, c);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof h_2)) return false;
        h_2<?, ?> p = (h_2<?, ?>) o;
        return java.util.Objects.equals(b, p.b) && java.util.Objects.equals(c, p.c);
    }

    @Override
    public int hashCode() {
        return toKotlin().hashCode();
    }

    @Override
    public String toString() {
        return toKotlin().toString();
    }
}
