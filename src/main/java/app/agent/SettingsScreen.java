/*
 * Composes the body of a settings card in one of two modes, chosen by which constructor ran. Mode
 * 0 remembers one state per environment switch, seeded from shared preferences on first
 * composition. It pairs each state with a writer callback or field composable that receives the
 * prefs holder and the view model. Mode 1 reads a totals object and a usage state and lays out
 * spend, prompt tokens and completion tokens. It then splits per-model tokens into local and cloud
 * sums. Both modes skip their whole body when the composer allows skipping.
 */
package app.agent;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.chat2.ChatViewModel;
import app.func.Func1;
import app.func.Func3;
import helpers.ComposerHelpers;
import lambdas.ComposableLambdas;
import layout.BoxLayout;
import layout.BoxMeasurePolicy;
import layout.ColumnFactory;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.HorizontalArrangement;
import layout.LayoutDefaults;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import material.TextComposable;
import node.ComposeNodeKeys;
import node.ComposeUiNodeFactory;
import node.ComposeUiSetter;
import app.chat.PrefsHolder;
import runtime.ComposeHelper;
import runtime.ComposeScope;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.EmptyComposerMarker;
import runtime.EmptyValueHolder;
import text.FontFamilies;
import text.FontFamilyRef;
import text.FontWeight;
import theme.AgentColors;
import ui.Alignment;
import ui.ComposedModifierFactory;
import ui.Modifier;
import app.cloud.CloseHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Content of two settings cards: kind 0 lists the runtime environment switches,
// kind 1 shows session spend and token usage.
public final class SettingsScreen implements Func3 {
    /**
     * Set to 0 by the (theme, prefs, view model) constructor and to 1 by the (totals, theme,
     * usage) constructor; call treats any value other than 0 as mode 1.
     */
    public final int kind;
    public final AgentColors theme;
    /**
     * input holds a PrefsHolder in mode 0 and a JSONObject of totals, possibly null, in mode 1.
     * state holds a ChatViewModel in mode 0 and a MutableState of usage JSON in mode 1.
     */
    public final Object input;
    public final Object state;

    /**
     * Mode 1 constructor; a null totals object leaves cost and both token counts at 0.
     */
    public SettingsScreen(JSONObject totals, AgentColors theme, MutableState usage) {
        this.kind = 1;
        this.input = totals;
        this.theme = theme;
        this.state = usage;
    }

