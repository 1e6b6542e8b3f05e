/*
 * Draws the bodies of several settings screens from one shared palette and one observable state,
 * with caseIndex picking which body h runs. The default case lists per-model token usage from a
 * JSON object. Case 4 shows embedding-manifest rows. Case 6 shows a caption and then either an
 * empty message or a flowing set of chips, which it builds by creating a second instance with
 * caseIndex 5 over the same palette and state. Cases 0, 1 and 3 draw a placeholder under a
 * supplied inner composable, and case 2 colours a "Create" label. The value read from state must
 * match the case: a JSONObject, a List of Strings, or a String.
 */
package app.cloud;

import G.p0_2;

import J.g0_2;
import J.v0;

import app.agent.SettingsWidgets;

import app.theme.AgentColors;

import c0.k0_2;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import s.d0_2;
import s.e0_2;
import s.f0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ModelSettingsContent implements c2.f_2 {
    /**
     * Selects the body that h runs. Values 0 to 6 have their own cases, and any other value falls
     * through to the per-model usage list.
     */
    public final int caseIndex;
    /**
     * Source of every colour used here: primaryText, secondaryText, mutedText, accent, positive,
     * surface and border.
     */
    public final AgentColors palette;
    /**
     * Read with getValue() on each pass, and cast to whatever the case expects. The default case
     * and case 4 expect a JSONObject or null, cases 6 and 5 a List of Strings, and cases 0 to 3 a
     * non-null String. Any other type fails the cast with ClassCastException, and a null String
     * fails at length() or isBlank.
     */
    public final g0_2 state;

    /**
     * Case 6 calls this constructor itself with caseIndex 5, passing its own palette and state, so
     * the chip body reads the same list as its parent.
     */
    public ModelSettingsContent(final AgentColors palette, final g0_2 state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.palette = palette;
        this.state = state;
    }

    // Each case index is a separate composable body sharing this class.
    @Override
    public final Object h(final Object inp, final Object object, final Object flags) {
        // Passed with palette.surface to the background call in cases 5, 1 and 0, so those three
        // cases share one value.
        final F1.k_2 shape = k0_2.a;
        final Unit unit = Unit.INSTANCE;
        final AgentColors palette = this.palette;
        final g0_2 state = this.state;
        switch (this.caseIndex) {
            default: {
                final s.u_2 columnScope = (s.u_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                final int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                // Masking with 0x11 gives 0x10 only when bit 4 is set and bit 0 is clear. For
                // example, flags 0x10 and 0x12 pass this test and 0x11 and 0x00 fail it. Even when
                // the test passes, the early return happens only if B() is also true.
                if ((changed & 0x11) == 0x10) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                // Control reaches the explanatory text when state is null, when "models" is absent
                // or not an array (optJSONArray then gives null), or when the array is empty.
                final JSONObject usage = (JSONObject) state.getValue();
                JSONArray models;
                if (usage != null) {
                    models = usage.optJSONArray("models");
                }
                else {
                    models = null;
                }
                if (models != null && models.length() != 0) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(-1207127556);
                    final int length = models.length();
                    // Draws one row per array index, with length read once before the loop starts.
                    for (int index = 0; index < length; index++) {
                        composer.U(-1207077057);
                        composer.U(653797949);
                        // Whether a divider is drawn depends only on the index. An array of n
                        // elements gets n-1 dividers, including before elements that turn out not
                        // to be objects.
                        if (index > 0) {
                            SettingsWidgets.SettingsDivider(null, composer, 0);
                        }
                        composer.p(false);
                        // An element that isn't a JSONObject yields null. The branch for it issues
                        // only the p(false) that matches U(-1207077057), so the U/p calls stay
                        // paired whichever branch runs.
                        final JSONObject entry = models.optJSONObject(index);
                        if (entry == null) {
                            composer.p(false);
                        }
                        else {
                            // optString returns "" for a missing key, so a row with no model shows
                            // "unknown", and "unknown" counts as cloud.
                            String model = entry.optString("model");
                            if (model.length() == 0) {
                                model = "unknown";
                            }
                            // A path or a .gguf file name means the model runs locally.
                            final int isLocal = !StringsKt.startsWith(model, "/", false) && !StringsKt.endsWith(model, ".gguf", true) ? 0 : 1;
                            final V.l_2 companion = V.o_2.Companion;
                            final V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 3, 1);
                            V.c_2.Companion.getClass();
                            final V.f_2 centerVertically = V.b_2.l;
                            // The row's contents are centred vertically. A nested column holds the
                            // short name above the summary, and the token text follows the column
                            // within the same row.
                            final e0_2 rowPolicy = d0_2.a(s.j_2.a, centerVertically, composer, 48);
                            final int rowHash = composer.P;
                            final v0 rowLocals = composer.m();
                            final V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                            t0.k_2.Companion.getClass();
                            final t0.i_2 nodeFactory = t0.j_2.b;
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            }
                            else {
                                composer.h0();
                            }
                            final t0.h_2 setMeasurePolicy = t0.j_2.f;
                            J.d_2.P(composer, setMeasurePolicy, rowPolicy);
                            final t0.h_2 setLocals = t0.j_2.e;
                            J.d_2.P(composer, setLocals, rowLocals);
                            final t0.h_2 setHash = t0.j_2.g;
                            // The hash step runs when O is set or when K() returns something other
                            // than rowHash, so an unchanged hash skips it. The column and chip
                            // nodes below repeat the same test.
                            if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                                B.s_2.o(rowHash, composer, rowHash, setHash);
                            }
                            final t0.h_2 setModifier = t0.j_2.d;
                            J.d_2.P(composer, setModifier, rowMaterialized);
                            // The column's Y() call is matched by the first p(true) after the
                            // summary text, and the row's Y() call by the p(true) after the token
                            // text, so the token text sits between those two calls.
                            final V.o_2 columnModifier = f0_2.a(companion);
                            final s.t_2 columnPolicy = s.r_2.a(s.j_2.c, V.b_2.n, composer, 0);
                            final int columnHash = composer.P;
                            final v0 columnLocals = composer.m();
                            final V.o_2 columnMaterialized = V.a_2.d(composer, columnModifier);
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            }
                            else {
                                composer.h0();
                            }
                            J.d_2.P(composer, setMeasurePolicy, columnPolicy);
                            J.d_2.P(composer, setLocals, columnLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                                B.s_2.o(columnHash, composer, columnHash, setHash);
                            }
                            J.d_2.P(composer, setModifier, columnMaterialized);
                            // Keeps only the text after the last slash, and the whole name when
                            // there is no slash. For example, "/data/models/qwen.gguf" becomes
                            // "qwen.gguf".
                            final String shortName = StringsKt.substringAfterLast(model, '/', model);
                            final long nameSize = UiExt.spInt(13);
                            H0.I_2.Companion.getClass();
                            final H0.I_2 mediumWeight = H0.I_2.h;
                            N0.N_2.Companion.getClass();
                            G.p0_2.b(shortName, null, palette.primaryText, nameSize, null, mediumWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                            // For example, a local entry with turns 12 reads "local · 12 turns". A
                            // missing "turns" key gives optInt's default of 0.
                            final String summary = (isLocal != 0 ? "local" : "cloud") + " \u00b7 " + entry.optInt("turns") + " turns";
                            final long summarySize = UiExt.spInt(11);
                            final H0.I_2 normalWeight = H0.I_2.g;
                            p0_2.b(summary, null, palette.mutedText, summarySize, null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                            composer.p(true);
                            // Both counts are rounded to whole numbers with locale grouping. With
                            // pt 12345.6 and ct 80, a comma-grouping locale prints "12,346 in · 80
                            // out". A missing key makes optDouble return NaN, which prints as
                            // "NaN".
                            final String tokens = String.format("%,.0f in \u00b7 %,.0f out", Arrays.copyOf(new Object[]{Double.valueOf(entry.optDouble("pt")), Double.valueOf(entry.optDouble("ct"))}, 2));
                            final long tokensSize = UiExt.sp(11.5);
                            H0.r_2.Companion.getClass();
                            final H0.K_2 fontFamily = H0.r_2.d;
                            p0_2.b(tokens, null, palette.secondaryText, tokensSize, null, mediumWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                            composer.p(true);
                            composer.p(false);
                        }
                    }
                    // Matches the U(-1207127556) issued before the loop, including when every
                    // element was skipped as a non-object.
                    composer.p(false);
                }
                else {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(-1207470416);
                    final long fontSize = UiExt.spInt(13);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.g;
                    // The same message covers every case with nothing to list: a null state, a
                    // missing or non-array "models" value, and an empty array.
                    p0_2.b("No per-model usage recorded yet. A turn records its tokens when the engine reports usage (local GGUFs and cloud providers both do).", null, palette.mutedText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.p(false);
                }
                return unit;
            }
            case 6: {
                final s.u_2 columnScope = (s.u_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                final int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((changed & 0x11) == 0x10) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                // The caption is drawn on every pass that gets this far, above either the empty
                // message or the chips.
                final long sp = UiExt.spInt(12);
                H0.I_2.Companion.getClass();
                final H0.I_2 weight = H0.I_2.g;
                final long textColor = palette.mutedText;
                final V.l_2 companion = V.o_2.Companion;
                p0_2.b("Native capabilities registered on the engine at boot. Obey the permission profile and appear in /tools.", androidx.compose.foundation.layout.b_2.i(companion, 0.0f, 0.0f, 0.0f, 10, 7), textColor, sp, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199734, 0, 131024);
                // Only an empty list shows the "None registered yet." text. A null value here
                // would throw when isEmpty is called on it.
                if (((List) state.getValue()).isEmpty()) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(826407495);
                    final long emptySize = UiExt.sp(13.5);
                    p0_2.b("None registered yet.", null, palette.mutedText, emptySize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.p(false);
                }
                else {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(826558713);
                    final s.b_2 arrangement = s.j_2.a;
                    final float spacing = 6;
                    final s.g_2 horizontalSpacing = new s.g_2(spacing);
                    final s.g_2 verticalSpacing = new s.g_2(spacing);
                    // The chip content is a fresh instance with caseIndex 5 over the same palette
                    // and state, and horizontal and vertical gaps are both 6.
                    s.I_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), horizontalSpacing, verticalSpacing, 0, 0, null, R.g_2.c(-1338629996, new ModelSettingsContent(palette, state, 5), composer), composer, 1573302);
                    composer.p(false);
                }
                return unit;
            }
            case 5: {
                final s.Q_2 flowRowScope = (s.Q_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                final int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) == 0x10) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                final List entries = SettingsWidgets.OPTIONS;
                // Draws one chip per string, in list order, so duplicate strings give duplicate
                // chips. Reached directly with an empty list, this case draws nothing.
                for (String cloudQuickPrompts : (List<String>) state.getValue()) {
                    final V.l_2 modifier = V.o_2.Companion;
                    final float radius = 6;
                    // The chip is clipped to a radius-6 shape, filled with palette.surface, and
                    // given a 0.5-wide border in palette.border using a second radius-6 shape.
                    final V.o_2 background = androidx.compose.foundation.a_2.b(UiExt.clip(modifier, x.e_2.a(radius)), palette.surface, shape);
                    final x.d_2 chipShape = x.e_2.a(radius);
                    final V.o_2 chipModifier = androidx.compose.foundation.layout.b_2.f(i2.e_2.f(background, (float) 0.5, palette.border, chipShape), 8, 5);
                    V.c_2.Companion.getClass();
                    final r0.L_2 measurePolicy = s.n_2.e(V.b_2.b, false);
                    final J.q_2 composer = (J.q_2) composeScope;
                    final int hash = composer.P;
                    final v0 locals = composer.m();
                    final V.o_2 materialized = V.a_2.d(composeScope, chipModifier);
                    t0.k_2.Companion.getClass();
                    final t0.i_2 nodeFactory = t0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    }
                    else {
                        composer.h0();
                    }
                    J.d_2.P(composeScope, t0.j_2.f, measurePolicy);
                    J.d_2.P(composeScope, t0.j_2.e, locals);
                    final t0.h_2 setHash = t0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), hash)) {
                        B.s_2.o(hash, composer, hash, setHash);
                    }
                    J.d_2.P(composeScope, t0.j_2.d, materialized);
                    final long fontSize = UiExt.sp(12.5);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.h;
                    H0.r_2.Companion.getClass();
                    final H0.K_2 fontFamily = H0.r_2.d;
                    p0_2.b(cloudQuickPrompts, null, palette.primaryText, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199680, 0, 130962);
                    // Matches the Y() issued for this chip, one pair per loop pass.
                    composer.p(true);
                }
                return unit;
            }
            case 4: {
                final s.u_2 columnScope = (s.u_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                final int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((changed & 0x11) == 0x10) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                // state is read twice, once for "info" and once for "v2". A null state leaves both
                // null and leads to the "No embedding manifest yet." text.
                final JSONObject jsonObject = (JSONObject) state.getValue();
                JSONObject infoObject;
                if (jsonObject != null) {
                    infoObject = jsonObject.optJSONObject("info");
                }
                else {
                    infoObject = null;
                }
                final JSONObject jsonObject2 = (JSONObject) state.getValue();
                JSONObject v2Object;
                if (jsonObject2 != null) {
                    v2Object = jsonObject2.optJSONObject("v2");
                }
                else {
                    v2Object = null;
                }
                // The empty text appears only when both objects are absent. Either object on its
                // own still draws its row.
                if (infoObject == null && v2Object == null) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(1992660061);
                    final long fontSize = UiExt.sp(13.5);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.g;
                    p0_2.b("No embedding manifest yet.", null, palette.mutedText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.p(false);
                }
                else {
                    final J.q_2 composer = (J.q_2) composeScope;
                    composer.U(1992820083);
                    // The inner group is closed by the p(false) right after the info block,
                    // whether or not that block runs. The outer U(1992820083) is closed by the
                    // last p(false) in this branch.
                    composer.U(341379383);
                    if (infoObject != null) {
                        final long primary = palette.primaryText;
                        final String id = infoObject.optString("id");
                        String name;
                        // A missing or empty "id" is shown as "hash" for the info row, and as
                        // "semantic v2" for the v2 row.
                        if (id.length() == 0) {
                            name = "hash";
                        }
                        else {
                            name = id;
                        }
                        final int dimension = infoObject.optInt("dimension");
                        // A missing "available" key counts as true for the info row, while the v2
                        // row below defaults to false.
                        final boolean available = infoObject.optBoolean("available", true);
                        SettingsWidgets.EmbeddingModelRow(primary, palette.positive, palette.mutedText, name, dimension, available, composer, 0);
                    }
                    composer.p(false);
                    // The divider is drawn whenever v2 exists, so a manifest with only v2 still
                    // shows a divider above its row.
                    if (v2Object != null) {
                        SettingsWidgets.SettingsDivider(null, composer, 0);
                        final long primary = palette.primaryText;
                        final String id2 = v2Object.optString("id");
                        String name2;
                        if (id2.length() == 0) {
                            name2 = "semantic v2";
                        }
                        else {
                            name2 = id2;
                        }
                        final int dimension = v2Object.optInt("dimension");
                        final boolean available = v2Object.optBoolean("available", false);
                        SettingsWidgets.EmbeddingModelRow(primary, palette.positive, palette.mutedText, name2, dimension, available, composer, 0);
                    }
                    composer.p(false);
                }
                return unit;
            }
            case 3: {
                final c2.e_2 inner = (c2.e_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                // Sets bit 2 when h(inner) is true and bit 1 otherwise, but only if neither bit
                // came in flags. For example, flags 0x10 with h false becomes 0x12. That value
                // passes the 0x13 test below, so B() then decides whether to return early.
                if ((changed & 0x6) == 0x0) {
                    changed |= ((J.q_2) composeScope).h(inner) ? 4 : 2;
                }
                if ((changed & 0x13) == 0x12) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                final J.q_2 composer3 = (J.q_2) composeScope;
                composer3.U(1768644298);
                // The placeholder text (15 sp in fontFamily) is drawn only for an exactly empty
                // String, so a single space hides it.
                if (((String) state.getValue()).length() == 0) {
                    final long fontSize = UiExt.spInt(15);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.g;
                    H0.r_2.Companion.getClass();
                    final H0.K_2 fontFamily = H0.r_2.d;
                    p0_2.b("Ask, @mention files, or type / for commands\u2026", null, palette.mutedText, fontSize, null, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 130962);
                }
                composer3.p(false);
                // inner receives only bits 1 to 3 of changed, so 0x16 becomes 0x6. Unlike cases 0
                // and 1, this call is outside any U/p or Y/p pair, so it runs whether or not the
                // placeholder was drawn.
                inner.j(composer3, changed & 0xE);
                return unit;
            }
            case 2: {
                final f0_2 rowScope = (f0_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                final int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 0x11) == 0x10) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                H0.I_2.Companion.getClass();
                final H0.I_2 weight = H0.I_2.i;
                long textColor;
                // The check uses isBlank, so whitespace-only text like "   " keeps the label
                // muted, while any visible character switches it to palette.accent.
                if (!StringsKt.isBlank((String) state.getValue())) {
                    textColor = palette.accent;
                }
                else {
                    textColor = palette.mutedText;
                }
                p0_2.b("Create", null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 196614, 0, 131034);
                return unit;
            }
            case 1: {
                final c2.e_2 inner = (c2.e_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                if ((changed & 0x6) == 0x0) {
                    changed |= ((J.q_2) composeScope).h(inner) ? 4 : 2;
                }
                if ((changed & 0x13) == 0x12) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                // Cases 1 and 0 build this same field modifier: full width, clipped to radius 8,
                // and filled with palette.surface.
                final V.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(UiExt.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0f), 44), x.e_2.a(8)), palette.surface, shape), 12, 0.0f, 2);
                V.c_2.Companion.getClass();
                final r0.L_2 measurePolicy = s.n_2.e(V.b_2.e, false);
                final J.q_2 composer4 = (J.q_2) composeScope;
                final int hash = composer4.P;
                final v0 locals = composer4.m();
                final V.o_2 materialized = V.a_2.d(composeScope, fieldModifier);
                t0.k_2.Companion.getClass();
                final t0.i_2 nodeFactory = t0.j_2.b;
                composer4.Y();
                if (composer4.O) {
                    composer4.l(nodeFactory);
                }
                else {
                    composer4.h0();
                }
                J.d_2.P(composeScope, t0.j_2.f, measurePolicy);
                J.d_2.P(composeScope, t0.j_2.e, locals);
                final t0.h_2 setHash = t0.j_2.g;
                if (composer4.O || !Intrinsics.areEqual(composer4.K(), hash)) {
                    B.s_2.o(hash, composer4, hash, setHash);
                }
                J.d_2.P(composeScope, t0.j_2.d, materialized);
                composer4.U(426066058);
                // This test uses length rather than isBlank. A value of " " hides "Search models…"
                // here, even though case 2 would still treat the same value as blank.
                if (((String) state.getValue()).length() == 0) {
                    final long fontSize = UiExt.sp(13.5);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.g;
                    p0_2.b("Search models\u2026", null, palette.mutedText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199686, 0, 131026);
                }
                composer4.p(false);
                // inner is drawn after the placeholder and before the p(true) that matches this
                // case's Y(), so both are emitted between the same pair of calls.
                inner.j(composeScope, changed & 0xE);
                composer4.p(true);
                return unit;
            }
            case 0: {
                final c2.e_2 inner = (c2.e_2) inp;
                final J.m_2 composeScope = (J.m_2) object;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(inner, "inner");
                if ((changed & 0x6) == 0x0) {
                    changed |= ((J.q_2) composeScope).h(inner) ? 4 : 2;
                }
                if ((changed & 0x13) == 0x12) {
                    final J.q_2 composer = (J.q_2) composeScope;
                    if (composer.B()) {
                        composer.P();
                        return unit;
                    }
                }
                // Identical to case 1 except for its U group key and its placeholder text, "Type a
                // model name…".
                final V.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(UiExt.clip(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0f), 44), x.e_2.a(8)), palette.surface, shape), 12, 0.0f, 2);
                V.c_2.Companion.getClass();
                final r0.L_2 measurePolicy = s.n_2.e(V.b_2.e, false);
                final J.q_2 composer5 = (J.q_2) composeScope;
                final int hash = composer5.P;
                final v0 locals = composer5.m();
                final V.o_2 materialized = V.a_2.d(composeScope, fieldModifier);
                t0.k_2.Companion.getClass();
                final t0.i_2 nodeFactory = t0.j_2.b;
                composer5.Y();
                if (composer5.O) {
                    composer5.l(nodeFactory);
                }
                else {
                    composer5.h0();
                }
                J.d_2.P(composeScope, t0.j_2.f, measurePolicy);
                J.d_2.P(composeScope, t0.j_2.e, locals);
                final t0.h_2 setHash = t0.j_2.g;
                if (composer5.O || !Intrinsics.areEqual(composer5.K(), hash)) {
                    B.s_2.o(hash, composer5, hash, setHash);
                }
                J.d_2.P(composeScope, t0.j_2.d, materialized);
                composer5.U(426166518);
                // As in case 1, the placeholder is drawn only for an empty String and needs the
                // value to be non-null.
                if (((String) state.getValue()).length() == 0) {
                    final long fontSize = UiExt.sp(13.5);
                    H0.I_2.Companion.getClass();
                    final H0.I_2 weight = H0.I_2.g;
                    p0_2.b("Type a model name\u2026", null, palette.mutedText, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199686, 0, 131026);
                }
                composer5.p(false);
                // Passes inner the changed bits masked with 0xE, after the placeholder and before
                // the closing p(true), matching case 1.
                inner.j(composeScope, changed & 0xE);
                composer5.p(true);
                return unit;
            }
        }
    }
}
