/*
 * Builds the settings panel and five quick-picker sheets as composable calls on a composer.
 * SettingsPanel keeps the chosen tab in a remembered state value, draws SectionHeader and a tab
 * row, then runs one ComposableDispatch for each section index the tab maps to. Each sheet draws
 * SectionHeader with its onDone, then one row per choice through SelectableOption or ChoiceCard,
 * which share option() for the marker, label and colours. A tap runs an action object built with
 * the view model, and sheetEnd stores a ViewModelActionLambda tagged with the sheet's kind.
 * parseSessions is separate: it turns the engine's JSON session list into SessionEntry objects.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.agent.SettingsWidgets;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.SessionEntry;
import app.chat2.ProviderEntry;
import app.chat2.RendarixConfig;
import app.cloud.BooleanComposableCall;
import app.cloud.UseThisModelButtonRestart;
import app.cloud.ComposableSlot;
import app.cloud.ComposableSlotWithIndex;
import app.cloud.EffortSettingAction;
import app.cloud.ModeSelectAction;
import app.cloud.ModelSelectHandler;
import app.cloud.SaveBrainSettingsAction;
import app.cloud.ViewModelActionLambda;
import app.func.Function0;
import kotlin.collections.CollectionsKt;

/**
 * The settings panel (tabs of the SettingsWidgets sections) and the quick-picker sheets the chat
 * screen opens: tool permissions, context layers, thinking effort, model and turn mode.
 */
public final class SettingsScreens {
    /** Tab names with the ComposableDispatch section indexes each one shows. */
    static final String[] TABS = {"general", "runtime", "agents", "memory", "models", "multimodal", "storage", "usage"};
    /**
     * Parallel to TABS by index, so both arrays must stay eight long and in the same order:
     * "models" is index 4 and shows section 6, and "memory" is the only tab with several sections
     * (2, 3 and 4, drawn in that order).
     */
    static final int[][] TAB_SECTIONS = {{7}, {0}, {1}, {2, 3, 4}, {6}, {5}, {8}, {9}};

    /**
     * The index into this array also picks the ModeSelectAction kind (2 + i), so "full" gives 2
     * and "prompt" gives 5; kinds 0 and 1 belong to TurnModeSection, and reordering these entries
     * changes which kind each profile sends.
     */
    static final String[] PERMISSIONS = {"full", "edit", "plan", "prompt"};
    /**
     * Labels line up with PERMISSIONS by index; a label shown with the wrong key would still
     * compile.
     */
    static final String[] PERMISSION_LABELS = {"Full access", "Edit files", "Plan only", "Ask each time"};
    /**
     * "off" doubles as the value ThinkingEffortSection marks when the config has no effort or an
     * empty one.
     */
    static final String[] EFFORTS = {"off", "low", "medium", "high", "max"};

    private SettingsScreens() {
    }