    @Override
    public final Object call(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The casts below rely on the fields matching kind, and each constructor sets the two
        // together.
        Object state = this.state;
        AgentColors agentColors = this.theme;
        Object input = this.input;
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                // Throws when the column scope is null, before anything is composed; nothing else
                // in this mode uses the scope.
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                // Skips only when the flags have the 16 bit set and the 1 bit clear (16 passes, 17
                // does not) and the composer reports skipping. In that case the remembered slots
                // stay as they are.
                if ((changedFlags & 17) == 16) {
                    Composer composer = (Composer) composeScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposable.text("Runtime environment switches set before the engine boots. Most take effect on the next message.", PaddingKt.i(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8, 7), agentColors.text, CloseHelper.sp(12), null, FontWeight.body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composeScope, 199734, 0, 131024);
                Composer composer2 = (Composer) composeScope;
                // All seven preference-backed states live in one replaceable group, so their slot
                // order stays fixed. Adding, removing or reordering a state here shifts which slot
                // every later read gets.
                composer2.startReplaceableGroup(223805440);
                // rememberedValue returns the empty marker until a value has been stored in this
                // slot.
                Object rememberedValue = composer2.rememberedValue();
                Object emptySlot = EmptyComposerMarker.empty;
                Object object = rememberedValue;
                // The slot is empty only on first composition, so the preference is read once and
                // wrapped in a state. Later recompositions reuse that state, so a preference
                // changed elsewhere is not picked up while this group stays in composition.
                if (rememberedValue == emptySlot) {
                    // getBoolean defaults to false, so a switch never written to preferences
                    // starts off.
                    Object mutableState = ComposeHelper.createState(((PrefsHolder) input).sharedPreferences().getBoolean("RENDARIX_NO_TOOLS", false), EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState);
                    object = mutableState;
                }
                MutableState noTools = (MutableState) object;
                // Each later state follows the same read-once pattern, reading its slot through
                // cache.
                Object obj7 = ComposerHelpers.cache(composer2, false, 223807488);
                Object obj8 = obj7;
                if (obj7 == emptySlot) {
                    Object mutableState3 = ComposeHelper.createState(((PrefsHolder) input).sharedPreferences().getBoolean("RENDARIX_NO_SHELL", false), EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState3);
                    obj8 = mutableState3;
                }
                MutableState noShell = (MutableState) obj8;
                Object obj9 = ComposerHelpers.cache(composer2, false, 223809437);
                Object obj10 = obj9;
                if (obj9 == emptySlot) {
                    Object mutableState5 = ComposeHelper.createState(((PrefsHolder) input).sharedPreferences().getBoolean("RENDARIX_NO_ML", false), EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState5);
                    obj10 = mutableState5;
                }
                MutableState noMl = (MutableState) obj10;
                Object obj11 = ComposerHelpers.cache(composer2, false, 223811593);
                Object obj12 = obj11;
                if (obj11 == emptySlot) {
                    Object mutableState7 = ComposeHelper.createState(((PrefsHolder) input).sharedPreferences().getBoolean("RENDARIX_WEB_ALLOW_INTERNAL", false), EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState7);
                    obj12 = mutableState7;
                }
                MutableState webAllowInternal = (MutableState) obj12;
                Object obj13 = ComposerHelpers.cache(composer2, false, 223813926);
                Object obj14 = obj13;
                if (obj13 == emptySlot) {
                    // A null from getString is replaced by "", so the state never holds null; an
                    // unset key also gives "".
                    String string = ((PrefsHolder) input).sharedPreferences().getString("RENDARIX_MEMORY_BACKEND", "");
                    Object mutableState9 = ComposeHelper.createState(string == null ? "" : string, EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState9);
                    obj14 = mutableState9;
                }
                MutableState memoryBackend = (MutableState) obj14;
                Object obj15 = ComposerHelpers.cache(composer2, false, 223816130);
                Object obj16 = obj15;
                if (obj15 == emptySlot) {
                    String string2 = ((PrefsHolder) input).sharedPreferences().getString("RENDARIX_WEB_ENGINE", "");
                    Object mutableState11 = ComposeHelper.createState(string2 == null ? "" : string2, EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState11);
                    obj16 = mutableState11;
                }
                MutableState webEngine = (MutableState) obj16;
                Object obj17 = ComposerHelpers.cache(composer2, false, 223818405);
                Object obj18 = obj17;
                if (obj17 == emptySlot) {
                    Object mutableState13 = ComposeHelper.createState(((PrefsHolder) input).sharedPreferences().getBoolean("RENDARIX_PHASE_METRICS", false), EmptyValueHolder.policy);
                    composer2.updateRememberedValue(mutableState13);
                    obj18 = mutableState13;
                }
                MutableState phaseMetrics = (MutableState) obj18;
                composer2.endReplaceableGroup(false);
                // Reading the state during composition subscribes this card to it, so any change
                // to noTools recomposes the card.
                boolean noToolsOn = ((Boolean) noTools.getValue()).booleanValue();
                composer2.startReplaceableGroup(223824627);
                // The writer is rebuilt on first composition or when the prefs holder or view
                // model instance changes. Otherwise the same callback object is reused across
                // recompositions.
                boolean changed = composer2.changed(input) | composer2.changed(state);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed || rememberedValue2 == emptySlot) {
                    // The writer receives the prefs holder, the view model, this toggle's own
                    // state and index 0. The toggles further down pass 1 to 4 in the order they
                    // appear.
                    rememberedValue2 = new SettingsWriter((PrefsHolder) input, (ChatViewModel) state, noTools, 0);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Func1 func1 = (Func1) rememberedValue2;
                // Each endReplaceableGroup closes the group opened just above it; starts and ends
                // must pair, or later slot reads land in the wrong group.
                composer2.endReplaceableGroup(false);
                SettingsWidgets.toggleField("Coding tools", "All 8 built-ins (read/write/edit/grep/glob/dir/bash/todo) off. Web and MCP tools still work.", noToolsOn, func1, composer2, 54);
                SettingsWidgets.divider(null, composer2, 0);
                boolean noShellOn = ((Boolean) noShell.getValue()).booleanValue();
                // The shell, ML and private-address toggles repeat the same remember-writer
                // pattern with indices 1, 2 and 3.
                composer2.startReplaceableGroup(223831891);
                boolean changed2 = composer2.changed(input) | composer2.changed(state);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed2 || rememberedValue3 == emptySlot) {
                    rememberedValue3 = new SettingsWriter((PrefsHolder) input, (ChatViewModel) state, noShell, 1);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Func1 func12 = (Func1) rememberedValue3;
                composer2.endReplaceableGroup(false);
                SettingsWidgets.toggleField("Shell", "Keep bash listed but refuse every invocation. Does not stop an MCP server that shells out itself.", noShellOn, func12, composer2, 54);
                SettingsWidgets.divider(null, composer2, 0);
                boolean noMlOn = ((Boolean) noMl.getValue()).booleanValue();
                composer2.startReplaceableGroup(223838033);
                boolean changed3 = composer2.changed(input) | composer2.changed(state);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed3 || rememberedValue4 == emptySlot) {
                    rememberedValue4 = new SettingsWriter((PrefsHolder) input, (ChatViewModel) state, noMl, 2);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Func1 func13 = (Func1) rememberedValue4;
                composer2.endReplaceableGroup(false);
                SettingsWidgets.toggleField("Context gates (ML)", "Drop the whole rendarix.ml gate layer. Needs a restart.", noMlOn, func13, composer2, 54);
                SettingsWidgets.divider(null, composer2, 0);
                boolean webAllowInternalOn = ((Boolean) webAllowInternal.getValue()).booleanValue();
                composer2.startReplaceableGroup(223844386);
                boolean changed4 = composer2.changed(input) | composer2.changed(state);
                Object rememberedValue5 = composer2.rememberedValue();
                if (changed4 || rememberedValue5 == emptySlot) {
                    rememberedValue5 = new SettingsWriter((PrefsHolder) input, (ChatViewModel) state, webAllowInternal, 3);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                Func1 func14 = (Func1) rememberedValue5;
                composer2.endReplaceableGroup(false);
                SettingsWidgets.toggleField("Allow private addresses", "Let web.open reach loopback and LAN addresses.", webAllowInternalOn, func14, composer2, 54);
                SettingsWidgets.divider(null, composer2, 0);
                // The two text choices use ChoiceFieldContent with their remembered string state
                // and index 0 (memory) or 1 (web engine). rememberLambda ties each content to a
                // fixed int key, so its slot stays stable across recompositions.
                SettingsWidgets.labeledField("Memory backend", "Auto uses the semantic projector when present, else hash-768.", ComposableLambdas.rememberLambda(1392007059, new ChoiceFieldContent((PrefsHolder) input, (ChatViewModel) state, memoryBackend, 0), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                SettingsWidgets.labeledField("Web search engine", "Default engine for web_search. Blank picks the keyless one.", ComposableLambdas.rememberLambda(-1364357956, new ChoiceFieldContent((PrefsHolder) input, (ChatViewModel) state, webEngine, 1), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                // The five numeric fields get only the prefs holder, the view model and an index,
                // with no remembered state from this function. Their indices run 2, 3, 4, 0, 1
                // from top to bottom, so screen order does not follow index order.
                SettingsWidgets.labeledField("Turn step budget", "Tool rounds allowed per turn. 0 uses the engine default (200).", ComposableLambdas.rememberLambda(988430875, new EngineSettingsField((PrefsHolder) input, (ChatViewModel) state, 2), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                SettingsWidgets.labeledField("Stalled-request timeout", "Seconds before an unresponsive endpoint gives up. 0 uses the engine default (300).", ComposableLambdas.rememberLambda(-953747590, new EngineSettingsField((PrefsHolder) input, (ChatViewModel) state, 3), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                SettingsWidgets.labeledField("CPU threads for inference", "Kernel-pool threads decoding locally. 0 = auto (4). Apply restarts.", ComposableLambdas.rememberLambda(1399041241, new EngineSettingsField((PrefsHolder) input, (ChatViewModel) state, 4), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                SettingsWidgets.labeledField("Prefill threads", "Threads for batched prompt pass. 0 = auto (8). Apply restarts.", ComposableLambdas.rememberLambda(-543137224, new EngineSettingsField((PrefsHolder) input, (ChatViewModel) state, 0), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                SettingsWidgets.labeledField("Decode threads", "Threads for token generation. 0 = auto (4). Apply restarts.", ComposableLambdas.rememberLambda(1809651607, new EngineSettingsField((PrefsHolder) input, (ChatViewModel) state, 1), composer2), composer2, 438);
                SettingsWidgets.divider(null, composer2, 0);
                boolean phaseMetricsOn = ((Boolean) phaseMetrics.getValue()).booleanValue();
                // Phase metrics uses the same writer pattern with index 4, placed after the
                // numeric fields.
                composer2.startReplaceableGroup(223957825);
                boolean changed5 = composer2.changed(input) | composer2.changed(state);
                Object rememberedValue6 = composer2.rememberedValue();
                Object obj19 = rememberedValue6;
                if (changed5 || rememberedValue6 == emptySlot) {
                    Object settingsWriter = new SettingsWriter((PrefsHolder) input, (ChatViewModel) state, phaseMetrics, 4);
                    composer2.updateRememberedValue(settingsWriter);
                    obj19 = settingsWriter;
                }
                Func1 func15 = (Func1) obj19;
                composer2.endReplaceableGroup(false);
                SettingsWidgets.toggleField("Phase metrics", "Write per-token engine split to files/phase-metrics.log every 256 tokens. Restart to apply.", phaseMetricsOn, func15, composer2, 54);
                return unit;
            }
            default: {
                JSONArray optJSONArray;
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                ComposeScope composeScope2 = (ComposeScope) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$SettingsCard");
                // Same skip rule as mode 0: the 16 bit set, the 1 bit clear and the composer
                // skipping.
                if ((changedFlags2 & 17) == 16) {
                    Composer composer3 = (Composer) composeScope2;
                    if (composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                // d5 holds completion tokens. d7 and d9 sum local prompt and completion tokens,
                // and d8 and d10 sum cloud prompt and completion tokens; all start at 0.
                double d5 = 0.0d;
                double d7 = 0.0d;
                double d8 = 0.0d;
                double d9 = 0.0d;
                double d10 = 0.0d;
                // With null totals, cost and both counts stay 0 and show as "$0.0000" and "0".
                double optDouble = input != null ? ((JSONObject) input).optDouble("cost") : 0.0d;
                double optDouble2 = input != null ? ((JSONObject) input).optDouble("pt") : 0.0d;
                if (input != null) {
                    d5 = ((JSONObject) input).optDouble("ct");
                }
                // Header in title weight with 0.5 em letter spacing.
                TextComposable.text("TOTAL SPEND", null, agentColors.text, CloseHelper.sp(11), null, FontWeight.title, null, CloseHelper.em(0.5d), null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 12782598, 0, 130898);
                // Four decimals, e.g. a cost of 0.012345 shows as "$0.0123".
                String format = String.format("$%.4f", Arrays.copyOf(new Object[]{Double.valueOf(optDouble)}, 1));
                long sp = CloseHelper.sp(24);
                FontWeight value2 = FontWeight.value;
                FontFamilyRef fontFamilies = FontFamilies.main;
                TextComposable.text(format, PaddingKt.g(Modifier.Companion, 0, 4, 1), agentColors.muted, sp, null, value2, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199728, 0, 130960);
                HorizontalArrangement start = LayoutDefaults.start;
                // Outer node that holds the two token columns 16 apart. Each node here is started,
                // given its measure policy, composition locals, version and modifier, then closed
                // in reverse order of starting.
                BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(new SpacedArrangement(16), Alignment.topStart, composeScope2, 6);
                Composer composer4 = (Composer) composeScope2;
                int key = composer4.compoundKeyHash;
                CompositionContext currentCompositionLocalMap = composer4.currentCompositionLocalMap();
                Modifier composed = ComposedModifierFactory.composed(composeScope2, PaddingKt.i(SizeKt.c(Modifier.Companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13));
                ComposeUiNodeFactory constructor = ComposeNodeKeys.constructor;
                // createNode builds the node on first insertion, and useNode reuses the existing
                // node on recomposition.
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(constructor);
                } else {
                    composer4.useNode();
                }
                ComposeUiSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                ComposeHelper.set((Composer) composeScope2, setMeasurePolicy, measurePolicy);
                ComposeUiSetter setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
                ComposeHelper.set((Composer) composeScope2, setCompositionLocals, currentCompositionLocalMap);
                ComposeUiSetter setVersion = ComposeNodeKeys.setVersion;
                // The compound key is written only when inserting or when it differs from the
                // remembered one, so an unchanged node skips that update.
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key)) {
                    ComposerHelpers.reconcile(key, composer4, key, setVersion);
                }
                ComposeUiSetter setModifier = ComposeNodeKeys.setModifier;
                ComposeHelper.set((Composer) composeScope2, setModifier, composed);
                VerticalArrangement top = LayoutDefaults.top;
                // Each token column stacks its label over its value, aligned to the top and the
                // start edge.
                ColumnMeasurePolicy columnMeasurePolicy = ColumnFactory.columnMeasurePolicy(top, Alignment.start, composeScope2, 0);
                int key2 = composer4.compoundKeyHash;
                CompositionContext currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                Modifier composed2 = ComposedModifierFactory.composed(composeScope2, Modifier.Companion);
                ComposeUiNodeFactory constructor2 = ComposeNodeKeys.constructor;
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(constructor2);
                } else {
                    composer4.useNode();
                }
                ComposeHelper.set((Composer) composeScope2, setMeasurePolicy, columnMeasurePolicy);
                ComposeHelper.set((Composer) composeScope2, setCompositionLocals, currentCompositionLocalMap2);
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key2)) {
                    ComposerHelpers.reconcile(key2, composer4, key2, setVersion);
                }
                ComposeHelper.set((Composer) composeScope2, setModifier, composed2);
                TextComposable.text("Prompt tokens", null, agentColors.text, CloseHelper.sp(11), null, FontWeight.body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199686, 0, 131026);
                // "%,.0f" rounds to a whole number with grouping, e.g. 12345.6 shows as "12,346"
                // in a locale that groups with commas.
                TextComposable.text(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(optDouble2)}, 1)), null, agentColors.muted, CloseHelper.sp(13), null, FontWeight.label, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199680, 0, 130962);
                // Closes the prompt-token column; the next column is a sibling inside the same
                // outer node.
                composer4.endReplaceableGroup(true);
                // The second column reuses the same node constructor and setters and differs only
                // in its policy instance, locals and compound key.
                ColumnMeasurePolicy columnMeasurePolicy2 = ColumnFactory.columnMeasurePolicy(top, Alignment.start, composeScope2, 0);
                int key3 = composer4.compoundKeyHash;
                CompositionContext currentCompositionLocalMap3 = composer4.currentCompositionLocalMap();
                Modifier composed3 = ComposedModifierFactory.composed(composeScope2, Modifier.Companion);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(constructor2);
                } else {
                    composer4.useNode();
                }
                ComposeHelper.set((Composer) composeScope2, setMeasurePolicy, columnMeasurePolicy2);
                ComposeHelper.set((Composer) composeScope2, setCompositionLocals, currentCompositionLocalMap3);
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), key3)) {
                    ComposerHelpers.reconcile(key3, composer4, key3, setVersion);
                }
                ComposeHelper.set((Composer) composeScope2, setModifier, composed3);
                TextComposable.text("Completion tokens", null, agentColors.text, CloseHelper.sp(11), null, FontWeight.body, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199686, 0, 131026);
                TextComposable.text(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(d5)}, 1)), null, agentColors.muted, CloseHelper.sp(13), null, FontWeight.label, fontFamilies, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199680, 0, 130962);
                composer4.endReplaceableGroup(true);
                // Two closes in turn: first the completion column, then the outer node, mirroring
                // the startNode calls.
                composer4.endReplaceableGroup(true);
                // Reading the usage state here recomposes the card when that state is replaced. A
                // null value or a missing or empty "models" array leaves out the local and cloud
                // lines.
                JSONObject usage = (JSONObject) ((MutableState) state).getValue();
                optJSONArray = usage != null ? usage.optJSONArray("models") : null;
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    JSONArray jSONArray = optJSONArray;
                    int i = 0;
                    // Length is read once, and indices 0 to length-1 are visited in order.
                    int length = jSONArray.length();
                    while (i < length) {
                        JSONObject optJSONObject = jSONArray.optJSONObject(i);
                        // Entries that are not objects are skipped and add nothing to either sum.
                        if (optJSONObject != null) {
                            String model = optJSONObject.optString("model");
                            Intrinsics.checkNotNullExpressionValue(model, "optString(...)");
                            // Paths and .gguf files are local models; anything else is counted as cloud.
                            if (StringsKt.contains(model, "/", false) || StringsKt.endsWith(model, ".gguf", true)) {
                                // For example, "models/q4.gguf" and "org/name" count as local and
                                // "gpt-x" as cloud. The .gguf check ignores case, so "A.GGUF" is
                                // local too.
                                d7 += optJSONObject.optDouble("pt");
                                d9 += optJSONObject.optDouble("ct");
                            } else {
                                d8 += optJSONObject.optDouble("pt");
                                d10 += optJSONObject.optDouble("ct");
                            }
                        }
                        i++;
                    }
                    SettingsWidgets.divider(null, composeScope2, 0);
                    // Each line shows summed prompt tokens as "in" and completion tokens as "out",
                    // e.g. local sums of 1200 and 340 give "Local  1,200 in · 340 out".
                    String format2 = String.format("Local  %,.0f in · %,.0f out", Arrays.copyOf(new Object[]{Double.valueOf(d7), Double.valueOf(d9)}, 2));
                    long sp2 = CloseHelper.sp(12);
                    FontWeight label = FontWeight.label;
                    FontFamilyRef fontFamilies3 = FontFamilies.main;
                    TextComposable.text(format2, PaddingKt.i(Modifier.Companion, 0, 6, 0, 0.0f, 13), agentColors.accent, sp2, null, label, fontFamilies3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199728, 0, 130960);
                    String format3 = String.format("Cloud  %,.0f in · %,.0f out", Arrays.copyOf(new Object[]{Double.valueOf(d8), Double.valueOf(d10)}, 2));
                    long sp3 = CloseHelper.sp(12);
                    FontWeight label2 = FontWeight.label;
                    FontFamilyRef fontFamilies5 = FontFamilies.main;
                    // The cloud line sits 2 below the local one; both lines use the accent color.
                    TextComposable.text(format3, PaddingKt.i(Modifier.Companion, 0, 2, 0, 0.0f, 13), agentColors.accent, sp3, null, label2, fontFamilies5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 199728, 0, 130960);
                }
                // Both modes return Unit, as the function type expects.
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor; the prefs holder and the view model it takes are passed on to every
     * writer and field that mode composes.
     */
    public SettingsScreen(AgentColors theme, PrefsHolder envSettings, ChatViewModel viewModel) {
        this.kind = 0;
        this.theme = theme;
        this.input = envSettings;
        this.state = viewModel;
    }
}
