// Stand-in for Kotlin's kotlin.ranges.IntRange (name used by the app's code: i2.d_2; b = first, c = last).
package i2;

public final class d_2 implements Iterable<Integer> {
    public final int b;
    public final int c;
    private final kotlin.ranges.IntRange range;

    public d_2(kotlin.ranges.IntRange range) {
        this.range = range;
        this.b = range.getFirst();
        this.c = range.getLast();
    }

    public d_2(int first, int last) {
        this(new kotlin.ranges.IntRange(first, last));
    }

    @Override
    public c_2 iterator() {
        return new c_2(range.iterator());
    }

    public boolean isEmpty() {
        return range.isEmpty();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
