// Stand-in for Compose runtime top-level helpers (name used by the app's code: J.d_2): Updater.set, updateChangedFlags, mutableStateOf, effects.
package J;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set(composer, block, value): block(node, value) on the current node. */
    public static void P(Object composer, Object block, Object value) {
        ((q_2) composer).apply(value, block);
    }

    /** updateChangedFlags */
    public static int S(int flags) {
        int lowBits = flags & 0x49249249;
        int highBits = flags & 0x92492492;
        return (flags & 0xc0000000) | ((lowBits & (highBits >> 1)) << 1) | (highBits & ~(lowBits << 1));
    }

    public static int updateChangedFlags(int flags) {
        return S(flags);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static g0_2 H(Object value, Object policy) {
        return new g0_2(value, (androidx.compose.runtime.SnapshotMutationPolicy<Object>) policy);
    }

    /** mutableStateOf(value) with the structural policy */
    public static g0_2 I(Object value) {
        return new g0_2(value, a0_2.g);
    }

    /** currentCompositeKeyHash */
    public static int D(Object composer) {
        return ((q_2) composer).P;
    }

    /** LaunchedEffect(key1, block) */
    public static void e(Object composer, Object block, Object key1) {
        compose.Effects.launchedEffect(composer, block, key1);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, Object block, Object composer) {
        compose.Effects.launchedEffect(composer, block, key1, key2);
    }

    /** isNode(groups, address) of the slot table (J.R0_2): flag bit of the group at address. */
    public static boolean m(int[] groups, int address) {
        return (groups[address + 1] & R0_2.NODE) != 0;
    }
}
