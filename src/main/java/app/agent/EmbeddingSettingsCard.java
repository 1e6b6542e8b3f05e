/*
 * Builds the body of a settings card in one of two forms, chosen by the kind field that each
 * constructor sets, and returns Unit.INSTANCE from h in every path. Kind 0 shows one
 * ProviderEntry: its name, an ACTIVE badge, a profile badge, the endpoint, a key-status dot and
 * Remove and Edit links. When the provider's name is in the expanded set, it also shows an editor
 * for format, endpoint and model with Save and activate buttons, and then an API key row. Kind 1
 * reads a JSONObject manifest from a state: it shows a loading line while that is null, otherwise
 * the default space, one row per space, a probe text field, an Embed button, a result box and an
 * effect block. The two constructors store different objects in the same fields, so each branch of
 * h must cast them the way its own constructor filled them. Every callback object is built through
 * the same pattern: read composer.K(), build a new object only when a changed check is true or the
 * read value equals J.l_2.b, and hand it to composer.e0.
 */
package app.agent;

import app.chat2.RendarixConfig;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.ProviderEntry;
import app.cloud.StateResetAction;
import app.cloud.StateUpdateAction;
import app.cloud.StateValueSetter;
import app.cloud.UiUnits;
import app.theme.AgentColors;
import markdown.EditToggleAction;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;

/**
 * Settings card content: kind 0 renders one provider entry with its editor and API key controls,
 * kind 1 renders the local embedding manifest and the on-device embedding probe.
 */
public final class EmbeddingSettingsCard implements c2.f_2 {
    /**
     * Selects the branch in h: the first constructor sets 0 and the second sets 1. Any value other
     * than 0 takes the default branch, so only case 0 needs to match exactly.
     */
    public final int kind;
    /**
     * For kind 0 this holds the ProviderEntry and is cast back to it in h. For kind 1 it holds the
     * busy state, which is cast to J.g0_2 and read as a Boolean.
     */
    public final Object config;
    /**
     * For kind 0 this holds the AppState whose config.active decides which provider is active. For
     * kind 1 it holds the result state, whose String value is shown in a box whenever it is
     * non-null.
     */
    public final Object settings;
    public final AgentColors colors;
    /**
     * For kind 0 this state holds the Set of provider names whose editor is open, and it is also
     * handed to the edit and save actions. For kind 1 it holds the manifest JSONObject, where null
     * means the manifest has not loaded yet.
     */
    public final J.g0_2 expandedSpaces;
    /**
     * Used by kind 0 when it builds the remove, save, activate and key actions, and by kind 1 as
     * the only changed check for the embed effect block.
     */
    public final ChatViewModel viewModel;
    /**
     * For kind 0 this is passed to ProviderConfigAction with mode 0, the Remove link. For kind 1
     * it holds the probe text that the text field edits and the embed action reads.
     */
    public final J.g0_2 draft;

    /**
     * Creates a kind 0 card. The remaining fields keep their provider meanings as listed on each
     * field.
     */
    public EmbeddingSettingsCard(ProviderEntry providerEntry, AppState appState, AgentColors colors, J.g0_2 expandedState, ChatViewModel viewModel, J.g0_2 draftState) {
        this.kind = 0;
        this.config = providerEntry;
        this.settings = appState;
        this.colors = colors;
        this.expandedSpaces = expandedState;
        this.viewModel = viewModel;
        this.draft = draftState;
    }

