/*
 * Renders the body of two settings cards from shared state holders, chosen by the variant its
 * constructor sets. Variant 0 shows a load error, a loading line or memory statistics, then
 * Refresh, Consolidate and decay buttons. The decay button becomes a warning-coloured confirm step
 * while the confirm flag is set. Variant 1 shows a recall search field and lists JSON hits with
 * label, score and tier, each with a Forget icon when its id is non-negative. Click handlers are
 * created only when their cached slot value is missing or their inputs change.
 */
package app.agent;

import app.cloud.CloseHelper;
import app.cloud.StateResetAction;
import app.cloud.StateValueSetter;
import app.engine.AgentBridgeClient;
import app.icons.AppIcons;
import app.theme.AgentColors;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.State;

public final class MemoryCard implements c2.f_2 {
    public final int variant;
    public final AgentColors colors;
    public final J.g0_2 textState;
    public final J.g0_2 dataState;
    public final r2.d_2 scope;
    public final AgentBridgeClient client;
    public final J.g0_2 refreshState;
    public final J.g0_2 confirmState;

    /**
     * Selects variant 0. Here `error` holds a load error string, `status` a JSONObject, `tick` the
     * refresh tick and `confirm` the decay confirm flag.
     */
    public MemoryCard(AgentColors colors, J.g0_2 error, J.g0_2 status, r2.d_2 scope, AgentBridgeClient client, J.g0_2 tick, J.g0_2 confirm) {
        this.variant = 0;
        this.colors = colors;
        this.textState = error;
        this.dataState = status;
        this.scope = scope;
        this.client = client;
        this.refreshState = tick;
        this.confirmState = confirm;
    }

