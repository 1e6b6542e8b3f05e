/*
 * Supplies one of two composable bodies, chosen by kind. With 0, theme is read as AgentColors and
 * state as AppState, and a full-width box shows the project folder path. The box is filled with
 * cardBackground and passed with width 1 and the border color to i2.e_2.f. Any other kind hands
 * theme as G.t_2, SharedLambdas.content and state as R.a_2 to G.E.a. Both paths share a flag test
 * that calls P() instead of drawing when B() is true.
 */
package app.agent;

import app.chat2.AppState;
import app.theme.AgentColors;
import app.ui.SharedLambdas;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingsHeaderContent implements c2.e_2 {
    /**
     * Decides how theme and state are cast in j. With 0 they must be AgentColors and AppState, and
     * with any other value G.t_2 and R.a_2; a mismatch throws ClassCastException at the cast.
     */
    public final int kind;
    public final Object theme;
    public final Object state;

    public SettingsHeaderContent(Object theme, int kind, Object state) {
        this.kind = kind;
        this.theme = theme;
        this.state = state;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                J.m_2 composeScope = (J.m_2) composerArg;
                J.q_2 composer;
                // Only when the changed flags masked with 3 equal 2 and B() is true is P() called
                // instead of drawing. Example: flags 2 may skip, while 3 or 0 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (J.q_2) composeScope).B()) {
                    composer.P();
                } else {
                    V.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F);
                    float corner = 8;
                    V.o_2 clipped = K1.W_2.w(fullWidth, x.e_2.a(corner));
                    AgentColors agentColors = (AgentColors) this.theme;
                    V.o_2 filled = androidx.compose.foundation.a_2.b(clipped, agentColors.cardBackground, c0.k0_2.a);
                    x.d_2 shape = x.e_2.a(corner);
                    // The modifier is built outward from fullWidth: the corner shape and
                    // cardBackground fill, then i2.e_2.f with 1, border and a second shape from
                    // the same corner, then b_2.f with 12 and 10.
                    V.o_2 padded = androidx.compose.foundation.layout.b_2.f(i2.e_2.f(filled, 1, agentColors.border, shape), 12, 10);
                    V.c_2.Companion.getClass();
                    r0.L_2 measurePolicy = s.n_2.e(V.b_2.b, false);
                    J.q_2 composer2 = (J.q_2) composeScope;
                    int keyHash = composer2.P;
                    J.v0 locals = composer2.m();
                    // composeScope, not the cast composer2, is passed to these calls; both are the
                    // same object, so either works.
                    V.o_2 materialized = V.a_2.d(composeScope, padded);
                    t0.k_2.Companion.getClass();
                    t0.i_2 nodeFactory = t0.j_2.b;
                    composer2.Y();
                    // When O is true the node is made through l with nodeFactory; otherwise h0 is
                    // called. The setters below run on either path.
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    J.d_2.P(composeScope, t0.j_2.f, measurePolicy);
                    J.d_2.P(composeScope, t0.j_2.e, locals);
                    t0.h_2 setKeyHash = t0.j_2.g;
                    // B.s_2.o gets the key hash only when O is true or K() differs from keyHash.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), keyHash)) {
                        B.s_2.o(keyHash, composer2, keyHash, setKeyHash);
                    }
                    J.d_2.P(composeScope, t0.j_2.d, materialized);
                    String projectDir = ((AppState) this.state).projectDir;
                    // A null project folder is shown as "(none)" rather than as empty text.
                    if (projectDir == null) {
                        projectDir = "(none)";
                    }
                    long fontSize = K1.W_2.u0(13);
                    H0.I_2.Companion.getClass();
                    H0.I_2 fontWeight = H0.I_2.g;
                    H0.r_2.Companion.getClass();
                    H0.K_2 fontFamily = H0.r_2.d;
                    // Size and color follow the other labels in the settings UI, while weight and
                    // family come from H0.I_2.g and H0.r_2.d.
                    G.p0_2.b(projectDir, null, agentColors.text, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199680, 0, 130962);
                    // p(true) ends the box begun at Y(), after its single text child.
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                J.m_2 composeScope = (J.m_2) composerArg;
                J.q_2 composer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composer = (J.q_2) composeScope).B()) {
                    composer.P();
                } else {
                    G.v0 content = SharedLambdas.content;
                    R.a_2 slot = (R.a_2) this.state;
                    // This branch draws nothing itself: it passes null, the shared content and the
                    // flags 384 through to G.E.a as given.
                    G.E.a((G.t_2) this.theme, null, content, slot, composeScope, 384);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