    /**
     * Receives the scope, the composer and the changed flags, and dispatches on kind. Both
     * branches first check that the scope is non-null and may skip all drawing.
     */
    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s.u_2 columnScope = (s.u_2) scopeArg;
                J.m_2 composerRef = (J.m_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                J.q_2 skipComposer;
                // Drawing is skipped only when bit 4 of the flags is set, bit 0 is clear and
                // skipComposer.B() returns true. For example, flags 16 give 16 & 17 = 16, so B()
                // decides; flags 17 give 17, so the card always draws.
                if ((changedFlags & 17) == 16 && (skipComposer = (J.q_2) composerRef).B()) {
                    skipComposer.P();
                } else {
                    ProviderEntry providerEntry = (ProviderEntry) this.config;
                    String providerName = providerEntry.name;
                    RendarixConfig activeConfig = ((AppState) this.settings).config;
                    // String.equals(null) returns false, so when AppState.config is null no
                    // provider counts as active. In that case every card shows Remove and Set as
                    // active.
                    boolean isActive = providerName.equals(activeConfig != null ? activeConfig.active : null);
                    J.g0_2 expanded = this.expandedSpaces;
                    // The expanded set is read once per pass. It is matched by exact provider
                    // name, so two entries with the same name would open and close together.
                    Set expandedNames = (Set) expanded.getValue();
                    boolean isEditing = expandedNames.contains(providerName);
                    V.f_2 centerVertically = V.b_2.l;
                    V.l_2 modifier = V.o_2.Companion;
                    V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    s.b_2 start = s.j_2.a;
                    // Each layout node in this method uses the same sequence: a policy, the key
                    // hash composer.P, the local map, a modifier from V.a_2.d, then Y(). Next
                    // comes l(nodeFactory) when composer.O is true, otherwise h0(). Last come the
                    // J.d_2.P setter calls, where the key-hash setter runs only when O is true or
                    // K() differs from the hash.
                    s.e0_2 rowPolicy = s.d0_2.a(start, centerVertically, composerRef, 48);
                    J.q_2 composer = (J.q_2) composerRef;
                    // This outer row is closed by the second composer.p(true) after the Edit link.
                    // The column and header row opened next are closed by the p(true) calls that
                    // follow the endpoint and status rows. Any node added here needs its own
                    // closing call in the same order.
                    int keyHash = composer.P;
                    J.v0 localMap = composer.m();
                    V.o_2 materialized = V.a_2.d(composer, fillWidth);
                    t0.i_2 nodeFactory = t0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    t0.h_2 setMeasurePolicy = t0.j_2.f;
                    J.d_2.P(composer, setMeasurePolicy, rowPolicy);
                    t0.h_2 setLocalMap = t0.j_2.e;
                    J.d_2.P(composer, setLocalMap, localMap);
                    t0.h_2 setKeyHash = t0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        B.s_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    t0.h_2 setModifier = t0.j_2.d;
                    J.d_2.P(composer, setModifier, materialized);
                    s.g0_2 rowScope = s.g0_2.a;
                    V.o_2 weighted = s.f0_2.a(modifier);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, V.b_2.n, composer, 0);
                    int columnKeyHash = composer.P;
                    J.v0 columnLocalMap = composer.m();
                    V.o_2 columnModifier = V.a_2.d(composer, weighted);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.P(composer, setMeasurePolicy, columnPolicy);
                    J.d_2.P(composer, setLocalMap, columnLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        B.s_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    J.d_2.P(composer, setModifier, columnModifier);
                    s.e0_2 headerPolicy = s.d0_2.a(start, centerVertically, composer, 48);
                    int headerKeyHash = composer.P;
                    J.v0 headerLocalMap = composer.m();
                    V.o_2 headerModifier = V.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.P(composer, setMeasurePolicy, headerPolicy);
                    J.d_2.P(composer, setLocalMap, headerLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                        B.s_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    J.d_2.P(composer, setModifier, headerModifier);
                    long nameSize = UiUnits.sp(16);
                    H0.I_2 strongWeight = H0.I_2.i;
                    AgentColors colors = this.colors;
                    long textPrimary = colors.textPrimary;
                    G.p0_2.b(providerName, rowScope.b(modifier, false), textPrimary, nameSize, null, strongWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
                    // This U group spans only the optional ACTIVE badge and is closed by p(false)
                    // after it. That way the badge's presence never shifts the groups that follow.
                    composer.U(-495368879);
                    V.g_2 boxAlignment = V.b_2.b;
                    F1.k_2 rectangle = c0.k0_2.a;
                    // The ACTIVE badge is drawn only for the provider whose name matches
                    // activeConfig.active.
                    if (isActive) {
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                        // The badge clips to a 4-unit rounded shape, fills it with the accent
                        // color at 15% alpha, and pads it by 6 horizontally and 2 vertically.
                        V.o_2 activeBadge = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(UiUnits.clip(modifier, x.e_2.a(4)), c0.B_2.c(colors.accent, 0.15F), rectangle), 6, 2);
                        r0.L_2 activePolicy = s.n_2.e(boxAlignment, false);
                        int activeKeyHash = composer.P;
                        J.v0 activeLocalMap = composer.m();
                        V.o_2 activeModifier = V.a_2.d(composer, activeBadge);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, setMeasurePolicy, activePolicy);
                        J.d_2.P(composer, setLocalMap, activeLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), activeKeyHash)) {
                            B.s_2.o(activeKeyHash, composer, activeKeyHash, setKeyHash);
                        }
                        J.d_2.P(composer, setModifier, activeModifier);
                        long activeSize = UiUnits.sp(10);
                        G.p0_2.b("ACTIVE", null, colors.accent, activeSize, null, strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        composer.p(true);
                    }
                    composer.p(false);
                    // The profile string is reused later as the seed of the editor's format state.
                    // The badge text is derived from it here without changing it.
                    String format = providerEntry.profile;
                    Locale locale = Locale.ROOT;
                    String upperCase = format.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toLowerCase(...)");
                    // The case labels are the String.hashCode values of "anthropic", "openai" and
                    // "local", and equals confirms each match. For example, "OpenAI" lower-cases
                    // to "openai" and shows "OPENAI", while "custom" reaches the default and shows
                    // "CUSTOM".
                    switch (upperCase.hashCode()) {
                        case -2131439764: if (upperCase.equals("anthropic")) {
                            upperCase = "ANTHROPIC";
                            break;
                        } else {
                            upperCase = format.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            break;
                        }
                        case -1010579470: if (upperCase.equals("openai")) {
                            upperCase = "OPENAI";
                            break;
                        } else {
                            upperCase = format.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            break;
                        }
                        case 103145323: if (upperCase.equals("local")) {
                            upperCase = "LOCAL";
                            break;
                        } else {
                            upperCase = format.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            break;
                        }
                        default: upperCase = format.toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            break;
                    }
                    composer.U(-495335419);
                    // The format badge is left out when the upper-cased profile is empty or only
                    // whitespace, e.g. "" or "  ". The U group still opens and closes either way.
                    if (!StringsKt.isBlank(upperCase)) {
                        float badgeSpacing = 6;
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, badgeSpacing));
                        float badgeCorner = 4;
                        // The badge has a 0.5-wide border in the border color at 60% alpha, drawn
                        // over the badge background with the same 4-unit corners, and padding of 6
                        // by 2.
                        V.o_2 formatBadge = androidx.compose.foundation.layout.b_2.f(i2.e_2.f(androidx.compose.foundation.a_2.b(UiUnits.clip(modifier, x.e_2.a(badgeCorner)), colors.badgeBackground, rectangle), (float) 0.5, c0.B_2.c(colors.border, 0.6F), x.e_2.a(badgeCorner)), badgeSpacing, 2);
                        r0.L_2 formatPolicy = s.n_2.e(boxAlignment, false);
                        int formatKeyHash = composer.P;
                        J.v0 formatLocalMap = composer.m();
                        V.o_2 formatModifier = V.a_2.d(composer, formatBadge);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, setMeasurePolicy, formatPolicy);
                        J.d_2.P(composer, setLocalMap, formatLocalMap);
                        if (composer.O || !Intrinsics.areEqual(composer.K(), formatKeyHash)) {
                            B.s_2.o(formatKeyHash, composer, formatKeyHash, setKeyHash);
                        }
                        J.d_2.P(composer, setModifier, formatModifier);
                        long formatSize = UiUnits.spDecimal(9.5);
                        G.p0_2.b(upperCase, null, colors.textSecondary, formatSize, null, strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                    String endpoint = providerEntry.endpoint;
                    long endpointSize = UiUnits.sp(12);
                    H0.I_2 normalWeight = H0.I_2.g;
                    G.p0_2.b(endpoint, null, colors.textMuted, endpointSize, null, normalWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    // Adds 2 units of top padding so the key status row sits just below the
                    // endpoint text.
                    V.o_2 statusPadding = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                    s.e0_2 statusPolicy = s.d0_2.a(start, centerVertically, composer, 48);
                    int statusKeyHash = composer.P;
                    J.v0 statusLocalMap = composer.m();
                    V.o_2 statusModifier = V.a_2.d(composer, statusPadding);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.P(composer, setMeasurePolicy, statusPolicy);
                    J.d_2.P(composer, setLocalMap, statusLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), statusKeyHash)) {
                        B.s_2.o(statusKeyHash, composer, statusKeyHash, setKeyHash);
                    }
                    J.d_2.P(composer, setModifier, statusModifier);
                    float spacing = 6;
                    V.o_2 dot = UiUnits.clip(androidx.compose.foundation.layout.c_2.j(modifier, spacing), x.e_2.a(3));
                    // hasKey drives three things: the dot color here, the status label, and
                    // whether the key row opens with the Replace link or with the text field.
                    boolean hasKey = providerEntry.hasApiKey;
                    long warning = colors.warning;
                    long success = colors.success;
                    // The dot is a 6-unit square clipped to 3-unit corners, which with that size
                    // gives a circle. It is filled with the warning color when no key is saved and
                    // with the success color otherwise.
                    s.n_2.a(androidx.compose.foundation.a_2.b(dot, !hasKey ? warning : success, rectangle), composer, 0);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, 5));
                    // The label and its color follow hasKey together, e.g. false gives "no API
                    // key" in the warning color.
                    G.p0_2.b(hasKey ? "key saved \u00b7 Keystore" : "no API key", null, hasKey ? success : warning, UiUnits.spDecimal(11.5), null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.p(true);
                    composer.p(true);
                    float gap = 4;
                    // The actions row spaces its children 4 units apart and aligns them to the
                    // top.
                    s.g_2 actionsArrangement = new s.g_2(gap);
                    V.f_2 top = V.b_2.k;
                    s.e0_2 actionsPolicy = s.d0_2.a(actionsArrangement, top, composer, 6);
                    int actionsKeyHash = composer.P;
                    J.v0 actionsLocalMap = composer.m();
                    V.o_2 actionsModifier = V.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.P(composer, setMeasurePolicy, actionsPolicy);
                    J.d_2.P(composer, setLocalMap, actionsLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), actionsKeyHash)) {
                        B.s_2.o(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                    }
                    J.d_2.P(composer, setModifier, actionsModifier);
                    // This group wraps only the conditional Remove link and is closed by the
                    // p(false) after it.
                    composer.U(43516339);
                    J.a0_2 empty = J.l_2.b;
                    ChatViewModel viewModel = this.viewModel;
                    // Remove is offered only for a provider that is not active, so the active
                    // entry can't be removed from its own card.
                    if (!isActive) {
                        long removeSize = UiUnits.sp(13);
                        H0.I_2 removeWeight = H0.I_2.h;
                        V.o_2 removeShape = UiUnits.clip(modifier, x.e_2.a(spacing));
                        composer.U(43530480);
                        // The bitwise | makes every change check run even when an earlier one is
                        // already true; a short-circuit || would skip later checks. The action is
                        // rebuilt when the view model or the entry changes, or when nothing has
                        // been stored yet.
                        boolean removeChanged = composer.h(viewModel) | composer.f(providerEntry);
                        Object removeAction = composer.K();
                        if (removeChanged || removeAction == empty) {
                            removeAction = new ProviderConfigAction(viewModel, providerEntry, this.draft, 0);
                            composer.e0(removeAction);
                        }
                        c2.a_2 onRemove = (c2.a_2) removeAction;
                        composer.p(false);
                        G.p0_2.b("Remove", androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(removeShape, false, null, onRemove, 7), 8, spacing), colors.danger, removeSize, null, removeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                    }
                    composer.p(false);
                    // The same link toggles: it reads "Edit" when the name is absent from the
                    // expanded set and "Cancel" when it is present.
                    String editLabel = isEditing ? "Cancel" : "Edit";
                    long editSize = UiUnits.sp(13);
                    H0.I_2 editWeight = H0.I_2.h;
                    V.o_2 editShape = UiUnits.clip(modifier, x.e_2.a(spacing));
                    composer.U(43550802);
                    // isEditing is part of the check, so a new EditToggleAction is built each time
                    // the open state flips and always carries the current flag.
                    boolean editChanged = composer.g(isEditing) | composer.f(providerEntry);
                    Object editAction = composer.K();
                    if (editChanged || editAction == empty) {
                        editAction = new EditToggleAction(isEditing, providerEntry, expanded, 1);
                        composer.e0(editAction);
                    }
                    c2.a_2 onEdit = (c2.a_2) editAction;
                    composer.p(false);
                    V.o_2 editClickable = androidx.compose.foundation.a_2.e(editShape, false, null, onEdit, 7);
                    float buttonPadding = 8;
                    G.p0_2.b(editLabel, androidx.compose.foundation.layout.b_2.f(editClickable, buttonPadding, spacing), colors.accent, editSize, null, editWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                    composer.p(true);
                    composer.p(true);
                    composer.U(-1663149319);
                    // The editor appears only while the provider's name is in the expanded set,
                    // and it ends before the divider that starts the key row.
                    if (isEditing) {
                        SettingsWidgets.divider(null, composer, 0);
                        composer.U(-1663148736);
                        // The endpoint draft is seeded from the entry and rebuilt when the name or
                        // the stored endpoint changes. A new seed therefore replaces whatever was
                        // typed.
                        boolean endpointChanged = composer.f(providerName) | composer.f(endpoint);
                        Object endpointRemembered = composer.K();
                        J.a0_2 structural = J.a0_2.g;
                        if (endpointChanged || endpointRemembered == empty) {
                            endpointRemembered = J.d_2.H(endpoint, structural);
                            composer.e0(endpointRemembered);
                        }
                        J.g0_2 endpointState = (J.g0_2) endpointRemembered;
                        composer.p(false);
                        String model = providerEntry.model;
                        composer.U(-1663145734);
                        // The model draft follows the same rule as the endpoint: it is reseeded
                        // when the provider name or the stored model changes.
                        boolean modelChanged = composer.f(providerName) | composer.f(model);
                        Object modelRemembered = composer.K();
                        if (modelChanged || modelRemembered == empty) {
                            modelRemembered = J.d_2.H(model, structural);
                            composer.e0(modelRemembered);
                        }
                        J.g0_2 modelState = (J.g0_2) modelRemembered;
                        composer.p(false);
                        String editStateKey = providerEntry.stateKey();
                        composer.U(-1663142596);
                        // The format draft is keyed on stateKey() rather than the name, together
                        // with the raw profile string.
                        boolean formatChanged = composer.f(editStateKey) | composer.f(format);
                        Object formatRemembered = composer.K();
                        if (formatChanged || formatRemembered == empty) {
                            String lowerCase = format.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // The profile is normalized to one of the three option values, and any
                            // other value falls back to "openai". For example, "Local" gives
                            // "local" and "custom" gives "openai", so the option row always has
                            // one item selected.
                            formatRemembered = J.d_2.I(Intrinsics.areEqual(lowerCase, "anthropic") ? "anthropic" : Intrinsics.areEqual(lowerCase, "local") ? "local" : "openai");
                            composer.e0(formatRemembered);
                        }
                        J.g0_2 formatState = (J.g0_2) formatRemembered;
                        composer.s();
                        long labelSize = UiUnits.sp(11);
                        H0.I_2 labelWeight = H0.H_2.a();
                        long tracking = UiUnits.spDecimal(0.5);
                        long labelColor = colors.getLabel();
                        G.p0_2.b("API FORMAT", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), labelColor, labelSize, null, labelWeight, null, tracking, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782646, 0, 130896);
                        // The option order fixed here (openai, anthropic, local) is the order in
                        // which the option row lists them.
                        List formats = CollectionsKt.listOf(new String[]{"openai", "anthropic", "local"});
                        String selectedFormat = (String) formatState.getValue();
                        composer.U(-1663116432);
                        // Each of the three setters wraps its own state with a distinct int code,
                        // and is rebuilt only when that state object changes.
                        boolean formatSetterChanged = composer.f(formatState);
                        Object formatSetter = composer.K();
                        if (formatSetterChanged || formatSetter == empty) {
                            formatSetter = new StateValueSetter(formatState, 27);
                            composer.e0(formatSetter);
                        }
                        c2.c_2 onFormatChange = (c2.c_2) formatSetter;
                        composer.s();
                        SettingsWidgets.optionRow(formats, selectedFormat, onFormatChange, composer, 6);
                        float fieldGap = 10;
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, fieldGap));
                        String endpointValue = (String) endpointState.getValue();
                        composer.U(-1663112176);
                        boolean endpointSetterChanged = composer.f(endpointState);
                        Object endpointSetter = composer.K();
                        if (endpointSetterChanged || endpointSetter == empty) {
                            endpointSetter = new StateValueSetter(endpointState, 28);
                            composer.e0(endpointSetter);
                        }
                        c2.c_2 onEndpointChange = (c2.c_2) endpointSetter;
                        composer.s();
                        // The endpoint field gets 10 units of bottom padding, the same value as
                        // the spacer above it.
                        SettingsWidgets.textInput("endpoint", endpointValue, "https://\u2026", onEndpointChange, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, fieldGap, 7), composer, 24966, 0);
                        String modelValue = (String) modelState.getValue();
                        composer.U(-1663108688);
                        boolean modelSetterChanged = composer.f(modelState);
                        Object modelSetter = composer.K();
                        if (modelSetterChanged || modelSetter == empty) {
                            modelSetter = new StateValueSetter(modelState, 29);
                            composer.e0(modelSetter);
                        }
                        c2.c_2 onModelChange = (c2.c_2) modelSetter;
                        composer.s();
                        SettingsWidgets.textInput("model", modelValue, "model id", onModelChange, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 12, 7), composer, 24966, 0);
                        // The Save and activate buttons sit in a row spaced by 8, which is closed
                        // by composer.r() after the optional second button.
                        s.e0_2 buttonsPolicy = s.d0_2.a(s.j_2.g(buttonPadding), top, composer, 6);
                        int buttonsKeyHash = J.d_2.D(composer);
                        J.v0 buttonsLocalMap = composer.x();
                        V.o_2 buttonsModifier = V.a_2.d(composer, modifier);
                        t0.i_2 buttonsFactory = t0.j_2.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(buttonsFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.c(), buttonsPolicy);
                        J.d_2.P(composer, t0.j_2.e(), buttonsLocalMap);
                        t0.h_2 buttonsKeySetter = t0.j_2.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), buttonsKeyHash)) {
                            B.s_2.o(buttonsKeyHash, composer, buttonsKeyHash, buttonsKeySetter);
                        }
                        J.d_2.P(composer, t0.j_2.d(), buttonsModifier);
                        long saveColor = colors.getAction();
                        composer.U(-1025398812);
                        // Save is rebuilt when any of the three drafts, the view model or the
                        // entry changes, so it always captures the current draft states.
                        boolean saveChanged = composer.f(endpointState) | composer.h(viewModel) | composer.f(providerEntry) | composer.f(modelState) | composer.f(formatState);
                        Object saveAction = composer.K();
                        if (saveChanged || saveAction == empty) {
                            // In mode 0 the endpoint state comes before the model state. The
                            // activate action below passes them in the reverse order with mode 1,
                            // so any edit to either call must keep its own order.
                            saveAction = new ProviderToggleAction(viewModel, providerEntry, endpointState, modelState, formatState, expanded, 0);
                            composer.e0(saveAction);
                        }
                        c2.a_2 onSave = (c2.a_2) saveAction;
                        composer.s();
                        SettingsWidgets.actionButton(384, saveColor, colors.onAccent, composer, onSave, "Save Changes");
                        composer.U(-1025388552);
                        // Set as active is drawn only for an inactive provider. Its U group is
                        // closed by composer.s() after it either way.
                        if (!isActive) {
                            long activateText = colors.getAction();
                            composer.U(-1025385389);
                            boolean activateChanged = composer.h(viewModel) | composer.f(providerEntry) | composer.f(modelState) | composer.f(endpointState) | composer.f(formatState);
                            Object activateAction = composer.K();
                            if (activateChanged || activateAction == empty) {
                                // Mode 1 receives model, endpoint, format and expanded states, in
                                // that order.
                                activateAction = new ProviderToggleAction(viewModel, providerEntry, modelState, endpointState, formatState, expanded, 1);
                                composer.e0(activateAction);
                            }
                            c2.a_2 onActivate = (c2.a_2) activateAction;
                            composer.s();
                            SettingsWidgets.actionButton(384, colors.neutral, activateText, composer, onActivate, "Set as active");
                        }
                        composer.s();
                        composer.r();
                    }
                    // This closes the U group opened before the editor. The divider and key row
                    // that follow are drawn whether or not the editor is open.
                    composer.s();
                    SettingsWidgets.divider(null, composer, 0);
                    String stateKey = providerEntry.stateKey();
                    composer.U(-1663073735);
                    // The key draft is keyed on stateKey() and hasKey. When a save or clear flips
                    // hasKey, a fresh empty draft replaces the typed key.
                    boolean keyChanged = composer.f(stateKey) | composer.g(hasKey);
                    Object keyRemembered = composer.K();
                    if (keyChanged || keyRemembered == empty) {
                        // The draft starts as "". Together with hasKey, that emptiness decides
                        // which of the two key layouts is drawn.
                        keyRemembered = J.d_2.I("");
                        composer.e0(keyRemembered);
                    }
                    J.g0_2 keyInput = (J.g0_2) keyRemembered;
                    composer.s();
                    // The compact "API Key" and Replace key row is used only when the draft is
                    // empty and a key is saved. If no key is saved, the text field shows even
                    // while empty, and any non-empty draft also selects the field.
                    if (((String) keyInput.getValue()).length() == 0 && hasKey) {
                        composer.U(-15539537);
                        V.o_2 keyRowModifier = androidx.compose.foundation.layout.c_2.d(modifier);
                        s.e0_2 keyRowPolicy = s.d0_2.a(s.j_2.e, centerVertically, composer, 54);
                        int keyRowKeyHash = J.d_2.D(composer);
                        J.v0 keyRowLocalMap = composer.x();
                        V.o_2 keyRowNodeModifier = V.a_2.d(composer, keyRowModifier);
                        t0.i_2 keyRowFactory = t0.j_2.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(keyRowFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.c(), keyRowPolicy);
                        J.d_2.P(composer, t0.j_2.e(), keyRowLocalMap);
                        t0.h_2 keyRowKeySetter = t0.j_2.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), keyRowKeyHash)) {
                            B.s_2.o(keyRowKeyHash, composer, keyRowKeyHash, keyRowKeySetter);
                        }
                        J.d_2.P(composer, t0.j_2.d(), keyRowNodeModifier);
                        long keyLabelSize = UiUnits.sp(13);
                        H0.I_2 keyLabelWeight = H0.H_2.c();
                        G.p0_2.b("API Key", null, colors.getBody(), keyLabelSize, null, keyLabelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        long replaceSize = UiUnits.sp(13);
                        long replaceColor = colors.getAction();
                        H0.I_2 replaceWeight = H0.H_2.c();
                        V.o_2 replaceShape = UiUnits.clip(modifier, x.e_2.a(spacing));
                        composer.U(-1025341931);
                        boolean replaceChanged = composer.f(keyInput);
                        Object replaceAction = composer.K();
                        if (replaceChanged || replaceAction == empty) {
                            replaceAction = new StateResetAction(keyInput, 7);
                            composer.e0(replaceAction);
                        }
                        c2.a_2 onReplace = (c2.a_2) replaceAction;
                        composer.s();
                        G.p0_2.b("Replace key", androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(replaceShape, false, null, onReplace, 7), spacing, gap), replaceColor, replaceSize, null, replaceWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                        composer.r();
                        composer.s();
                    } else {
                        // The editor layout has a key text field followed by a row with Save key
                        // and Clear. Both actions share the same key draft state.
                        composer.U(-14572399);
                        String keyText = (String) keyInput.getValue();
                        composer.U(-1663036427);
                        boolean keySetterChanged = composer.f(keyInput);
                        Object keySetter = composer.K();
                        if (keySetterChanged || keySetter == empty) {
                            // TextValueUpdater with code 0 is rebuilt only when the key draft
                            // state object changes.
                            keySetter = new TextValueUpdater(keyInput, 0);
                            composer.e0(keySetter);
                        }
                        c2.c_2 onKeyChange = (c2.c_2) keySetter;
                        composer.s();
                        SettingsWidgets.textInput("key", keyText, "paste new API key", onKeyChange, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 12, 7), composer, 24966, 0);
                        s.e0_2 keyButtonsPolicy = s.d0_2.a(s.j_2.g(buttonPadding), top, composer, 6);
                        int keyButtonsKeyHash = J.d_2.D(composer);
                        J.v0 keyButtonsLocalMap = composer.x();
                        V.o_2 keyButtonsModifier = V.a_2.d(composer, modifier);
                        t0.i_2 keyButtonsFactory = t0.j_2.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(keyButtonsFactory);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.c(), keyButtonsPolicy);
                        J.d_2.P(composer, t0.j_2.e(), keyButtonsLocalMap);
                        t0.h_2 keyButtonsKeySetter = t0.j_2.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), keyButtonsKeyHash)) {
                            B.s_2.o(keyButtonsKeyHash, composer, keyButtonsKeyHash, keyButtonsKeySetter);
                        }
                        J.d_2.P(composer, t0.j_2.d(), keyButtonsModifier);
                        long saveKeyColor = colors.getAction();
                        composer.U(-1025326557);
                        // Save key depends on the draft, the view model and the entry, and uses
                        // ProviderConfigAction mode 1.
                        boolean saveKeyChanged = composer.f(keyInput) | composer.h(viewModel) | composer.f(providerEntry);
                        Object saveKeyAction = composer.K();
                        if (saveKeyChanged || saveKeyAction == empty) {
                            saveKeyAction = new ProviderConfigAction(viewModel, providerEntry, keyInput, 1);
                            composer.e0(saveKeyAction);
                        }
                        c2.a_2 onSaveKey = (c2.a_2) saveKeyAction;
                        composer.s();
                        SettingsWidgets.actionButton(384, saveKeyColor, colors.onAccent, composer, onSaveKey, "Save key");
                        long clearText = colors.getOnNeutral();
                        composer.U(-1025316015);
                        boolean clearChanged = composer.h(viewModel) | composer.f(providerEntry) | composer.f(keyInput);
                        Object clearAction = composer.K();
                        if (clearChanged || clearAction == empty) {
                            // Clear uses mode 2 with the same three inputs. Mode 0, which carries
                            // the draft field rather than the key draft, belongs to the Remove
                            // link.
                            clearAction = new ProviderConfigAction(viewModel, providerEntry, keyInput, 2);
                            composer.e0(clearAction);
                        }
                        c2.a_2 onClear = (c2.a_2) clearAction;
                        composer.s();
                        SettingsWidgets.actionButton(384, colors.neutral, clearText, composer, onClear, "Clear");
                        composer.r();
                        composer.s();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                s.u_2 columnScope = (s.u_2) scopeArg;
                J.m_2 composerRef = (J.m_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                J.q_2 skipComposer;
                if ((changedFlags & 17) == 16 && (skipComposer = (J.q_2) composerRef).B()) {
                    skipComposer.P();
                } else {
                    // In this branch expandedSpaces holds the manifest. A null value shows only
                    // the loading line and skips the spaces, the probe and the effect.
                    State manifestState = this.expandedSpaces;
                    JSONObject manifest = (JSONObject) manifestState.getValue();
                    AgentColors colors = this.colors;
                    // The loading line sits in its own U group, which is closed before returning,
                    // so the two layouts don't share groups.
                    if (manifest == null) {
                        J.q_2 composer = (J.q_2) composerRef;
                        composer.U(1155742116);
                        long loadingSize = UiUnits.spDecimal(13.5);
                        H0.I_2 normalWeight = H0.I_2.g;
                        G.p0_2.b("Loading the embedding manifest\u2026", null, colors.textMuted, loadingSize, null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        composer.p(false);
                    } else {
                        J.q_2 composer = (J.q_2) composerRef;
                        composer.U(1156043126);
                        // The manifest is read a second time here. Intrinsics.checkNotNull throws
                        // if it has become null since the first read.
                        JSONObject loaded = (JSONObject) manifestState.getValue();
                        Intrinsics.checkNotNull(loaded);
                        // optString returns "" when the key is missing, and that empty value is
                        // shown as an em dash followed by the fixed note.
                        String defaultSpace = loaded.optString("default_space");
                        SettingsWidgets.infoRow("Default space", String.valueOf(defaultSpace.length() == 0 ? "\u2014" : defaultSpace) + "  (the brain's space)", true, composer, 390, 0);
                        // optJSONArray returns null when "spaces" is missing or isn't an array. In
                        // that case the divider, the header and every row are skipped.
                        JSONArray spaces = loaded.optJSONArray("spaces");
                        composer.U(-1763817407);
                        H0.K_2 monospace = H0.r_2.d;
                        V.f_2 centerVertically = V.b_2.l;
                        if (spaces != null) {
                            SettingsWidgets.divider(null, composer, 0);
                            long headerSize = UiUnits.sp(11);
                            H0.I_2 strongWeight = H0.I_2.i;
                            G.p0_2.b("SPACES", null, colors.textMuted, headerSize, null, strongWeight, null, UiUnits.spDecimal(0.5), null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(V.o_2.Companion, 4));
                            int length = spaces.length();
                            // Each entry opens its own U group. An entry that isn't an object
                            // closes that group with p(false) right away and draws nothing.
                            for (int index = 0; index < length; index++) {
                                composer.U(1156497152);
                                JSONObject space = spaces.optJSONObject(index);
                                if (space == null) {
                                    composer.p(false);
                                } else {
                                    String spaceName = space.optString("space");
                                    JSONObject model = space.optJSONObject("model");
                                    // optInt gives 0 for a missing or non-numeric value. Any value
                                    // at or below 0 counts as absent, so the fallback chain below
                                    // takes over.
                                    int spaceDimension = space.optInt("dimension");
                                    Integer dimension = spaceDimension;
                                    // Worked example: space dimension 0 with model {"dimension":
                                    // 0, "dim": 384} gives 384 and shows "384-dim". If all three
                                    // are at or below 0, or the model is missing, the result is 0
                                    // and the label is hidden.
                                    if (spaceDimension <= 0) {
                                        dimension = null;
                                    }
                                    // The dimension falls back to the model's "dimension", then its "dim".
                                    int resolvedDimension;
                                    if (dimension != null) {
                                        resolvedDimension = dimension;
                                    } else {
                                        Integer modelDimension;
                                        if (model != null) {
                                            int modelDim = model.optInt("dimension");
                                            modelDimension = modelDim;
                                            if (modelDim <= 0) {
                                                modelDimension = null;
                                            }
                                        } else {
                                            modelDimension = null;
                                        }
                                        if (modelDimension == null) {
                                            if (model != null) {
                                                int modelDim = model.optInt("dim");
                                                modelDimension = modelDim;
                                                if (modelDim <= 0) {
                                                    modelDimension = null;
                                                }
                                            } else {
                                                modelDimension = null;
                                            }
                                            if (modelDimension == null) {
                                                resolvedDimension = 0;
                                            } else {
                                                resolvedDimension = modelDimension;
                                            }
                                        } else {
                                            resolvedDimension = modelDimension;
                                        }
                                    }
                                    // Both "available" flags default to true, and both must hold.
                                    // For example, space true and model false gives unavailable,
                                    // so the name uses the disabled color and the status reads
                                    // "unavailable".
                                    boolean available = space.optBoolean("available", true)
                                            && (model == null || model.optBoolean("available", true));
                                    // The space's own id wins. When it is empty, the model's id is
                                    // used, and with no model the id ends up as "".
                                    String id = space.optString("id");
                                    if (id.length() == 0) {
                                        if (model != null) {
                                            id = model.optString("id");
                                        } else {
                                            id = null;
                                        }
                                        // This guard keeps id non-null for the status text when
                                        // there is no model object.
                                        if (id == null) {
                                            id = "";
                                        }
                                    }
                                    V.l_2 modifier = V.o_2.Companion;
                                    V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0.0F, 3, 1);
                                    s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, centerVertically, composer, 48);
                                    int keyHash = composer.P;
                                    J.v0 localMap = composer.m();
                                    V.o_2 materialized = V.a_2.d(composer, rowModifier);
                                    t0.i_2 nodeFactory = t0.j_2.b;
                                    composer.Y();
                                    if (composer.O) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.h0();
                                    }
                                    J.d_2.P(composer, t0.j_2.f, rowPolicy);
                                    J.d_2.P(composer, t0.j_2.e, localMap);
                                    t0.h_2 setKeyHash = t0.j_2.g;
                                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                                        B.s_2.o(keyHash, composer, keyHash, setKeyHash);
                                    }
                                    J.d_2.P(composer, t0.j_2.d, materialized);
                                    Intrinsics.checkNotNull(spaceName);
                                    long nameSize = UiUnits.spDecimal(12.5);
                                    H0.I_2 mediumWeight = H0.I_2.h;
                                    // statusColor starts as the disabled color, which is also the
                                    // name color for an unavailable space. It is switched to the
                                    // success color only when the space is available.
                                    long statusColor = colors.disabled;
                                    long nameColor = available ? colors.textPrimary : statusColor;
                                    G.p0_2.b(spaceName, s.f0_2.a(modifier), nameColor, nameSize, null, mediumWeight, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130960);
                                    composer.U(-1428178816);
                                    // The dimension label is drawn only for a resolved value above
                                    // 0, with 6 units of start padding, in its own U group.
                                    if (resolvedDimension > 0) {
                                        String dimensionLabel = resolvedDimension + "-dim";
                                        long dimensionSize = UiUnits.spDecimal(11.5);
                                        H0.I_2 normalWeight = H0.I_2.g;
                                        G.p0_2.b(dimensionLabel, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 6, 0.0F, 11), colors.textSecondary, dimensionSize, null, normalWeight, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
                                    }
                                    composer.p(false);
                                    // The status text reads "unavailable" when unavailable;
                                    // otherwise the id, or "ready" when the id is empty.
                                    String status = available ? id.length() > 0 ? id : "ready" : "unavailable";
                                    long statusSize = UiUnits.spDecimal(11.5);
                                    if (available) {
                                        statusColor = colors.success;
                                    }
                                    G.p0_2.b(status, null, statusColor, statusSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                                    composer.p(true);
                                    composer.p(false);
                                }
                            }
                        }
                        composer.p(false);
                        SettingsWidgets.divider(null, composer, 0);
                        long titleSize = UiUnits.sp(14);
                        H0.I_2 strongWeight = H0.I_2.i;
                        G.p0_2.b("Test Local Embedding", null, colors.textPrimary, titleSize, null, strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        long hintSize = UiUnits.sp(12);
                        H0.I_2 normalWeight = H0.I_2.g;
                        V.l_2 modifier = V.o_2.Companion;
                        float boxGap = 8;
                        G.p0_2.b("Embeddings run entirely on-device \u2014 no provider, no network, no API key.", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 2, 0.0F, boxGap, 5), colors.textMuted, hintSize, null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                        // The probe text lives in the draft field, so it stays the same state
                        // object across passes of this card.
                        J.g0_2 probeState = this.draft;
                        String probeText = (String) probeState.getValue();
                        composer.U(-1763725244);
                        // No change check is made here, so the setter is built only when the
                        // stored value equals J.l_2.b. A different probe state passed later would
                        // not be picked up.
                        Object probeSetter = composer.K();
                        J.a0_2 empty = J.l_2.b;
                        if (probeSetter == empty) {
                            probeSetter = new TextValueUpdater(probeState, 1);
                            composer.e0(probeSetter);
                        }
                        c2.c_2 onProbeChange = (c2.c_2) probeSetter;
                        composer.p(false);
                        SettingsWidgets.textInput("probe", probeText, "text to embed locally", onProbeChange, null, composer, 3462, 16);
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(modifier, boxGap));
                        s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        J.v0 localMap = composer.m();
                        V.o_2 materialized = V.a_2.d(composer, modifier);
                        t0.i_2 nodeFactory = t0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        t0.h_2 setMeasurePolicy = t0.j_2.f;
                        J.d_2.P(composer, setMeasurePolicy, rowPolicy);
                        t0.h_2 setLocalMap = t0.j_2.e;
                        J.d_2.P(composer, setLocalMap, localMap);
                        t0.h_2 setKeyHash = t0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                            B.s_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.h_2 setModifier = t0.j_2.d;
                        J.d_2.P(composer, setModifier, materialized);
                        J.g0_2 busyState = (J.g0_2) this.config;
                        long buttonColor;
                        // The busy state must hold a non-null Boolean, because unboxing null
                        // throws a NullPointerException. True selects the neutral color.
                        if ((Boolean) busyState.getValue()) {
                            buttonColor = colors.neutral;
                        } else {
                            buttonColor = colors.accent;
                        }
                        // Color and label follow busy together: idle shows "Embed" on the accent
                        // color, and busy shows "Embedding…" on the neutral color.
                        long buttonText = ((Boolean) busyState.getValue()).booleanValue() ? colors.textSecondary : colors.onAccent;
                        String buttonLabel = ((Boolean) busyState.getValue()).booleanValue() ? "Embedding\u2026" : "Embed";
                        composer.U(-1428123894);
                        Object embedAction = composer.K();
                        J.g0_2 resultState = (J.g0_2) this.settings;
                        if (embedAction == empty) {
                            // The embed action captures the busy, probe and result states. Like
                            // the probe setter, it has no change check and is built only when
                            // nothing has been stored.
                            embedAction = new StateUpdateAction(busyState, probeState, resultState);
                            composer.e0(embedAction);
                        }
                        c2.a_2 onEmbed = (c2.a_2) embedAction;
                        composer.p(false);
                        SettingsWidgets.actionButton(3072, buttonColor, buttonText, composer, onEmbed, buttonLabel);
                        composer.p(true);
                        String result = (String) resultState.getValue();
                        composer.U(-1763705398);
                        // The result box is drawn for any non-null string, including "". It has a
                        // full-width panel with 10 units of top padding, 8-unit corners, a 1-wide
                        // border and 10 units of inner padding.
                        if (result != null) {
                            V.o_2 resultWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            float resultPadding = 10;
                            V.o_2 resultShape = UiUnits.clip(androidx.compose.foundation.layout.b_2.i(resultWidth, 0.0F, resultPadding, 0.0F, 0.0F, 13), x.e_2.a(boxGap));
                            F1.k_2 rectangle = c0.k0_2.a;
                            V.o_2 resultBackground = androidx.compose.foundation.a_2.b(resultShape, colors.panel, rectangle);
                            x.d_2 resultCorners = x.e_2.a(boxGap);
                            V.o_2 resultBox = androidx.compose.foundation.layout.b_2.e(i2.e_2.f(resultBackground, 1, colors.border, resultCorners), resultPadding);
                            r0.L_2 boxPolicy = s.n_2.e(V.b_2.b, false);
                            int boxKeyHash = composer.P;
                            J.v0 boxLocalMap = composer.m();
                            V.o_2 boxModifier = V.a_2.d(composer, resultBox);
                            composer.Y();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.h0();
                            }
                            J.d_2.P(composer, setMeasurePolicy, boxPolicy);
                            J.d_2.P(composer, setLocalMap, boxLocalMap);
                            if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                                B.s_2.o(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            J.d_2.P(composer, setModifier, boxModifier);
                            long resultSize = UiUnits.sp(12);
                            G.p0_2.b(result, null, colors.textSecondary, resultSize, null, normalWeight, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                            composer.p(true);
                        }
                        composer.p(false);
                        Boolean busy = (Boolean) busyState.getValue();
                        // Calling getClass() throws a NullPointerException when busy is null,
                        // before the value reaches J.d_2.f.
                        busy.getClass();
                        String probeValue = (String) probeState.getValue();
                        composer.U(-1763685664);
                        // The effect block is rebuilt only when the view model changes; busy and
                        // the probe text are passed to J.d_2.f next to it.
                        boolean viewModelChanged = composer.h(this.viewModel);
                        Object effect = composer.K();
                        if (viewModelChanged || effect == empty) {
                            // The block captures the busy and result states, the probe state and
                            // the view model, with null as its last argument.
                            effect = new EmbedProbeJob((J.g0_2) this.config, this.draft, this.viewModel, (J.g0_2) this.settings, null);
                            composer.e0(effect);
                        }
                        c2.e_2 effectBlock = (c2.e_2) effect;
                        composer.p(false);
                        J.d_2.f(busy, probeValue, effectBlock, composer);
                        composer.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Creates a kind 1 card. Here manifestState goes into expandedSpaces, probeState into draft,
     * busyState into config and resultState into settings, so h casts config and settings back to
     * J.g0_2.
     */
    public EmbeddingSettingsCard(AgentColors colors, ChatViewModel viewModel, J.g0_2 manifestState, J.g0_2 probeState, J.g0_2 busyState, J.g0_2 resultState) {
        this.kind = 1;
        this.colors = colors;
        this.viewModel = viewModel;
        this.expandedSpaces = manifestState;
        this.draft = probeState;
        this.config = busyState;
        this.settings = resultState;
    }
}
