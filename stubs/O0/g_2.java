// Stand-in for Compose's Dp (name used by the app's code: O0.g_2), an inline float boxed.
package O0;

public final class g_2 implements Comparable<g_2> {
    public final float b;

    public g_2(float value) {
        this.b = value;
    }

    @Override
    public int compareTo(g_2 other) {
        return Float.compare(b, other.b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Float.compare(((g_2) o).b, b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b);
    }

    @Override
    public String toString() {
        return b + ".dp";
    }
}
