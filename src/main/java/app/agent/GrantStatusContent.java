/*
 * Shows an access status chosen by granted. When true, a "Granted" label is drawn in the success
 * color. Otherwise an accent-filled clickable row holds a "Grant access" label in the onAccent
 * color, and its click handler is a SecureStorageFactory built from 3 and the context. Both
 * branches sit behind one flag test that calls P() instead of drawing.
 */
package app.agent;

import android.content.Context;
import app.engine.SecureStorageFactory;
import app.theme.AgentColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GrantStatusContent implements c2.e_2 {
    public final boolean granted;
    public final AgentColors colors;
    public final Context context;

    public GrantStatusContent(boolean granted, AgentColors colors, Context context) {
        this.granted = granted;
        this.colors = colors;
        this.context = context;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.m_2 composeScope = (J.m_2) composerArg;
        J.q_2 composer;
        // P() replaces drawing only when the changed flags masked with 3 equal 2 and B() is true.
        // Example: flags 2 may skip, while 3 or 0 always draw.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (J.q_2) composeScope).B()) {
            composer.P();
        } else {
            boolean granted = this.granted;
            AgentColors agentColors = this.colors;
            if (granted) {
                J.q_2 composer2 = (J.q_2) composeScope;
                // Each branch brackets its content between U with its own key and p(false), so the
                // two outcomes never share a key.
                composer2.U(-1863289854);
                long fontSize = K1.W_2.u0(13);
                H0.I_2.Companion.getClass();
                H0.I_2 fontWeight = H0.I_2.i;
                G.p0_2.b("Granted", null, agentColors.success, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                composer2.p(false);
            } else {
                J.q_2 composer3 = (J.q_2) composeScope;
                composer3.U(-1863122020);
                V.l_2 modifier = V.o_2.Companion;
                float corner = 8;
                // The same corner value of 8 shapes the fill here and is passed again below with
                // 12 to b_2.f.
                V.o_2 filled = androidx.compose.foundation.a_2.b(K1.W_2.w(modifier, x.e_2.a(corner)), agentColors.accent, c0.k0_2.a);
                composer3.U(355547436);
                Context context = this.context;
                // The handler is rebuilt when h reports a different context or K() returns the
                // sentinel J.l_2.b, and the new one goes to e0. Otherwise the earlier
                // SecureStorageFactory from K() is reused, so recomposing with the same context
                // builds no new object.
                boolean changed = composer3.h(context);
                Object cached = composer3.K();
                if (changed || cached == J.l_2.b) {
                    cached = new SecureStorageFactory(3, context);
                    composer3.e0(cached);
                }
                c2.a_2 onClick = (c2.a_2) cached;
                composer3.p(false);
                V.o_2 padded = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(filled, false, null, onClick, 7), 12, corner);
                V.c_2.Companion.getClass();
                V.f_2 verticalAlignment = V.b_2.l;
                s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, verticalAlignment, composer3, 48);
                int keyHash = composer3.P;
                J.v0 locals = composer3.m();
                V.o_2 materialized = V.a_2.d(composer3, padded);
                t0.k_2.Companion.getClass();
                t0.i_2 nodeFactory = t0.j_2.b;
                composer3.Y();
                // When O is true the node is made through l with nodeFactory; otherwise h0 is
                // called. The property setters below run on either path.
                if (composer3.O) {
                    composer3.l(nodeFactory);
                } else {
                    composer3.h0();
                }
                J.d_2.P(composer3, t0.j_2.f, rowPolicy);
                J.d_2.P(composer3, t0.j_2.e, locals);
                t0.h_2 setKeyHash = t0.j_2.g;
                // B.s_2.o gets the key hash only when O is true or K() differs from keyHash, so an
                // unchanged hash on a later pass skips the call.
                if (composer3.O || !Intrinsics.areEqual(composer3.K(), keyHash)) {
                    B.s_2.o(keyHash, composer3, keyHash, setKeyHash);
                }
                J.d_2.P(composer3, t0.j_2.d, materialized);
                long fontSize = K1.W_2.u0(13);
                H0.I_2.Companion.getClass();
                H0.I_2 fontWeight = H0.I_2.i;
                G.p0_2.b("Grant access", null, agentColors.onAccent, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                // p is called twice here, with true after the row's text and with false to end
                // this branch, while the granted branch needs only the single p(false).
                composer3.p(true);
                composer3.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
