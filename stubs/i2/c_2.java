// Stand-in for Kotlin's kotlin.collections.IntIterator (name used by the app's code: i2.c_2; a = nextInt).
package i2;

import java.util.Iterator;

public final class c_2 implements Iterator<Integer> {
    private final kotlin.collections.IntIterator it;

    public c_2(kotlin.collections.IntIterator it) {
        this.it = it;
    }

    public int a() {
        return it.nextInt();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Integer next() {
        return it.nextInt();
    }
}
