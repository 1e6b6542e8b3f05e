// Stand-in helper of the plain Compose renderer: one Modifier element (padding, clickable, scroll, size ...).
package compose;

import java.util.List;

/** A single modifier element; the renderer reads the kinds it knows and ignores the rest. */
public final class Mod implements V.Modifier {
    public static final int OTHER = 0;
    public static final int PADDING = 1;     // f = {start, top, end, bottom} in dp
    public static final int CLICK = 2;       // a = onClick (c2.a_2), flag = enabled
    public static final int VSCROLL = 3;
    public static final int HSCROLL = 4;
    public static final int FILL_WIDTH = 5;  // f = {fraction}
    public static final int FILL_HEIGHT = 6; // f = {fraction}
    public static final int WIDTH = 7;       // f = {dp}
    public static final int HEIGHT = 8;      // f = {dp}
    public static final int WEIGHT = 9;      // f = {weight}
    public static final int TOGGLE = 10;     // a = onValueChange (c2.c_2), flag = value
    public static final int DESCRIPTION = 11; // a = String
    public static final int MIN_HEIGHT = 12; // f = {dp}

    public final int kind;
    public final float[] f;
    public final Object a;
    public final boolean flag;

    public Mod(int kind, float[] f, Object a, boolean flag) {
        this.kind = kind;
        this.f = f;
        this.a = a;
        this.flag = flag;
    }

    public static Mod of(int kind, float... f) {
        return new Mod(kind, f, null, true);
    }

    /** Appends the elements of modifier (any V.o_2 chain, or null) to out, outermost first. */
    public static void flatten(Object modifier, List<Mod> out) {
        if (modifier instanceof Mod) {
            out.add((Mod) modifier);
        } else if (modifier instanceof ModChain) {
            flatten(((ModChain) modifier).outer, out);
            flatten(((ModChain) modifier).inner, out);
        }
    }
}
