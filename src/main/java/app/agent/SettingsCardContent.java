/*
 * Draws the bodies of five settings cards: an entry that can be made the run target, with a
 * one-line summary of its tools, sub-agents, provider and recent runs; two string fields with a
 * cosine-similarity readout; a memory hint with a "Collect garbage" button; the on-device model
 * list with an import button; and a provider with its cached model list. h receives a scope, a
 * composer and a change mask. It returns early when the mask and B() allow; otherwise it reads the
 * untyped fields and emits text, rows, columns and boxes into the composer. Taps are never handled
 * inline: each is bound to an action object (SetStringStateAction, SubmitAction,
 * StateUpdateAction, LocalModelAction, LauncherAction), kept between renders through K() and e0
 * and rebuilt when its inputs report a change. Displayed values come from J.g0_2 holders, AppState
 * and its config, and are read again on every render.
 */
package app.agent;


import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.GgufParser;
import app.chat2.JsonStringMapper;
import app.chat2.ModelCacheEntry;
import app.chat2.ProviderEntry;
import app.chat2.RendarixConfig;
import app.runner.AgentRunner;
import app.engine.AgentBridgeClient;
import app.theme.AgentColors;
import app.theme.AppIcons;
import app.ui.LauncherAction;
import app.ui.LocalModelAction;
import app.cloud.StateUpdateAction;
import app.cloud.StateValueSetter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.State;

/**
 * Renders one of several settings card bodies from the same three untyped fields. kind picks the
 * body and also fixes what state, data and extra must hold, because each branch casts them without
 * any check. A field of the wrong type fails with ClassCastException at render time. Every branch
 * returns Unit.INSTANCE.
 */
public final class SettingsCardContent implements c2.f_2 {
    // Selects which settings card body this instance renders.
    public final int kind;
    /**
     * state holds a different thing per kind. Kind 0 casts it to a J.g0_2 whose value is compared
     * with the row name as the run target. Kinds 1 and 2 cast it to J.g0_2 holders of Strings.
     * Kind 3 and the default branch cast it to the ChatViewModel that their click actions receive.
     */
    public final Object state;
    /**
     * data is the row name String for kind 0, a J.g0_2 String holder for kind 1 and an AgentRunner
     * for kind 2. For kind 3 and the default branch it is the AppState that the lists and the
     * active config are read from.
     */
    public final Object data;
    /**
     * extra is the JSONObject of details for kind 0, a J.g0_2 holding a nullable JSONObject result
     * for kind 1 and an AgentBridgeClient for kind 2. It is the d.e_2 handed to LauncherAction for
     * kind 3 and the ProviderEntry for the default branch.
     */
    public final Object extra;
    /**
     * colors supplies the text, accent, success, border and background colors of every body; apart
     * from colors derived from accent, only unselected rows use a color from elsewhere, c0.B_2.f.
     */
    public final AgentColors colors;

    /**
     * This constructor fixes kind at 1, the similarity body, whose three casts to J.g0_2 match
     * these parameter types. The other two constructors take kind as an argument.
     */
    public SettingsCardContent(J.g0_2 state, J.g0_2 data, J.g0_2 extra, AgentColors colors) {
        kind = 1;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.colors = colors;
    }

