// Stand-in helper of the plain Compose renderer: builds modifier chains for the padding/size/clickable stand-ins.
package compose;

public final class Mods {
    private Mods() {
    }

    /** modifier then element */
    public static V.Modifier then(Object modifier, V.o_2 element) {
        return V.l_2.join((V.o_2) modifier, element);
    }

    public static V.Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return then(modifier, Mod.of(Mod.PADDING, start, top, end, bottom));
    }

    public static V.Modifier clickable(Object modifier, boolean enabled, Object onClick) {
        return then(modifier, new Mod(Mod.CLICK, null, onClick, enabled));
    }
}