    /** Session entries from the engine's session list; entries that are not objects are skipped. */
    public static List parseSessions(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            String id = o.optString("id");
            // The name falls back from "name" to "title" to the id, because optString with a
            // default only applies the default when the key is absent.
            String name = o.optString("name", o.optString("title", id));
            // A key that is present but empty still yields "", so an empty name is replaced by the
            // id here; for {"id":"a1","title":""} the entry is named "a1".
            list.add(new SessionEntry(id, name.length() == 0 ? id : name, o.optString("model"), o.optBoolean("ended")));
        }
        return list;
    }

    /** The settings panel: a header with Close, the tab row and the sections of the chosen tab. */
    public static void SettingsPanel(ChatViewModel vm, String tab, Function0 onClose, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1613520541);
        c.U(-1613520540);
        Object remembered = c.K();
        if (remembered == J.l_2.b) {
            // A null or empty tab opens on "general"; any other string is kept as it is, even one
            // not in TABS.
            remembered = J.d_2.I(tab == null || tab.length() == 0 ? TABS[0] : tab);
            c.e0(remembered);
        }
        c.p(false);
        J.g0_2 selected = (J.g0_2) remembered;
        // Set on every pass, before any section below is drawn.
        SettingsWidgets.panelViewModel = vm;
        SectionHeader("Settings", onClose, c, 6, 0);
        List tabs = CollectionsKt.listOf(TABS);
        SettingsWidgets.ChoiceRow(tabs, (String) selected.getValue(), new app.cloud.StateValueSetter(selected, 10), c, 6);
        int index = tabs.indexOf(selected.getValue());
        // A tab not found in TABS gives index -1 and falls back to the first tab's sections, {7}.
        int[] sections = TAB_SECTIONS[index < 0 ? 0 : index];
        for (int section : sections) {
            c.U(section);
            new app.agent.ComposableDispatch(vm, 0, section).j(c, Integer.valueOf(0));
            c.p(false);
        }
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableSlot(vm, tab, onClose, changed, 0);
        }
    }

    /** A title line with a Done button when there is somewhere to go back to. */
    public static void SectionHeader(String title, Function0 onBack, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1021460349);
        theme.AgentColors colors = (theme.AgentColors) c.k(theme.AgentColorsKt.LocalAgentColors);
        V.o_2 line = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), 0.0F, 8, 1);
        locale.LayoutNodes.row(c, line);
        G.p0_2.b(title, s.f0_2.a(V.o_2.Companion), colors.text, K1.W_2.u0(18), null, H0.I_2.i, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131024);
        // The Done button appears only with a callback; SettingsPanel passes onClose and every
        // sheet passes its onDone.
        if (onBack != null) {
            SettingsWidgets.render(0, colors.accent, colors.text, c, onBack, "Done");
        }
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableSlotWithIndex(title, changed, onBack, defaults, 0);
        }
    }

    /** One option of a sheet: its label, marked when selected; a tap runs onClick. */
    public static void SelectableOption(String key, String label, boolean selected, Object onClick, J.m_2 composer, int changed) {
        option(key, label, selected, onClick, composer);
        J.A0_2 scope = ((J.q_2) composer).t();
        // The object is stored only when onClick is a Q1.Function, the type BooleanComposableCall
        // takes; the option is drawn either way.
        if (scope != null && onClick instanceof Q1.Function) {
            scope.d = new BooleanComposableCall(key, label, selected, (Q1.Function) onClick, changed, 0);
        }
    }

    /** A larger option: a title over a subtitle. */
    public static void ChoiceCard(String title, String subtitle, boolean selected, Object onClick, J.m_2 composer, int changed) {
        option(title, subtitle, selected, onClick, composer);
        J.A0_2 scope = ((J.q_2) composer).t();
        // Same as SelectableOption, with the last argument 1 instead of 0 to mark the card form.
        if (scope != null && onClick instanceof Q1.Function) {
            scope.d = new BooleanComposableCall(title, subtitle, selected, (Q1.Function) onClick, changed, 1);
        }
    }

    private static void option(String title, String subtitle, boolean selected, Object onClick, J.m_2 composer) {
        J.q_2 c = (J.q_2) composer;
        // The number passed to c.W varies with the title, unlike the fixed numbers the other
        // functions pass.
        c.W(title.hashCode());
        theme.AgentColors colors = (theme.AgentColors) c.k(theme.AgentColorsKt.LocalAgentColors);
        // The subtitle is left out when empty or equal to the title: selected "Memory (brain)"
        // gives "● Memory (brain) · project memories", while an effort row passes its key twice
        // and shows only "○ low".
        String line = (selected ? "● " : "○ ") + title + (subtitle == null || subtitle.length() == 0 || subtitle.equals(title) ? "" : " · " + subtitle);
        SettingsWidgets.render(0, selected ? c0.B_2.c(colors.accent, 0.2F) : c0.B_2.c(colors.muted, 0.08F), selected ? colors.accent : colors.text, c, onClick, line);
    }

    /** The model sheet's confirm button. */
    public static void UseThisModelButton(long startColor, long endColor, Function0 onClick, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1457227166);
        SettingsWidgets.render(0, startColor, endColor, c, onClick, "Use this model");
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new UseThisModelButtonRestart(startColor, endColor, onClick, changed);
        }
    }

    /**
     * kind tells the sheets apart in the stored object: 0 permissions, 1 layers, 2 effort, 3
     * model, 4 mode.
     */
    private static void sheetEnd(J.q_2 c, ChatViewModel vm, Function0 onDone, int changed, int kind) {
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ViewModelActionLambda(vm, onDone, changed, kind);
        }
    }

    /** Permission profile sheet: full / edit / plan / prompt. */
    public static void ToolPermissionsSection(ChatViewModel vm, Function0 onDone, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1893745213);
        SectionHeader("Permissions", onDone, c, 0, 0);
        String current = vm.getUiState().permissions;
        for (int i = 0; i < PERMISSIONS.length; i++) {
            c.U(i);
            // A profile not in PERMISSIONS leaves every row unmarked.
            SelectableOption(PERMISSIONS[i], PERMISSION_LABELS[i], PERMISSIONS[i].equals(current), new ModeSelectAction(vm, onDone, 2 + i), c, 0);
            c.p(false);
        }
        sheetEnd(c, vm, onDone, changed, 0);
    }

    /** Context layers sheet: memory (brain) and the ML filters, each toggled by a tap. */
    public static void ContextLayersSection(ChatViewModel vm, Function0 onDone, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1069915364);
        SectionHeader("Context layers", onDone, c, 0, 0);
        RendarixConfig config = vm.getUiState().config;
        // Without a config the sheet shows only its header.
        if (config != null) {
            // Kind 0 of SaveBrainSettingsAction goes with the brain flag and kind 1 with the ml
            // flag; the same config object is passed to both.
            SelectableOption("Memory (brain)", "project memories", config.brain, new SaveBrainSettingsAction(vm, config, 0), c, 0);
            SelectableOption("Smart context filters", "ML gates", config.ml, new SaveBrainSettingsAction(vm, config, 1), c, 0);
        }
        sheetEnd(c, vm, onDone, changed, 1);
    }

    /** Thinking effort sheet. */
    public static void ThinkingEffortSection(ChatViewModel vm, Function0 onDone, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1431548071);
        SectionHeader("Thinking effort", onDone, c, 0, 0);
        RendarixConfig config = vm.getUiState().config;
        // An effort that is missing or empty is shown as "off".
        String current = config == null || config.effort.length() == 0 ? "off" : config.effort;
        for (int i = 0; i < EFFORTS.length; i++) {
            c.U(i);
            SelectableOption(EFFORTS[i], EFFORTS[i], EFFORTS[i].equals(current), new EffortSettingAction(vm, EFFORTS[i], onDone, 0), c, 0);
            c.p(false);
        }
        sheetEnd(c, vm, onDone, changed, 2);
    }

    /** Model sheet: each provider's model; a tap makes it the active pair. */
    public static void ModelSection(ChatViewModel vm, Function0 onDone, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-396440284);
        SectionHeader("Model", onDone, c, 0, 0);
        AppState state = vm.getUiState();
        RendarixConfig config = state.config;
        if (config != null) {
            List providers = (List) config.providers;
            for (int i = 0; i < providers.size(); i++) {
                ProviderEntry entry = (ProviderEntry) providers.get(i);
                c.U(i);
                // An entry is marked when its name equals either config.active or config.provider,
                // so two entries are marked when those two name different providers.
                boolean selected = entry.name.equals(config.active) || entry.name.equals(config.provider);
                // ModelSelectHandler takes the model before the provider name.
                SelectableOption(entry.name, entry.model, selected, new ModelSelectHandler(vm, entry.model, entry.name, onDone), c, 0);
                c.p(false);
            }
        }
        sheetEnd(c, vm, onDone, changed, 3);
    }

    /** Turn mode sheet: agent or chat. */
    public static void TurnModeSection(ChatViewModel vm, Function0 onDone, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1181468058);
        SectionHeader("Mode", onDone, c, 0, 0);
        String mode = vm.getUiState().mode;
        // Kind 0 selects agent and kind 1 chat, the two values below those PERMISSIONS uses.
        ChoiceCard("agent", "tools, memory and multi-step turns", "agent".equals(mode), new ModeSelectAction(vm, onDone, 0), c, 0);
        ChoiceCard("chat", "plain replies, no tools", "chat".equals(mode), new ModeSelectAction(vm, onDone, 1), c, 0);
        sheetEnd(c, vm, onDone, changed, 4);
    }
}
