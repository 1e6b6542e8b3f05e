/*
 * Callback holding one data object and a palette, where selector decides how h reads data.
 * Selector 0 casts data to a SessionPreview and composes one caption line with its label and turn
 * count. Any other selector casts data to a JSONObject and composes a settings card: label/value
 * rows separated by dividers, then an optional status row. Both branches return Unit. Both call
 * P() on the composer instead of composing when their skip test holds.
 */
package markdown;

import G.p0_2;
import H0.I_2;
import J.v0;
import app.agent.SettingsWidgets;
import app.chat2.SessionPreview;
import app.cloud.CloseHelper;
import app.theme.AgentColors;
import c0.k0_2;
import java.util.Arrays;
import org.json.JSONObject;
import s.d0_2;
import s.e0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/** Inline lambda bodies that compose blocks rather than produce values. */
public final class CardContentLambda implements c2.f_2 {

    /**
     * Picks the branch in h: 0 for the transcript caption, any other value for the settings card.
     */
    public final int selector;

    /**
     * Must be a SessionPreview when selector is 0 and a JSONObject otherwise, or the cast in h
     * throws ClassCastException.
     */
    public final Object data;

    public final AgentColors palette;

    public CardContentLambda(Object data, AgentColors palette, int selector) {
        this.selector = selector;
        this.data = data;
        this.palette = palette;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((t.c_2) scopeArg, "$this$item");
                // The body runs unless the changed bits masked with 17 equal 16 and B() returns
                // true. For example, changed 16 gives 16 & 17 = 16, so B() decides. Changed 17
                // gives 17, so the body always runs.
                if ((changed & 17) != 16 || !((J.q_2) composerArg).B()) {
                    SessionPreview preview = (SessionPreview) this.data;
                    String label = preview.label;
                    // The count is the list size, so an empty turns list shows "0 turns".
                    int n = preview.turns.size();
                    p0_2.b("Read-only transcript · " + label + " · " + n + " turns", androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0f, 0.0f, 0.0f, 8, 7), this.palette.text, CloseHelper.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (J.m_2) composerArg, 3120, 0, 131056);
                } else {
                    ((J.q_2) composerArg).P();
                }
                return Unit.INSTANCE;
            default:
                J.m_2 composer = (J.m_2) composerArg;
                int cardChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter((s.u_2) scopeArg, "$this$SettingsCard");
                if ((cardChanged & 17) != 16 || !((J.q_2) composer).B()) {
                    JSONObject c = (JSONObject) this.data;
                    // optString yields an empty string for a missing key, which the row below
                    // shows as "None".
                    String model = c.optString("model");
                    SettingsWidgets.row("Model", model.length() == 0 ? "None" : model, true, composer, 390, 0);
                    SettingsWidgets.divider(null, composer, 0);
                    String provider = c.optString("provider");
                    SettingsWidgets.row("Provider", provider.length() == 0 ? "None" : provider, false, composer, 6, 4);
                    SettingsWidgets.divider(null, composer, 0);
                    String sid = c.optString("sessionId");
                    Intrinsics.checkNotNull(sid);
                    // A non-empty id is cut to its first 10 characters plus an ellipsis. A
                    // 32-character id shows 10 characters and "…". A 4-character id is kept whole
                    // but still gains the "…".
                    SettingsWidgets.row("Session", sid.length() == 0 ? "None yet" : StringsKt.take(sid, 10).concat("…"), true, composer, 390, 0);
                    SettingsWidgets.divider(null, composer, 0);
                    // optInt yields 0 for a missing or non-numeric key, so the History and Context
                    // rows show 0 turns and 0 tk.
                    SettingsWidgets.row("History", c.optInt("historyTurns") + " turns", false, composer, 6, 4);
                    SettingsWidgets.divider(null, composer, 0);
                    SettingsWidgets.row("Context", c.optInt("contextTokens") + " tk", false, composer, 6, 4);
                    SettingsWidgets.divider(null, composer, 0);
                    // optDouble yields NaN for a missing key. The check below maps NaN and
                    // negative values to "$0.0000". Otherwise the value is formatted with four
                    // decimals in the default locale, so 1.5 becomes "$1.5000".
                    double spend = c.optDouble("sessionSpendUsd");
                    String spendStr = (Double.isNaN(spend) || spend < 0.0d) ? "$0.0000" : "$" + String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(spend)}, 1));
                    SettingsWidgets.row("Session spend", spendStr, false, composer, 6, 4);
                    // The status row appears only while streaming or when at least one approval is
                    // pending. Otherwise the card ends at the spend row with no trailing divider.
                    if (c.optBoolean("streaming") || c.optInt("pendingApprovals") > 0) {
                        SettingsWidgets.divider(null, composer, 0);
                        // This setup follows the same sequence as the one in TitledRowItem and is
                        // closed by composerImpl.p(true) after the status text.
                        e0_2 rowPolicy = d0_2.a(s.j_2.a, V.b_2.l, composer, 48);
                        J.q_2 composerImpl = (J.q_2) composer;
                        // keyHash is read before the node is set up and compared with K()
                        // afterwards. B.s_2.o is called only when O is true or K() differs from
                        // it.
                        int keyHash = composerImpl.P;
                        v0 locals = composerImpl.m();
                        V.o_2 materialized = V.a_2.d(composer, V.o_2.Companion);
                        t0.i_2 composeUiNodeFactory = t0.j_2.b;
                        composerImpl.Y();
                        // When O is true the node is created through the factory by l; otherwise
                        // h0 is called instead.
                        if (composerImpl.O) {
                            composerImpl.l(composeUiNodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        J.d_2.P(composer, t0.j_2.f, rowPolicy);
                        J.d_2.P(composer, t0.j_2.e, locals);
                        t0.h_2 composeUiSetter = t0.j_2.g;
                        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(keyHash))) {
                            B.s_2.o(keyHash, composerImpl, keyHash, composeUiSetter);
                        }
                        J.d_2.P(composer, t0.j_2.d, materialized);
                        s.n_2.a(androidx.compose.foundation.a_2.b(CloseHelper.chain(androidx.compose.foundation.layout.c_2.j(V.o_2.Companion, 6.0f), x.e_2.a(3)), this.palette.muted, k0_2.a), composer, 0);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(V.o_2.Companion, 6.0f));
                        // Builds the status text. Streaming alone gives "Generating…". Two pending
                        // approvals alone give "2 awaiting approval". Both give "Generating… · 2
                        // awaiting approval". The separator is added only when text already
                        // precedes it.
                        StringBuilder buf = new StringBuilder();
                        if (c.optBoolean("streaming")) {
                            buf.append("Generating…");
                        }
                        int approvals = c.optInt("pendingApprovals");
                        if (approvals > 0) {
                            if (buf.length() > 0) {
                                buf.append(" · ");
                            }
                            buf.append(approvals + " awaiting approval");
                        }
                        String tail = buf.toString();
                        Intrinsics.checkNotNullExpressionValue(tail, "toString(...)");
                        p0_2.b(tail, null, this.palette.muted, CloseHelper.sp(12), null, I_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // Must stay after the status text so the marker, spacer and text are all
                        // emitted before this call.
                        composerImpl.p(true);
                    }
                } else {
                    ((J.q_2) composer).P();
                }
                return Unit.INSTANCE;
        }
    }
}