    /**
     * Same fields in a different parameter order; selects variant 1. Here `textState` holds the
     * search query, `dataState` a JSONArray, `refreshState` the forget error and `confirmState` the
     * forget tick.
     */
    public MemoryCard(J.g0_2 query, J.g0_2 hits, AgentColors colors, r2.d_2 scope, AgentBridgeClient client, J.g0_2 forgetError, J.g0_2 forgetTick) {
        this.variant = 1;
        this.textState = query;
        this.dataState = hits;
        this.colors = colors;
        this.scope = scope;
        this.client = client;
        this.refreshState = forgetError;
        this.confirmState = forgetTick;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        AgentColors agentColors = this.colors;
        // `dataState` is read through `State`, and its value type depends on the variant: a
        // JSONObject for 0, a JSONArray for 1.
        State state = this.dataState;
        // Slot values equal to this marker count as not yet stored, which is what triggers
        // creation of each cached handler below.
        J.a0_2 emptyValueHolder = J.l_2.b;
        // Any variant other than 0 takes the search-list branch. The constructors only ever set 0
        // or 1.
        switch (this.variant) {
            case 0:
                s.u_2 ColumnScope = (s.u_2) scopeArg;
                J.m_2 composeScope = (J.m_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(ColumnScope, "$this$SettingsCard");
                // The body is skipped and only `P()` is called when both this flag test and `B()`
                // pass. Otherwise the whole card is emitted.
                if ((intValue & 17) == 16 && ((J.q_2) composeScope).B()) {
                    ((J.q_2) composeScope).P();
                } else {
                    // A non-null load error takes precedence: neither the loading line nor the
                    // statistics render while it is set.
                    String loadError = (String) textState.getValue();
                    if (loadError != null) {
                        J.q_2 composer = (J.q_2) composeScope;
                        composer.U(1987334168);
                        String errorText = (String) textState.getValue();
                        // `textState` is read a second time, and `checkNotNull` throws if it
                        // became null between the two reads.
                        Intrinsics.checkNotNull(errorText);
                        long fontSize = CloseHelper.sp(13.5d);
                        H0.I_2 fontWeight = H0.I_2.h;
                        G.p0_2.b(errorText, null, agentColors.error, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.p(false);
                    } else {
                        // With no error and no status yet, a loading line takes the place of the
                        // statistics.
                        if (((JSONObject) state.getValue()) == null) {
                            J.q_2 composer2 = (J.q_2) composeScope;
                            composer2.U(1987446853);
                            long loadingSize = CloseHelper.sp(13.5d);
                            H0.I_2 fontWeight2 = H0.I_2.g;
                            G.p0_2.b("Reading the brain…", null, agentColors.textSecondary, loadingSize, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                            composer2.p(false);
                        } else {
                            J.q_2 composer3 = (J.q_2) composeScope;
                            composer3.U(1987589453);
                            JSONObject status = (JSONObject) state.getValue();
                            Intrinsics.checkNotNull(status);
                            // `optLong` yields 0 for a missing count, so an absent field reads "0
                            // memories".
                            G.p0_2.b(status.optLong("count") + " memories", null, agentColors.textPrimary, CloseHelper.spInt(22), null, H0.I_2.j, H0.r_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130962);
                            // The null fallback lets a missing backend print as "?" rather than an
                            // empty name.
                            String backend = status.optString("backend", null);
                            // Example: backend "x", dim 384 and semantic true give "space x ·
                            // 384-dim · semantic channel on". A missing dim shows 0, and semantic
                            // false drops the last part.
                            G.p0_2.b("space " + (backend != null ? backend : "?") + " · " + status.optInt("dim") + "-dim" + (status.optBoolean("semantic") ? " \u00b7 semantic channel on" : ""), androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0f, 2, 0.0f, 10, 5), agentColors.textSecondary, CloseHelper.spInt(12), null, H0.I_2.g, H0.r_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199728, 0, 130960);
                            composer3.p(false);
                        }
                    }
                    // The button row below is emitted whichever of the three status lines was
                    // shown.
                    s.b_2 arrangement = s.j_2.a;
                    s.g_2 spacing = new s.g_2(8);
                    V.l_2 modifierCompanion = V.o_2.Companion;
                    s.e0_2 rowPolicy = s.d0_2.a(spacing, V.b_2.k, composeScope, 6);
                    J.q_2 composer4 = (J.q_2) composeScope;
                    int compositeKey = composer4.P;
                    J.v0 localMap = composer4.m();
                    V.o_2 rowModifier = V.a_2.d(composeScope, modifierCompanion);
                    t0.i_2 composeUiFactory = t0.j_2.b;
                    composer4.Y();
                    if (composer4.O) {
                        composer4.l(composeUiFactory);
                    } else {
                        composer4.h0();
                    }
                    J.d_2.P(composeScope, t0.j_2.f, rowPolicy);
                    J.d_2.P(composeScope, t0.j_2.e, localMap);
                    t0.h_2 composeUiSetter = t0.j_2.g;
                    // The key write through `B.s_2.o` is skipped when `composer4.O` is false and
                    // the slot already holds `compositeKey`.
                    if (composer4.O || !Intrinsics.areEqual(composer4.K(), Integer.valueOf(compositeKey))) {
                        B.s_2.o(compositeKey, composer4, compositeKey, composeUiSetter);
                    }
                    J.d_2.P(composeScope, t0.j_2.d, rowModifier);
                    long buttonColor = agentColors.buttonContainer;
                    composer4.U(1923554277);
                    Object remembered = composer4.K();
                    if (remembered == emptyValueHolder) {
                        // The refresh handler is created only when its slot is empty. Unlike the
                        // other handlers, it is not rebuilt when the scope or client changes.
                        remembered = new StateResetAction(refreshState, 6);
                        composer4.e0(remembered);
                    }
                    c2.a_2 onRefresh = (c2.a_2) remembered;
                    composer4.p(false);
                    SettingsWidgets.actionButton(3456, buttonColor, agentColors.buttonContent, composeScope, onRefresh, "Refresh");
                    composer4.U(1923557233);
                    // The non-short-circuit `|` makes both checks run on every composition, even
                    // when the first already reports a change.
                    boolean changed = composer4.h(this.scope) | composer4.h(this.client);
                    Object remembered2 = composer4.K();
                    if (changed || remembered2 == emptyValueHolder) {
                        // Variant 0 of MemoryAction hands ConsolidateJob the same error and
                        // refresh states this card reads.
                        remembered2 = new MemoryAction(this.scope, this.client, textState, refreshState, 0);
                        composer4.e0(remembered2);
                    }
                    c2.a_2 onConsolidate = (c2.a_2) remembered2;
                    composer4.p(false);
                    SettingsWidgets.actionButton(384, agentColors.buttonContainer, agentColors.buttonContent, composeScope, onConsolidate, "Consolidate");
                    // All three decay button properties follow the confirm flag. When armed, the
                    // button uses the warning colours and reads "Confirm decay"; otherwise it
                    // matches the other buttons and reads "Decay tick".
                    long decayBackground = ((Boolean) confirmState.getValue()).booleanValue() ? agentColors.warning : agentColors.buttonContainer;
                    long decayContent = ((Boolean) confirmState.getValue()).booleanValue() ? agentColors.onWarning : agentColors.buttonContent;
                    String decayLabel = ((Boolean) confirmState.getValue()).booleanValue() ? "Confirm decay" : "Decay tick";
                    composer4.U(1923574189);
                    boolean changed2 = composer4.h(this.scope) | composer4.h(this.client);
                    Object remembered3 = composer4.K();
                    if (changed2 || remembered3 == emptyValueHolder) {
                        // Keyed only on scope and client, so the same DecayAction keeps serving
                        // across recompositions while the flag toggles between taps.
                        remembered3 = new DecayAction(0, this.client, confirmState, textState, refreshState, this.scope);
                        composer4.e0(remembered3);
                    }
                    c2.a_2 onDecay = (c2.a_2) remembered3;
                    composer4.p(false);
                    SettingsWidgets.actionButton(0, decayBackground, decayContent, composeScope, onDecay, decayLabel);
                    composer4.p(true);
                    // The hint shows only while the flag is armed, so it vanishes once the second
                    // tap disarms it.
                    if (((Boolean) confirmState.getValue()).booleanValue()) {
                        G.p0_2.b("Decay weakens and prunes old memories. Tap again to run it.", androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0f, 6, 0.0f, 0.0f, 13), agentColors.warning, CloseHelper.spInt(12), null, H0.I_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 199734, 0, 131024);
                    }
                }
                return unit;
            default:
                s.u_2 ColumnScope2 = (s.u_2) scopeArg;
                J.m_2 composeScope2 = (J.m_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(ColumnScope2, "$this$SettingsCard");
                if ((intValue2 & 17) == 16 && ((J.q_2) composeScope2).B()) {
                    ((J.q_2) composeScope2).P();
                } else {
                    String query = (String) textState.getValue();
                    J.q_2 composer5 = (J.q_2) composeScope2;
                    composer5.U(341287979);
                    Object rememberedSetter = composer5.K();
                    if (rememberedSetter == emptyValueHolder) {
                        // The query change handler wraps `textState` and is created once, when its
                        // slot is empty.
                        rememberedSetter = new StateValueSetter(textState, 18);
                        composer5.e0(rememberedSetter);
                    }
                    c2.c_2 onQueryChange = (c2.c_2) rememberedSetter;
                    composer5.p(false);
                    SettingsWidgets.textField("recall", query, "Search memories (e.g. user preferences, rules)", onQueryChange, null, composer5, 3462, 16);
                    // A null hit list means no search result yet, and nothing renders below the
                    // field. An empty array instead shows the no-match message.
                    JSONArray jSONArray = (JSONArray) state.getValue();
                    if (jSONArray != null) {
                        SettingsWidgets.divider(null, composer5, 0);
                        composer5.U(341291130);
                        if (jSONArray.length() == 0) {
                            G.p0_2.b("No memories matched.", null, agentColors.textSecondary, CloseHelper.spInt(13), null, H0.I_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199686, 0, 131026);
                        }
                        composer5.p(false);
                        composer5.U(341298550);
                        // `length()` is re-read on every pass. Each index opens a group, and an
                        // entry that is not a JSON object closes it at once and renders nothing.
                        for (int index = 0; index < jSONArray.length(); index++) {
                            composer5.U(-497453365);
                            JSONObject optJSONObject = jSONArray.optJSONObject(index);
                            if (optJSONObject == null) {
                                composer5.p(false);
                            } else {
                                // A hit without an id gets -1, which hides the Forget icon for
                                // that row.
                                int optInt = optJSONObject.optInt("id", -1);
                                composer5.U(1923618033);
                                // Dividers follow the array index, not the rows drawn, so if entry
                                // 0 is skipped the first visible row still gets a divider above
                                // it.
                                if (index > 0) {
                                    SettingsWidgets.divider(null, composer5, 0);
                                }
                                composer5.p(false);
                                V.l_2 modifierCompanion2 = V.o_2.Companion;
                                V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifierCompanion2, 1.0f), 0.0f, 4, 1);
                                V.f_2 verticalAlignment = V.b_2.l;
                                s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, verticalAlignment, composer5, 48);
                                int rowKey = composer5.P;
                                J.v0 rowLocals = composer5.m();
                                V.o_2 rowMaterialized = V.a_2.d(composer5, rowModifier);
                                t0.i_2 composeUiFactory2 = t0.j_2.b;
                                composer5.Y();
                                if (composer5.O) {
                                    composer5.l(composeUiFactory2);
                                } else {
                                    composer5.h0();
                                }
                                J.d_2.P(composer5, t0.j_2.f, rowPolicy);
                                J.d_2.P(composer5, t0.j_2.e, rowLocals);
                                t0.h_2 composeUiSetter2 = t0.j_2.g;
                                if (composer5.O || !Intrinsics.areEqual(composer5.K(), Integer.valueOf(rowKey))) {
                                    B.s_2.o(rowKey, composer5, rowKey, composeUiSetter2);
                                }
                                J.d_2.P(composer5, t0.j_2.d, rowMaterialized);
                                V.o_2 weightModifier = s.f0_2.a(modifierCompanion2);
                                s.t_2 columnPolicy = s.r_2.a(s.j_2.c, V.b_2.n, composer5, 0);
                                int columnKey = composer5.P;
                                J.v0 columnLocals = composer5.m();
                                V.o_2 columnModifier = V.a_2.d(composer5, weightModifier);
                                composer5.Y();
                                if (composer5.O) {
                                    composer5.l(composeUiFactory2);
                                } else {
                                    composer5.h0();
                                }
                                J.d_2.P(composer5, t0.j_2.f, columnPolicy);
                                J.d_2.P(composer5, t0.j_2.e, columnLocals);
                                // The column's key write follows the same rule as the row's:
                                // skipped when `composer5.O` is false and the slot already holds
                                // `columnKey`.
                                if (composer5.O || !Intrinsics.areEqual(composer5.K(), Integer.valueOf(columnKey))) {
                                    B.s_2.o(columnKey, composer5, columnKey, composeUiSetter2);
                                }
                                J.d_2.P(composer5, t0.j_2.d, columnModifier);
                                // The memory text is the label, with a fallback to `kind` when it
                                // is empty. When both are missing, `optString` gives an empty
                                // label.
                                String label = optJSONObject.optString("text");
                                if (label.length() == 0) {
                                    label = optJSONObject.optString("kind");
                                }
                                Intrinsics.checkNotNullExpressionValue(label, "ifEmpty(...)");
                                long labelSize = CloseHelper.sp(13.5d);
                                H0.I_2 fontWeight3 = H0.I_2.h;
                                G.p0_2.b(label, null, agentColors.textPrimary, labelSize, null, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131026);
                                // Example: score 0.91234 and tier "x" give "score 0.912 · x". A
                                // missing score prints as NaN, and the default locale decides the
                                // decimal separator.
                                G.p0_2.b("score " + String.format("%.3f", Arrays.copyOf(new Object[]{Double.valueOf(optJSONObject.optDouble("score"))}, 1)) + " · " + optJSONObject.optString("tier"), null, agentColors.textSecondary, CloseHelper.sp(11.5d), null, H0.I_2.g, H0.r_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 130962);
                                composer5.p(true);
                                composer5.U(485831296);
                                if (optInt >= 0) {
                                    i0.f_2 icon = AppIcons.forget;
                                    V.o_2 iconModifier = CloseHelper.clip(androidx.compose.foundation.layout.c_2.j(modifierCompanion2, 32), x.e_2.a(16));
                                    composer5.U(485841821);
                                    boolean changed3 = composer5.h(this.scope);
                                    AgentBridgeClient agentBridgeClient = this.client;
                                    // The forget handler is rebuilt when the scope check, the
                                    // client check or this row's id check reports a change, so a
                                    // row never keeps an action for a different id.
                                    boolean changedForget = (changed3 | composer5.h(agentBridgeClient)) | composer5.d(optInt);
                                    Object rememberedForget = composer5.K();
                                    if (changedForget || rememberedForget == emptyValueHolder) {
                                        // Besides the id, the action receives the forget error,
                                        // the hit list and the forget tick states, in that order,
                                        // so it can act on the list this card shows.
                                        LaunchForgetAction launchForgetAction = new LaunchForgetAction(optInt, agentBridgeClient, refreshState, this.dataState, confirmState, this.scope);
                                        composer5.e0(launchForgetAction);
                                        rememberedForget = launchForgetAction;
                                    }
                                    c2.a_2 onForget = (c2.a_2) rememberedForget;
                                    composer5.p(false);
                                    // `onForget` is attached to the clipped icon's modifier, and
                                    // "Forget" is passed as the icon's description text.
                                    G.C_2.a(icon, "Forget", androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(iconModifier, false, null, onForget, 7), 6), agentColors.textSecondary, composer5, 48);
                                }
                                composer5.p(false);
                                composer5.p(true);
                                composer5.p(false);
                            }
                        }
                        composer5.p(false);
                    }
                }
                return unit;
        }
    }
}