    /**
     * h dispatches on kind. param0 is cast to s.u_2 and checked for null, param1 is the composer
     * every body writes into, and param2 is a Number whose int value carries the change bits
     * tested before anything is drawn. Each branch, renderLocalModels included, starts with this
     * same cast, null check and skip test.
     */
    @Override
    public final Object h(Object param0, Object param1, Object param2) {
        // Kinds 0 to 3 have their own cases. Any other value, negative ones included, falls to the
        // default provider body, so a wrong kind is not rejected here; it reaches that body and
        // its casts.
        switch (kind) {
            case 0: {
                s.u_2 scope = (s.u_2) param0;
                J.m_2 composer = (J.m_2) param1;
                int changed = ((Number) param2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                J.q_2 skipping;
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x11) == 16 && (skipping = (J.q_2) composer).B()) {
                    skipping.P();
                } else {
                    V.l_2 modifierCompanion = V.o_2.Companion;
                    V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    J.q_2 impl = (J.q_2) composer;
                    // U with a fixed key and the p(false) after the cast below bracket the lookup
                    // of the cached click handler. Every U in this class is matched by exactly one
                    // p(false) on each path, and the nesting must stay that way when lines are
                    // moved.
                    impl.U(673402226);
                    // name is used three times: as the display text, as the input that f is asked
                    // about for the cached handler, and as the value compared with the run-target
                    // holder.
                    String name = (String) data;
                    boolean nameChanged = impl.f(name);
                    Object remembered = impl.K();
                    J.a0_2 empty = J.l_2.b;
                    J.g0_2 target = (J.g0_2) this.state;
                    // The labeled block keeps the stored handler only when f(name) reported no
                    // change and K() returned something other than the empty marker. Otherwise, on
                    // the first render or after the name changes, say from "a" to "b", a new
                    // SetStringStateAction(name, target, 0) is built and stored with e0. This
                    // keeps the handler bound to the current name.
                    rememberTarget: {
                        if (!nameChanged) {
                            J.m_2.Companion.getClass();
                            if (remembered != empty) {
                                break rememberTarget;
                            }
                        }
                        remembered = new SetStringStateAction(name, target, 0);
                        impl.e0(remembered);
                    }
                    c2.a_2 onClick = (c2.a_2) remembered;
                    impl.p(false);
                    // The row's modifier wraps fillWidth with the cached handler through a_2.e,
                    // and the row is laid out with it. Every tappable element in this class is
                    // built with this same call shape.
                    V.o_2 clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, onClick, 7);
                    V.c_2.Companion.getClass();
                    V.f_2 centerVertically = V.b_2.l;
                    s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, centerVertically, impl, 48);
                    int keyHash = impl.P;
                    J.v0 locals = impl.m();
                    V.o_2 materialized = V.a_2.d(impl, clickable);
                    t0.k_2.Companion.getClass();
                    t0.i_2 constructor = t0.j_2.b;
                    // Y, then l(constructor) when O is set or h0() otherwise, then the P setters
                    // for policy, locals, key hash and modifier. This sequence recurs for every
                    // row, column and box in the class, always in this order. The key hash is
                    // written only when O is set or K() differs from keyHash, and the node ends at
                    // the matching p(true) after its children.
                    impl.Y();
                    if (impl.O) {
                        impl.l(constructor);
                    } else {
                        impl.h0();
                    }
                    J.d_2.P(impl, t0.j_2.f, rowPolicy);
                    J.d_2.P(impl, t0.j_2.e, locals);
                    t0.h_2 setKeyHash = t0.j_2.g;
                    if (impl.O || !Intrinsics.areEqual(impl.K(), keyHash)) {
                        B.s_2.o(keyHash, impl, keyHash, setKeyHash);
                    }
                    J.d_2.P(impl, t0.j_2.d, materialized);
                    Intrinsics.checkNotNull(name);
                    // u0 is given whole numbers and t0 decimals, such as 13.5; both return the
                    // long size handed to G.p0_2.b.
                    long nameSize = K1.W_2.u0(15);
                    H0.I_2.Companion.getClass();
                    H0.I_2 titleWeight = H0.I_2.i;
                    AgentColors palette = colors;
                    long textColor = palette.text;
                    H0.r_2.Companion.getClass();
                    H0.K_2 monospace = H0.r_2.d;
                    V.o_2 weighted = s.f0_2.a(modifierCompanion);
                    State targetState = target;
                    G.p0_2.b(name, weighted, textColor, nameSize, null, titleWeight, monospace, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 199680, 0, 130960);
                    // The holder is read twice, here and for the color, and both reads compare it
                    // with name. With holder value "alpha" and name "alpha" the row shows "run
                    // target" in accent. Any other value, null included, shows "select" in
                    // textMuted.
                    String status = Intrinsics.areEqual((String) targetState.getValue(), name) ? "run target" : "select";
                    long statusSize = K1.W_2.u0(11);
                    H0.I_2 statusWeight = H0.I_2.h;
                    long statusColor;
                    if (Intrinsics.areEqual((String) targetState.getValue(), name)) {
                        statusColor = palette.accent;
                    } else {
                        statusColor = palette.textMuted;
                    }
                    G.p0_2.b(status, null, statusColor, statusSize, null, statusWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 199680, 0, 131026);
                    // p(true) ends the clickable row. The tools, agents and summary work below
                    // runs after it, so the summary text is emitted outside that row.
                    impl.p(true);
                    // Every detail key is optional. The org.json opt, optString and optInt calls
                    // give null, "" or 0 for a missing key, and each missing part is left out of
                    // the summary.
                    JSONObject info = (JSONObject) extra;
                    Object tools = info.opt("tools");
                    impl.U(673436242);
                    String toolsText;
                    // A JSONArray is joined with ", " by R1.o_2.k1 over the index range 0 to
                    // length, with JsonStringMapper mode 2 turning each index into text. A Number
                    // gives a count, truncated by intValue, so 4.7 gives "4 tools". Any other
                    // type, or no key, gives null.
                    if (tools instanceof JSONArray) {
                        i2.d_2 indices = i2.e_2.B(0, ((JSONArray) tools).length());
                        impl.U(673440464);
                        // The mapper is reused from K() unless h(tools) reports a change or the
                        // slot holds the empty marker, the same pattern as the row's click
                        // handler.
                        boolean toolsChanged = impl.h(tools);
                        Object mapper = impl.K();
                        rememberTools: {
                            if (!toolsChanged) {
                                J.m_2.Companion.getClass();
                                if (mapper != empty) {
                                    break rememberTools;
                                }
                            }
                            mapper = new JsonStringMapper((JSONArray) tools, 2);
                            impl.e0(mapper);
                        }
                        c2.c_2 toolName = (c2.c_2) mapper;
                        impl.p(false);
                        toolsText = R1.o_2.k1(indices, ", ", null, null, toolName, 30);
                        // An array that joins to the empty string, such as [], shows "no tools"
                        // rather than nothing, unlike agents, where an empty array adds no part.
                        if (toolsText.length() == 0) {
                            toolsText = "no tools";
                        }
                    } else if (tools instanceof Number) {
                        toolsText = ((Number) tools).intValue() + " tools";
                    } else {
                        toolsText = null;
                    }
                    impl.p(false);
                    Object agents = info.opt("agents");
                    impl.U(673450151);
                    String agentsText;
                    // agents differs from tools. An empty array and a count of zero or less both
                    // give null, and a non-empty array is joined with JsonStringMapper mode 3. For
                    // example, agents = 2 gives "2 sub-agent slots", and agents = 0 adds nothing.
                    if (agents instanceof JSONArray) {
                        JSONArray agentArray = (JSONArray) agents;
                        if (agentArray.length() > 0) {
                            i2.d_2 indices = i2.e_2.B(0, agentArray.length());
                            impl.U(673455119);
                            boolean agentsChanged = impl.h(agents);
                            Object mapper = impl.K();
                            rememberAgents: {
                                if (!agentsChanged) {
                                    J.m_2.Companion.getClass();
                                    if (mapper != empty) {
                                        break rememberAgents;
                                    }
                                }
                                mapper = new JsonStringMapper((JSONArray) agents, 3);
                                impl.e0(mapper);
                            }
                            c2.c_2 agentName = (c2.c_2) mapper;
                            impl.p(false);
                            agentsText = R1.o_2.k1(indices, ", ", null, null, agentName, 30);
                        } else {
                            agentsText = null;
                        }
                    } else if (agents instanceof Number) {
                        Number count = (Number) agents;
                        if (count.intValue() > 0) {
                            agentsText = count.intValue() + " sub-agent slots";
                        } else {
                            agentsText = null;
                        }
                    } else {
                        agentsText = null;
                    }
                    impl.p(false);
                    // Parts are joined in a fixed order: tools, sub-agents, provider, runs. " · "
                    // is added only when the builder already holds text, so there is never a
                    // leading separator. Example: tools 3, agents [], provider "" and runs24h 5
                    // give "3 tools · 5 runs/24h".
                    StringBuilder builder = new StringBuilder();
                    if (toolsText != null) {
                        builder.append(toolsText);
                    }
                    if (agentsText != null) {
                        if (builder.length() > 0) {
                            builder.append(" \u00b7 ");
                        }
                        // Only the agents part gets a prefix, so with agents [x, y] joined to "x,
                        // y" the part reads "sub-agents: x, y".
                        builder.append("sub-agents: ".concat(agentsText));
                    }
                    String provider = info.optString("provider");
                    Intrinsics.checkNotNull(provider);
                    // An empty provider counts as absent, so the "" that optString returns for a
                    // missing key adds no part and no separator.
                    if (provider.length() <= 0) {
                        provider = null;
                    }
                    if (provider != null) {
                        if (builder.length() > 0) {
                            builder.append(" \u00b7 ");
                        }
                        builder.append(provider);
                    }
                    // optInt gives 0 for a missing key, so only a positive count is shown. The
                    // value is read a second time to build the text.
                    if (info.optInt("runs24h") > 0) {
                        if (builder.length() > 0) {
                            builder.append(" \u00b7 ");
                        }
                        builder.append(info.optInt("runs24h") + " runs/24h");
                    }
                    String summary = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(summary, "toString(...)");
                    // When every part was absent the summary falls back to "no tools", the same
                    // text as an empty tools array.
                    String summaryText = summary.length() == 0 ? "no tools" : summary;
                    long summarySize = K1.W_2.u0(12);
                    H0.I_2 bodyWeight = H0.I_2.g;
                    G.p0_2.b(summaryText, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13),
                            palette.textMuted, summarySize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, impl, 199728, 0, 131024);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                s.u_2 scope = (s.u_2) param0;
                J.m_2 composer = (J.m_2) param1;
                int changed = ((Number) param2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                J.q_2 skipping;
                if ((changed & 0x11) == 16 && (skipping = (J.q_2) composer).B()) {
                    skipping.P();
                } else {
                    // state and data are the two String holders edited by the fields. Their
                    // current values are read on each render and passed in as the field text.
                    J.g0_2 first = (J.g0_2) this.state;
                    String firstValue = (String) first.getValue();
                    J.q_2 impl = (J.q_2) composer;
                    impl.U(341666055);
                    Object firstSetter = impl.K();
                    J.m_2.Companion.getClass();
                    J.a0_2 empty = J.l_2.b;
                    // This setter is cached without comparing any input. It is created once, when
                    // K() returns the empty marker, and reused on every later render. The two
                    // StateValueSetter instances differ only in their holder and in the second
                    // argument, 16 here and 17 below.
                    if (firstSetter == empty) {
                        firstSetter = new StateValueSetter(first, 16);
                        impl.e0(firstSetter);
                    }
                    c2.c_2 onFirstChange = (c2.c_2) firstSetter;
                    impl.p(false);
                    // Only the first field gets a modifier, built by b_2.i with 10. The second
                    // passes null and 16 as its last argument.
                    SettingsWidgets.labeledInput("a", firstValue, "first string", onFirstChange,
                            androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0F, 0.0F, 0.0F, 10, 7), impl,
                            28038, 0);
                    J.g0_2 second = (J.g0_2) data;
                    String secondValue = (String) second.getValue();
                    impl.U(341670023);
                    Object secondSetter = impl.K();
                    if (secondSetter == empty) {
                        secondSetter = new StateValueSetter(second, 17);
                        impl.e0(secondSetter);
                    }
                    c2.c_2 onSecondChange = (c2.c_2) secondSetter;
                    impl.p(false);
                    SettingsWidgets.labeledInput("b", secondValue, "second string", onSecondChange, null, impl, 3462, 16);
                    // extra holds the nullable JSONObject result. While it is null only the two
                    // fields are drawn; once it is set, a divider and the similarity line follow.
                    JSONObject result = (JSONObject) ((J.g0_2) extra).getValue();
                    if (result != null) {
                        SettingsWidgets.divider(null, impl, 0);
                        // optDouble gives NaN and optInt gives 0 for missing keys, so an empty
                        // result shows "cosine similarity: NaN · 0-dim". Example:
                        // {"similarity":0.912345,"dim":384} gives "cosine similarity: 0.9123 ·
                        // 384-dim". String.format without a Locale uses the default one, so the
                        // decimal mark follows the device locale.
                        String similarityText = "cosine similarity: " + String.format("%.4f",
                                Arrays.copyOf(new Object[]{Double.valueOf(result.optDouble("similarity"))}, 1))
                                + " \u00b7 " + result.optInt("dim") + "-dim";
                        long similaritySize = K1.W_2.t0(13.5);
                        H0.I_2.Companion.getClass();
                        H0.I_2 similarityWeight = H0.I_2.h;
                        long textColor = colors.text;
                        H0.r_2.Companion.getClass();
                        G.p0_2.b(similarityText, null, textColor, similaritySize, null, similarityWeight, H0.r_2.d, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, impl, 199680, 0, 130962);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                s.u_2 scope = (s.u_2) param0;
                J.m_2 composer = (J.m_2) param1;
                int changed = ((Number) param2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                J.q_2 skipping;
                if ((changed & 0x11) == 16 && (skipping = (J.q_2) composer).B()) {
                    skipping.P();
                } else {
                    long hintSize = K1.W_2.u0(12);
                    H0.I_2.Companion.getClass();
                    H0.I_2 bodyWeight = H0.I_2.g;
                    AgentColors palette = colors;
                    long mutedColor = palette.textMuted;
                    V.l_2 modifierCompanion = V.o_2.Companion;
                    G.p0_2.b("One runtime lives for the whole process on a phone. Collect memory after large runs or batch embeds.",
                            androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 0.0F, 0.0F, 8, 7), mutedColor,
                            hintSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199734, 0, 131024);
                    J.q_2 impl = (J.q_2) composer;
                    impl.U(341594577);
                    // The collect handler depends on runner and runtime. The two h results are
                    // combined with | rather than ||, so both h calls run on every render, and a
                    // change in either one rebuilds SubmitAction.
                    AgentRunner runner = (AgentRunner) data;
                    boolean runnerChanged = impl.h(runner);
                    AgentBridgeClient runtime = (AgentBridgeClient) extra;
                    boolean inputsChanged = runnerChanged | impl.h(runtime);
                    Object collectAction = impl.K();
                    // message is passed to SubmitAction as the holder itself and is not compared,
                    // so the handler and the text below share the same holder object.
                    J.g0_2 message = (J.g0_2) this.state;
                    rememberCollect: {
                        if (!inputsChanged) {
                            J.m_2.Companion.getClass();
                            if (collectAction != J.l_2.b) {
                                break rememberCollect;
                            }
                        }
                        collectAction = new SubmitAction(runner, runtime, message);
                        impl.e0(collectAction);
                    }
                    c2.a_2 onCollect = (c2.a_2) collectAction;
                    impl.p(false);
                    // The button uses accent as its background and onAccent for its label, the
                    // same pair as the import button of kind 3.
                    SettingsWidgets.actionButton(384, palette.accent, palette.onAccent, impl, onCollect, "Collect garbage");
                    String messageText = (String) message.getValue();
                    // The message line appears only while the holder's value is non-null, and it
                    // is drawn in the success color.
                    if (messageText != null) {
                        long messageSize = K1.W_2.u0(12);
                        H0.I_2 messageWeight = H0.I_2.h;
                        G.p0_2.b(messageText, androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13),
                                palette.success, messageSize, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, impl, 199728, 0, 131024);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                return renderLocalModels(param0, param1, param2);
            default: {
                s.u_2 scope = (s.u_2) param0;
                J.m_2 composer = (J.m_2) param1;
                int changed = ((Number) param2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
                J.q_2 skipping;
                if ((changed & 0x11) == 16 && (skipping = (J.q_2) composer).B()) {
                    skipping.P();
                } else {
                    // Builds a row whose weighted column holds the provider name and description,
                    // then adds the ACTIVE badge when this provider is the configured one.
                    V.c_2.Companion.getClass();
                    V.f_2 centerVertically = V.b_2.l;
                    V.l_2 modifierCompanion = V.o_2.Companion;
                    V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                    s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, centerVertically, composer, 48);
                    J.q_2 impl = (J.q_2) composer;
                    int rowHash = impl.P;
                    J.v0 rowLocals = impl.m();
                    V.o_2 rowMaterialized = V.a_2.d(composer, fillWidth);
                    t0.k_2.Companion.getClass();
                    t0.i_2 constructor = t0.j_2.b;
                    impl.Y();
                    if (impl.O) {
                        impl.l(constructor);
                    } else {
                        impl.h0();
                    }
                    t0.h_2 setPolicy = t0.j_2.f;
                    J.d_2.P(composer, setPolicy, rowPolicy);
                    t0.h_2 setLocals = t0.j_2.e;
                    J.d_2.P(composer, setLocals, rowLocals);
                    t0.h_2 setKeyHash = t0.j_2.g;
                    if (impl.O || !Intrinsics.areEqual(impl.K(), rowHash)) {
                        B.s_2.o(rowHash, impl, rowHash, setKeyHash);
                    }
                    t0.h_2 setModifier = t0.j_2.d;
                    J.d_2.P(composer, setModifier, rowMaterialized);
                    V.o_2 weighted = s.f0_2.a(modifierCompanion);
                    s.d_2 top = s.j_2.c;
                    V.e_2 startAlign = V.b_2.n;
                    s.t_2 columnPolicy = s.r_2.a(top, startAlign, composer, 0);
                    int columnHash = impl.P;
                    J.v0 columnLocals = impl.m();
                    V.o_2 columnMaterialized = V.a_2.d(composer, weighted);
                    impl.Y();
                    if (impl.O) {
                        impl.l(constructor);
                    } else {
                        impl.h0();
                    }
                    J.d_2.P(composer, setPolicy, columnPolicy);
                    J.d_2.P(composer, setLocals, columnLocals);
                    if (impl.O || !Intrinsics.areEqual(impl.K(), columnHash)) {
                        B.s_2.o(columnHash, impl, columnHash, setKeyHash);
                    }
                    J.d_2.P(composer, setModifier, columnMaterialized);
                    // extra supplies the provider's name, description and model. name is also the
                    // key into modelsCache and the value compared with config.provider.
                    ProviderEntry provider = (ProviderEntry) extra;
                    String providerName = provider.name;
                    long nameSize = K1.W_2.u0(15);
                    H0.I_2.Companion.getClass();
                    H0.I_2 titleWeight = H0.I_2.i;
                    AgentColors palette = colors;
                    G.p0_2.b(providerName, null, palette.text, nameSize, null, titleWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199680, 0, 131026);
                    long descriptionSize = K1.W_2.t0(11.5);
                    H0.I_2 bodyWeight = H0.I_2.g;
                    N0.N_2.Companion.getClass();
                    G.p0_2.b(provider.description, null, palette.textMuted, descriptionSize, null, bodyWeight, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    impl.p(true);
                    impl.U(-1313361908);
                    // config may be null. Then activeProvider is null and no card is active,
                    // because String.equals(null) is false.
                    AppState appState = (AppState) data;
                    RendarixConfig active = appState.config;
                    String activeProvider;
                    if (active != null) {
                        activeProvider = active.provider;
                    } else {
                        activeProvider = null;
                    }
                    String name = provider.name;
                    boolean isActive = name.equals(activeProvider);
                    F1.k_2 rectangle = c0.k0_2.a;
                    long accent = palette.accent;
                    if (isActive) {
                        // The badge box exists only for the active provider. Its node ends at the
                        // p(true) inside the if, so the U before it and the p(false) after it stay
                        // balanced whether or not it is drawn.
                        V.o_2 badgeModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(
                                K1.W_2.w(modifierCompanion, x.e_2.a(4)), c0.B_2.c(accent, 0.15F), rectangle), 6, 3);
                        r0.L_2 badgePolicy = s.n_2.e(V.b_2.b, false);
                        int badgeHash = impl.P;
                        J.v0 badgeLocals = impl.m();
                        V.o_2 badgeMaterialized = V.a_2.d(composer, badgeModifier);
                        impl.Y();
                        if (impl.O) {
                            impl.l(constructor);
                        } else {
                            impl.h0();
                        }
                        J.d_2.P(composer, setPolicy, badgePolicy);
                        J.d_2.P(composer, setLocals, badgeLocals);
                        if (impl.O || !Intrinsics.areEqual(impl.K(), badgeHash)) {
                            B.s_2.o(badgeHash, impl, badgeHash, setKeyHash);
                        }
                        J.d_2.P(composer, setModifier, badgeMaterialized);
                        long badgeSize = K1.W_2.u0(10);
                        G.p0_2.b("ACTIVE", null, palette.accent, badgeSize, null, titleWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        impl.p(true);
                    }
                    impl.p(false);
                    impl.p(true);
                    // The divider comes after the header row has been ended by p(true), so it
                    // separates the header from the model list or the empty message.
                    SettingsWidgets.divider(null, composer, 0);
                    // Models are looked up in the cache by provider name. When there is no entry,
                    // EmptyList.INSTANCE is used instead, and it must be a List because it is cast below.
                    ModelCacheEntry entry = (ModelCacheEntry) appState.modelsCache.get(name);
                    Object models;
                    if (entry != null) {
                        models = entry.models;
                    } else {
                        models = EmptyList.INSTANCE;
                    }
                    if (((List) models).isEmpty()) {
                        impl.U(1415473119);
                        long emptySize = K1.W_2.t0(12.5);
                        G.p0_2.b("No models cached yet. Tap Refresh below to fetch.", null, palette.textMuted, emptySize,
                                null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686,
                                0, 131026);
                        impl.p(false);
                    } else {
                        impl.U(1415707448);
                        V.o_2 listModifier = k2.f_2.q(androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 220, 1),
                                k2.f_2.l(composer));
                        s.t_2 listPolicy = s.r_2.a(top, startAlign, composer, 0);
                        int listHash = impl.P;
                        J.v0 listLocals = impl.m();
                        V.o_2 listMaterialized = V.a_2.d(composer, listModifier);
                        impl.Y();
                        if (impl.O) {
                            impl.l(constructor);
                        } else {
                            impl.h0();
                        }
                        J.d_2.P(composer, setPolicy, listPolicy);
                        J.d_2.P(composer, setLocals, listLocals);
                        if (impl.O || !Intrinsics.areEqual(impl.K(), listHash)) {
                            B.s_2.o(listHash, impl, listHash, setKeyHash);
                        }
                        J.d_2.P(composer, setModifier, listMaterialized);
                        impl.U(-1313322013);
                        // Each cached entry is cast to String, so a non-String element fails here
                        // with ClassCastException.
                        for (Iterator iterator = ((Iterable) models).iterator(); iterator.hasNext();) {
                            String model = (String) iterator.next();
                            // A row is marked only when its model equals provider.model and this
                            // provider is the configured one. Example: with config.provider "p1"
                            // and provider p1 whose model is "m2", the "m2" row gets
                            // selectedBackground, accent, the heavier weight and a check. On any
                            // other provider's card no row is marked, even one equal to that
                            // card's own model.
                            boolean isSelected = Intrinsics.areEqual(model, provider.model)
                                    && name.equals(active != null ? active.provider : null);
                            V.l_2 rowCompanion = V.o_2.Companion;
                            V.o_2 clipped = K1.W_2.w(androidx.compose.foundation.layout.c_2.c(rowCompanion, 1.0F),
                                    x.e_2.a(6));
                            long rowBackground;
                            if (isSelected) {
                                rowBackground = palette.selectedBackground;
                            } else {
                                c0.B_2.Companion.getClass();
                                rowBackground = c0.B_2.f;
                            }
                            V.o_2 background = androidx.compose.foundation.a_2.b(clipped, rowBackground, rectangle);
                            impl.U(82451181);
                            ChatViewModel viewModel = (ChatViewModel) this.state;
                            // The select handler is rebuilt when the view model, the provider or
                            // the model reports a change. StateUpdateAction receives all three, so
                            // tapping a row on a non-active provider's card still passes that
                            // provider.
                            boolean inputsChanged = impl.h(viewModel) | impl.f(provider) | impl.f(model);
                            Object selectAction = impl.K();
                            rememberSelect: {
                                if (!inputsChanged) {
                                    J.m_2.Companion.getClass();
                                    if (selectAction != J.l_2.b) {
                                        break rememberSelect;
                                    }
                                }
                                selectAction = new StateUpdateAction(viewModel, provider, model);
                                impl.e0(selectAction);
                            }
                            c2.a_2 onSelect = (c2.a_2) selectAction;
                            impl.p(false);
                            V.o_2 itemModifier = androidx.compose.foundation.layout.b_2.f(
                                    androidx.compose.foundation.a_2.e(background, false, null, onSelect, 7), 8, 7);
                            V.c_2.Companion.getClass();
                            s.e0_2 itemPolicy = s.d0_2.a(s.j_2.a, centerVertically, composer, 48);
                            int itemHash = impl.P;
                            J.v0 itemLocals = impl.m();
                            V.o_2 itemMaterialized = V.a_2.d(composer, itemModifier);
                            t0.k_2.Companion.getClass();
                            t0.i_2 itemConstructor = t0.j_2.b;
                            impl.Y();
                            if (impl.O) {
                                impl.l(itemConstructor);
                            } else {
                                impl.h0();
                            }
                            J.d_2.P(composer, t0.j_2.f, itemPolicy);
                            J.d_2.P(composer, t0.j_2.e, itemLocals);
                            t0.h_2 itemKeyHash = t0.j_2.g;
                            if (impl.O || !Intrinsics.areEqual(impl.K(), itemHash)) {
                                B.s_2.o(itemHash, impl, itemHash, itemKeyHash);
                            }
                            J.d_2.P(composer, t0.j_2.d, itemMaterialized);
                            long modelSize = K1.W_2.u0(13);
                            H0.I_2.Companion.getClass();
                            H0.I_2 modelWeight = isSelected ? H0.I_2.i : H0.I_2.h;
                            long modelColor = isSelected ? accent : palette.text;
                            H0.r_2.Companion.getClass();
                            H0.K_2 monospace = H0.r_2.d;
                            G.p0_2.b(model, s.f0_2.a(rowCompanion), modelColor, modelSize, null, modelWeight, monospace,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130960);
                            // The check mark sits inside its own U and p(false) pair, and the
                            // p(true) after it ends the model row node.
                            impl.U(-100527691);
                            if (isSelected) {
                                long checkSize = K1.W_2.u0(14);
                                H0.I_2.Companion.getClass();
                                H0.I_2 checkWeight = H0.I_2.i;
                                G.p0_2.b("\u2713", null, palette.accent, checkSize, null, checkWeight, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                            }
                            impl.p(false);
                            impl.p(true);
                        }
                        impl.p(false);
                        impl.p(true);
                        impl.p(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes palette first, then data, extra, state and kind.
     */
    public SettingsCardContent(AgentColors palette, Object data, Object extra, Object state, int kind) {
        this.kind = kind;
        this.colors = palette;
        this.data = data;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Takes data and extra before palette. Both constructors that take kind assign the same five
     * fields, so a caller must match the argument order of the one it uses, or the casts in h
     * fail.
     */
    public SettingsCardContent(Object data, Object extra, AgentColors palette, Object state, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.colors = palette;
        this.state = state;
    }

    /**
     * Body for kind 3: a hint, then either an empty-state box or one row per entry of
     * appState.localModels, then an import button that is drawn in both cases. data is the
     * AppState, state the ChatViewModel and extra the d.e_2 handed to LauncherAction.
     */
    private final Object renderLocalModels(Object param0, Object param1, Object param2) {
        s.u_2 scope = (s.u_2) param0;
        J.m_2 composer = (J.m_2) param1;
        int changed = ((Number) param2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
        J.q_2 skipping;
        // This is the same mask test as the inline branches. On a skip only P() runs, and none of
        // the hint, list or button is emitted.
        if ((changed & 0x11) == 16 && (skipping = (J.q_2) composer).B()) {
            skipping.P();
        } else {
            long hintSize = K1.W_2.u0(12);
            H0.I_2.Companion.getClass();
            H0.I_2 bodyWeight = H0.I_2.g;
            AgentColors palette = colors;
            long mutedColor = palette.textMuted;
            V.l_2 modifierCompanion = V.o_2.Companion;
            G.p0_2.b("Local models (.gguf) run entirely on the phone \u2014 no network and no API key.",
                    androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 0.0F, 0.0F, 10, 7), mutedColor,
                    hintSize, null, bodyWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734,
                    0, 131024);
            AppState appState = (AppState) data;
            boolean noModels = appState.localModels.isEmpty();
            V.f_2 centerVertically = V.b_2.l;
            V.g_2 center = V.b_2.f;
            J.a0_2 empty = J.l_2.b;
            F1.k_2 rectangle = c0.k0_2.a;
            long accent = palette.accent;
            if (noModels) {
                J.q_2 impl = (J.q_2) composer;
                impl.U(-351569839);
                V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                // corner is passed to x.e_2.a for the box and row shapes, and later as both values
                // of b_2.f, as the remove icon's padding and as the width of the spacer next to
                // the import icon, so changing it changes all of these.
                float corner = 8;
                V.o_2 background = androidx.compose.foundation.a_2.b(K1.W_2.w(fillWidth, x.e_2.a(corner)),
                        palette.surfaceVariant, rectangle);
                x.d_2 shape = x.e_2.a(corner);
                // The empty-state box draws a 1-wide border in palette.border with the same shape
                // as its clipped background, and b_2.e with 14 wraps it before the centered
                // message.
                V.o_2 boxModifier = androidx.compose.foundation.layout.b_2.e(
                        i2.e_2.f(background, 1, palette.border, shape), 14);
                V.c_2.Companion.getClass();
                r0.L_2 boxPolicy = s.n_2.e(center, false);
                int keyHash = impl.P;
                J.v0 locals = impl.m();
                V.o_2 materialized = V.a_2.d(impl, boxModifier);
                t0.k_2.Companion.getClass();
                t0.i_2 constructor = t0.j_2.b;
                impl.Y();
                if (impl.O) {
                    impl.l(constructor);
                } else {
                    impl.h0();
                }
                J.d_2.P(impl, t0.j_2.f, boxPolicy);
                J.d_2.P(impl, t0.j_2.e, locals);
                t0.h_2 setKeyHash = t0.j_2.g;
                if (impl.O || !Intrinsics.areEqual(impl.K(), keyHash)) {
                    B.s_2.o(keyHash, impl, keyHash, setKeyHash);
                }
                J.d_2.P(impl, t0.j_2.d, materialized);
                long emptySize = K1.W_2.u0(13);
                G.p0_2.b("No local models installed yet.", null, palette.textMuted, emptySize, null, bodyWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199686, 0, 131026);
                impl.p(true);
                impl.p(false);
            } else {
                J.q_2 impl = (J.q_2) composer;
                impl.U(-350829962);
                // index starts at 0 and is used only to put a divider before every row but the
                // first.
                Iterator iterator = appState.localModels.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.emptyList();
                        throw null;
                    }
                    String path = (String) item;
                    impl.U(-426959188);
                    if (index > 0) {
                        SettingsWidgets.divider(null, impl, 0);
                    }
                    impl.p(false);
                    // A stored label wins. Otherwise GgufParser.displayLabel builds one from the
                    // path, so a model without an entry in localModelLabels still shows text.
                    String label = (String) appState.localModelLabels.get(path);
                    if (label == null) {
                        label = GgufParser.displayLabel(path);
                    }
                    RendarixConfig active = appState.config;
                    // A model is active when config.model equals its path. With config null the
                    // compared value is null, so no row with a non-null path is active. The path,
                    // not the label, is the key used here and in both handlers.
                    boolean isActive = Intrinsics.areEqual(active != null ? active.model : null, path);
                    V.l_2 rowCompanion = V.o_2.Companion;
                    V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(rowCompanion, 1.0F);
                    float corner = 8;
                    V.o_2 clipped = K1.W_2.w(fillWidth, x.e_2.a(corner));
                    long rowBackground;
                    if (isActive) {
                        rowBackground = palette.selectedBackground;
                    } else {
                        c0.B_2.Companion.getClass();
                        rowBackground = c0.B_2.f;
                    }
                    V.o_2 background = androidx.compose.foundation.a_2.b(clipped, rowBackground, rectangle);
                    // The select handler is rebuilt when the view model or the path reports a
                    // change. Selecting uses LocalModelAction with 4, and removing uses the same
                    // class with 5.
                    impl.U(-93044177);
                    ChatViewModel viewModel = (ChatViewModel) this.state;
                    boolean selectChanged = impl.h(viewModel) | impl.f(path);
                    Object selectAction = impl.K();
                    rememberSelect: {
                        if (!selectChanged) {
                            J.m_2.Companion.getClass();
                            if (selectAction != empty) {
                                break rememberSelect;
                            }
                        }
                        selectAction = new LocalModelAction(viewModel, path, 4);
                        impl.e0(selectAction);
                    }
                    c2.a_2 onSelect = (c2.a_2) selectAction;
                    impl.p(false);
                    // corner is given as both values to b_2.f, so the row's two paddings always
                    // match.
                    V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.a_2.e(background, false, null, onSelect, 7), corner, corner);
                    V.c_2.Companion.getClass();
                    s.b_2 start = s.j_2.a;
                    s.e0_2 rowPolicy = s.d0_2.a(start, centerVertically, impl, 48);
                    int rowHash = impl.P;
                    J.v0 rowLocals = impl.m();
                    V.o_2 rowMaterialized = V.a_2.d(impl, rowModifier);
                    t0.k_2.Companion.getClass();
                    t0.i_2 constructor = t0.j_2.b;
                    impl.Y();
                    if (impl.O) {
                        impl.l(constructor);
                    } else {
                        impl.h0();
                    }
                    t0.h_2 setPolicy = t0.j_2.f;
                    J.d_2.P(impl, setPolicy, rowPolicy);
                    t0.h_2 setLocals = t0.j_2.e;
                    J.d_2.P(impl, setLocals, rowLocals);
                    t0.h_2 setKeyHash = t0.j_2.g;
                    if (impl.O || !Intrinsics.areEqual(impl.K(), rowHash)) {
                        B.s_2.o(rowHash, impl, rowHash, setKeyHash);
                    }
                    t0.h_2 setModifier = t0.j_2.d;
                    J.d_2.P(impl, setModifier, rowMaterialized);
                    V.o_2 weighted = s.f0_2.a(rowCompanion);
                    s.t_2 columnPolicy = s.r_2.a(s.j_2.c, V.b_2.n, impl, 0);
                    int columnHash = impl.P;
                    J.v0 columnLocals = impl.m();
                    V.o_2 columnMaterialized = V.a_2.d(impl, weighted);
                    impl.Y();
                    if (impl.O) {
                        impl.l(constructor);
                    } else {
                        impl.h0();
                    }
                    J.d_2.P(impl, setPolicy, columnPolicy);
                    J.d_2.P(impl, setLocals, columnLocals);
                    if (impl.O || !Intrinsics.areEqual(impl.K(), columnHash)) {
                        B.s_2.o(columnHash, impl, columnHash, setKeyHash);
                    }
                    J.d_2.P(impl, setModifier, columnMaterialized);
                    long labelSize = K1.W_2.t0(13.5);
                    H0.I_2.Companion.getClass();
                    H0.I_2 labelWeight = isActive ? H0.I_2.i : H0.I_2.h;
                    long labelColor = isActive ? accent : palette.text;
                    H0.r_2.Companion.getClass();
                    G.p0_2.b(label, null, labelColor, labelSize, null, labelWeight, H0.r_2.d, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 3072, 0, 130962);
                    impl.U(82285717);
                    // Only the active row gets the status line. dotSize sets both the dot's size
                    // and the width of the spacer after it, so the text stays one dot-width from
                    // the dot.
                    if (isActive) {
                        V.o_2 statusPadding = androidx.compose.foundation.layout.b_2.i(rowCompanion, 0.0F, 2, 0.0F, 0.0F, 13);
                        s.e0_2 statusPolicy = s.d0_2.a(start, centerVertically, impl, 48);
                        int statusHash = impl.P;
                        J.v0 statusLocals = impl.m();
                        V.o_2 statusMaterialized = V.a_2.d(impl, statusPadding);
                        impl.Y();
                        if (impl.O) {
                            impl.l(constructor);
                        } else {
                            impl.h0();
                        }
                        J.d_2.P(impl, setPolicy, statusPolicy);
                        J.d_2.P(impl, setLocals, statusLocals);
                        if (impl.O || !Intrinsics.areEqual(impl.K(), statusHash)) {
                            B.s_2.o(statusHash, impl, statusHash, setKeyHash);
                        }
                        J.d_2.P(impl, setModifier, statusMaterialized);
                        float dotSize = 6;
                        s.n_2.a(androidx.compose.foundation.a_2.b(K1.W_2.w(androidx.compose.foundation.layout.c_2.j(
                                rowCompanion, dotSize), x.e_2.a(3)), palette.success, rectangle), impl, 0);
                        s.c_2.a(impl, androidx.compose.foundation.layout.c_2.m(rowCompanion, dotSize));
                        long statusSize = K1.W_2.t0(11.5);
                        H0.I_2.Companion.getClass();
                        H0.I_2 statusWeight = H0.I_2.h;
                        G.p0_2.b("Active \u00b7 running on device", null, palette.success, statusSize, null,
                                statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 199686, 0,
                                131026);
                        impl.p(true);
                    }
                    impl.p(false);
                    impl.p(true);
                    // An active row shows a check in place of the remove control, so the model in
                    // use has no Remove action in this list. Every other row gets the Remove icon,
                    // bound to LocalModelAction with 5.
                    if (isActive) {
                        impl.U(-2062113297);
                        long checkSize = K1.W_2.u0(15);
                        H0.I_2.Companion.getClass();
                        H0.I_2 checkWeight = H0.I_2.i;
                        G.p0_2.b("\u2713", null, palette.accent, checkSize, null, checkWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, impl, 199686, 0, 131026);
                        impl.p(false);
                    } else {
                        impl.U(-2061964900);
                        i0.f_2 removeIcon = AppIcons.remove;
                        V.o_2 iconModifier = K1.W_2.w(androidx.compose.foundation.layout.c_2.j(rowCompanion, 36),
                                x.e_2.a(18));
                        impl.U(-1313428880);
                        boolean removeChanged = impl.h(viewModel) | impl.f(path);
                        Object removeAction = impl.K();
                        rememberRemove: {
                            if (!removeChanged) {
                                J.m_2.Companion.getClass();
                                if (removeAction != empty) {
                                    break rememberRemove;
                                }
                            }
                            removeAction = new LocalModelAction(viewModel, path, 5);
                            impl.e0(removeAction);
                        }
                        c2.a_2 onRemove = (c2.a_2) removeAction;
                        impl.p(false);
                        G.C_2.a(removeIcon, "Remove",
                                androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(iconModifier,
                                        false, null, onRemove, 7), corner), palette.textMuted, impl, 48);
                        impl.p(false);
                    }
                    impl.p(true);
                    index = nextIndex;
                }
                impl.p(false);
            }
            // The footer runs after either branch, so the import button appears even when no
            // models are installed. 12 goes to the spacer above it and 44 to the button's c_2.e.
            V.l_2 footerCompanion = V.o_2.Companion;
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.e(footerCompanion, 12));
            V.o_2 buttonSize = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(footerCompanion, 1.0F), 44);
            float corner = 8;
            V.o_2 buttonBackground = androidx.compose.foundation.a_2.b(K1.W_2.w(buttonSize, x.e_2.a(corner)), accent,
                    rectangle);
            J.q_2 impl = (J.q_2) composer;
            impl.U(-426860934);
            d.e_2 launcher = (d.e_2) extra;
            // The import handler is rebuilt only when h(launcher) reports a change or the slot
            // holds the empty marker. LauncherAction receives the launcher and 2.
            boolean launcherChanged = impl.h(launcher);
            Object importAction = impl.K();
            rememberImport: {
                if (!launcherChanged) {
                    J.m_2.Companion.getClass();
                    if (importAction != empty) {
                        break rememberImport;
                    }
                }
                importAction = new LauncherAction(launcher, 2);
                impl.e0(importAction);
            }
            c2.a_2 onImport = (c2.a_2) importAction;
            impl.p(false);
            V.o_2 buttonModifier = androidx.compose.foundation.a_2.e(buttonBackground, false, null, onImport, 7);
            V.c_2.Companion.getClass();
            r0.L_2 boxPolicy = s.n_2.e(center, false);
            int boxHash = impl.P;
            J.v0 boxLocals = impl.m();
            V.o_2 boxMaterialized = V.a_2.d(composer, buttonModifier);
            t0.k_2.Companion.getClass();
            t0.i_2 constructor = t0.j_2.b;
            impl.Y();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            t0.h_2 setPolicy = t0.j_2.f;
            J.d_2.P(composer, setPolicy, boxPolicy);
            t0.h_2 setLocals = t0.j_2.e;
            J.d_2.P(composer, setLocals, boxLocals);
            t0.h_2 setKeyHash = t0.j_2.g;
            if (impl.O || !Intrinsics.areEqual(impl.K(), boxHash)) {
                B.s_2.o(boxHash, impl, boxHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.j_2.d;
            J.d_2.P(composer, setModifier, boxMaterialized);
            // Inside the button box, a row lays out the icon, a spacer of corner and the label.
            // The two p(true) calls at the end close the row first and then the box.
            s.e0_2 rowPolicy = s.d0_2.a(s.j_2.a, centerVertically, composer, 48);
            int rowHash = impl.P;
            J.v0 rowLocals = impl.m();
            V.o_2 rowMaterialized = V.a_2.d(composer, footerCompanion);
            impl.Y();
            if (impl.O) {
                impl.l(constructor);
            } else {
                impl.h0();
            }
            J.d_2.P(composer, setPolicy, rowPolicy);
            J.d_2.P(composer, setLocals, rowLocals);
            if (impl.O || !Intrinsics.areEqual(impl.K(), rowHash)) {
                B.s_2.o(rowHash, impl, rowHash, setKeyHash);
            }
            J.d_2.P(composer, setModifier, rowMaterialized);
            // The icon passes null where the Remove icon passes "Remove", while the label text
            // next to it names the action.
            G.C_2.a(AppIcons.importModel, null, androidx.compose.foundation.layout.c_2.j(footerCompanion, 18),
                    palette.onAccent, composer, 432);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(footerCompanion, corner));
            long buttonTextSize = K1.W_2.t0(13.5);
            H0.I_2.Companion.getClass();
            H0.I_2 buttonWeight = H0.I_2.i;
            G.p0_2.b("Import a model (.gguf)", null, palette.onAccent, buttonTextSize, null, buttonWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            impl.p(true);
            impl.p(true);
        }
        return Unit.INSTANCE;
    }
}
