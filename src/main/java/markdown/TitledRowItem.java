/*
 * Four-argument item callback that reads the PreviewTurn at the given index in rows. It composes
 * the turn's prompt text inside one node and, only when the answer is non-empty, the answer
 * through renderMarkdown inside a second node. The changed value is first completed from the scope
 * and index arguments. It is then tested together with B() to choose between composing and calling
 * P(). Text size comes from the shared fontSize and colours from palette.
 */
package markdown;

import G.p0_2;
import J.v0;
import app.chat2.PreviewTurn;
import app.cloud.CloseHelper;
import app.theme.AgentColors;
import java.util.List;
import r0.L_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Lazy list item showing a turn's prompt bubble followed by its answer rendered as markdown. */
public final class TitledRowItem extends Lambda<Object> implements c2.g_2 {

    /**
     * Must hold PreviewTurn values, and every index passed to g must lie within its bounds.
     */
    public final List rows;

    public final int fontSize;

    public final AgentColors palette;

    public TitledRowItem(List rows, int fontSize, AgentColors palette) {
        super(4);
        this.rows = rows;
        this.fontSize = fontSize;
        this.palette = palette;
    }

    @Override
    public final Object g(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) scopeArg;
        int itemIndex = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        // When neither bit of mask 6 is set, f(itemScope) fills them in: 4 if it returns true, 2
        // if false.
        if ((changed & 6) == 0) {
            changed |= ((J.q_2) composerArg).f(itemScope) ? 4 : 2;
        }
        // Likewise for the index: when neither bit of mask 48 is set, d(itemIndex) adds 32 if true
        // or 16 if false.
        if ((changed & 48) == 0) {
            changed |= ((J.q_2) composerArg).d(itemIndex) ? 32 : 16;
        }
        // Example: scope result 2 plus index result 16 gives 18, and 18 & 147 = 18, which is not
        // 146, so the body runs whatever B() returns. Only when bits 128, 16 and 2 are set and bit
        // 1 is clear does B() decide.
        if (((changed & 147) != 146 || !((J.q_2) composerArg).B())) {
            PreviewTurn row = (PreviewTurn) this.rows.get(itemIndex);
            J.q_2 composer = (J.q_2) composerArg;
            // The two U calls in this body are followed by the two p(false) calls at the end, and
            // each Y() setup by its own p(true); keep these counts matched when editing.
            composer.U(1716757669);
            V.o_2 promptModifier = androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0f);
            L_2 promptPolicy = s.n_2.e(V.b_2.g, false);
            // Captured before the node is set up so it can be compared with K() afterwards.
            // B.s_2.o is called only on the O path or when the values differ.
            int promptKeyHash = composer.P;
            v0 promptLocals = composer.m();
            V.o_2 promptMaterialized = V.a_2.d(composer, promptModifier);
            // The same factory, and below the same setter, are reused for the answer node.
            t0.i_2 composeUiNodeFactory = t0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(composeUiNodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.P(composer, t0.j_2.f, promptPolicy);
            J.d_2.P(composer, t0.j_2.e, promptLocals);
            t0.h_2 composeUiSetter = t0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(promptKeyHash))) {
                B.s_2.o(promptKeyHash, composer, promptKeyHash, composeUiSetter);
            }
            J.d_2.P(composer, t0.j_2.d, promptMaterialized);
            p0_2.b(row.prompt, androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0f, 6.0f, 1), this.palette.surface, x.e_2.a(14.0f)), 14.0f, 10), this.palette.accent, CloseHelper.sp(this.fontSize), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131056);
            composer.p(true);
            composer.U(-1607173764);
            String answer = row.answer;
            // An empty answer skips the whole answer node, so renderMarkdown is never called with
            // an empty string here.
            if (answer.length() > 0) {
                V.o_2 answerModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0f), 0.0f, 6.0f, 1);
                s.t_2 answerPolicy = s.r_2.a(s.j_2.c, V.b_2.n, composer, 0);
                int answerKeyHash = composer.P;
                v0 answerLocals = composer.m();
                V.o_2 answerMaterialized = V.a_2.d(composer, answerModifier);
                composer.Y();
                if (composer.O) {
                    composer.l(composeUiNodeFactory);
                } else {
                    composer.h0();
                }
                J.d_2.P(composer, t0.j_2.f, answerPolicy);
                J.d_2.P(composer, t0.j_2.e, answerLocals);
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(answerKeyHash))) {
                    B.s_2.o(answerKeyHash, composer, answerKeyHash, composeUiSetter);
                }
                J.d_2.P(composer, t0.j_2.d, answerMaterialized);
                // Renders with changed 0 and the same fontSize used for the prompt text.
                MarkdownKt.renderMarkdown(answer, this.fontSize, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(false);
        } else {
            ((J.q_2) composerArg).P();
        }
        return Unit.INSTANCE;
    }
}
