package locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout node steps the chat screen's composables repeat (as the compiled Column / Row / Box
 * calls do elsewhere in the app): open a node with a measure policy and modifier, close it with
 * end(). Plus the few leaf calls the screen makes (text, clickable text, icon, spacer).
 */
public final class LayoutNodes {
    private LayoutNodes() {
    }

    private static void open(J.q_2 composer, Object policy, V.o_2 modifier) {
        int keyHash = composer.P;
        J.v0 locals = composer.m();
        V.o_2 materialized = V.a_2.d(composer, modifier);
        composer.Y();
        if (composer.O) {
            composer.l(t0.j_2.b);
        } else {
            composer.h0();
        }
        J.d_2.P(composer, t0.j_2.f, policy);
        J.d_2.P(composer, t0.j_2.e, locals);
        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
            B.s_2.o(keyHash, composer, keyHash, t0.j_2.g);
        }
        J.d_2.P(composer, t0.j_2.d, materialized);
    }

    /** Opens a Column (top arrangement, start alignment). */
    public static void column(J.q_2 composer, V.o_2 modifier) {
        open(composer, s.r_2.a(s.j_2.c, V.b_2.n, composer, 0), modifier);
    }

    /** Opens a Row (start arrangement, vertically centred). */
    public static void row(J.q_2 composer, V.o_2 modifier) {
        open(composer, s.d0_2.a(s.j_2.a, V.b_2.l, composer, 48), modifier);
    }

    /** Opens a Box (top-start). */
    public static void box(J.q_2 composer, V.o_2 modifier) {
        open(composer, s.n_2.e(V.b_2.b, false), modifier);
    }

    /** Closes the node opened last. */
    public static void end(J.q_2 composer) {
        composer.p(true);
    }

    public static void text(J.q_2 composer, String text, V.o_2 modifier, long color, long size, H0.I_2 weight) {
        G.p0_2.b(text, modifier, color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131024);
    }

    /** A text that runs onClick when tapped, padded like a small button. */
    public static void button(J.q_2 composer, String label, c2.a_2 onClick, long color, long size) {
        V.o_2 clickable = androidx.compose.foundation.a_2.e(
                K1.W_2.w(V.o_2.Companion, x.e_2.a(6)), false, null, onClick, 7);
        text(composer, label, androidx.compose.foundation.layout.b_2.f(clickable, 8, 6), color, size, H0.I_2.h);
    }

    public static void spacer(J.q_2 composer, float width) {
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(V.o_2.Companion, width));
    }

    public static V.o_2 fillWidth() {
        return androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F);
    }
}
