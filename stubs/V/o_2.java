// Stand-in for Compose UI's Modifier interface (name used by the app's code: V.o_2).
package V;

public interface o_2 {
    /** Modifier.Companion, the empty modifier. */
    l_2 Companion = new l_2();

    /** Modifier.then */
    default Modifier then(o_2 other) {
        return l_2.join(this, other);
    }
}
