/*
 * Static composables for the chat screen's streaming area, tools sheet, history drawer and small
 * dialog pieces. Each one starts a group keyed by its own fixed number and reads the AgentColors
 * palette. It then emits its nodes through LayoutNodes and finally asks composer.t() for a restart
 * scope; when one comes back, it stores a block holding the same arguments so the runtime can call
 * it again. Optional content sits between composer.U(key) and composer.p(false), so the positions
 * of later nodes stay fixed whether or not that content appears. Click handlers are adapters (Tap,
 * Act, OptionTap) that turn app callbacks into the c2.a_2 click type. DrawerPanel keeps its dialog
 * and confirmation flags in remembered states that survive recomposition.
 */
package app.cloud;

import app.chat2.AppState;
import app.chat2.Approval;
import app.chat2.ChatViewModel;
import app.func.Function0;
import app.func.Function2;

import locale.LayoutNodes;

import theme.AgentColors;
import theme.AgentColorsKt;
import kotlin.Unit;

/**
 * Pieces of the chat screen around a streaming turn: the approval card, the stream status slot,
 * icon buttons, the tools sheet and the history drawer, plus small dialog pieces (option rows,
 * buttons, header and note texts) and the text-unit helpers they need.
 */
public final class StreamUtils {
    /**
     * Only static members are used, so the constructor is private and no instance is ever made.
     */
    private StreamUtils() {
    }

    /**
     * The int overload goes through u0 and the double overload through t0, so the literal type at
     * the call site picks the conversion.
     */
    public static long toSp(int value) {
        return K1.W_2.u0(value);
    }

    public static long toSp(double value) {
        return K1.W_2.t0(value);
    }

    /**
     * Each composable here calls this once at its start; the palette comes from the
     * LocalAgentColors composition local through composer.k.
     */
    private static AgentColors palette(J.q_2 composer) {
        return (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
    }

    /** Runs a no-argument app callback on tap. */
    private static final class Tap implements c2.a_2 {
        /**
         * May be null: DrawerPanel builds new Tap(null) as a click handler that does nothing.
         */
        final Function0 callback;

        Tap(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public Object a() {
            // The null check is what makes Tap(null) inert, so a missing callback makes a tap do
            // nothing instead of throwing.
            if (this.callback != null) {
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A pending tool approval: the tool and its arguments, then Deny / Always / Allow once, which
     * call decide(allow, always).
     */
    public static void renderApproval(Approval approval, int index, Function2 decide, J.Composer view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(-497207301);
        AgentColors palette = palette(composer);
        V.o_2 card = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(
                K1.W_2.w(LayoutNodes.fillWidth(), x.e_2.a(10)), palette.surface, c0.k0_2.a), 10);
        LayoutNodes.column(composer, card);
        // A risky approval gets a leading warning sign and the warning colour; otherwise the title
        // is in plain text colour.
        LayoutNodes.text(composer, (approval.risky ? "⚠ " : "") + "Approve " + approval.toolName + "?", null,
                approval.risky ? palette.warning : palette.text, K1.W_2.u0(14), H0.I_2.i);
        // The argument line is optional, so it sits in its own group; without it the row of
        // buttons would take different slot positions depending on the arguments.
        composer.U(-497200012);
        if (approval.arguments != null && approval.arguments.length() > 0) {
            // When the arguments hold a "command" key, only that value is shown. For example,
            // {"command":"ls -la"} displays ls -la. Any other non-empty argument set is shown as
            // its whole text.
            String args = approval.arguments.has("command") ? approval.arguments.optString("command")
                    : approval.arguments.toString();
            LayoutNodes.text(composer, args, null, palette.textSecondary, K1.W_2.u0(12), H0.I_2.g);
        }
        composer.p(false);
        LayoutNodes.row(composer, V.o_2.Companion);
        // Kinds 0, 1 and 2 stand for Deny, Always and Allow once; BoolPairAction turns each kind
        // into its decide(allow, always) call.
        LayoutNodes.button(composer, "Deny", new BoolPairAction(decide, 0), palette.danger, K1.W_2.u0(13));
        LayoutNodes.button(composer, "Always", new BoolPairAction(decide, 1), palette.accent, K1.W_2.u0(13));
        LayoutNodes.button(composer, "Allow once", new BoolPairAction(decide, 2), palette.accent, K1.W_2.u0(13));
        // The first end closes the button row and the second closes the card column; the order
        // must mirror the row and column calls above.
        LayoutNodes.end(composer);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // Kind 1 tells ComposableSlotWithIndex to call renderApproval again with the captured
            // approval, index, decide and flags.
            restart.d = new ComposableSlotWithIndex(approval, index, decide, changed, 1);
        }
    }

    /**
     * The stream slot under the transcript: the live phase and metrics of the running turn with a
     * Stop control (onStop), and a Tools control (onTools).
     */
    public static void streamSlot(ChatViewModel vm, Function0 onStop, Function0 onTools, J.Composer view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(1162730961);
        AgentColors palette = palette(composer);
        // The state is read once per composition, so the slot shows the values current when it was
        // composed.
        AppState state = vm.getUiState();
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 8, 4));
        // A non-empty phase wins; otherwise the text depends on streaming. For example, phase ""
        // while streaming shows "Working…", and null when idle shows "Ready".
        String phase = state.phase != null && state.phase.length() > 0 ? state.phase
                : state.streaming ? "Working…" : "Ready";
        LayoutNodes.text(composer, phase, s.f0_2.a(V.o_2.Companion), palette.textSecondary, K1.W_2.u0(12), H0.I_2.h);
        composer.U(1162737015);
        if (state.liveMetrics != null && state.liveMetrics.length() > 0) {
            LayoutNodes.text(composer, state.liveMetrics, null, palette.muted, K1.W_2.u0(11), H0.I_2.g);
        }
        // Stop exists only while a turn streams, so it shares the optional group with the live
        // metrics.
        if (state.streaming) {
            LayoutNodes.button(composer, "Stop", new Tap(onStop), palette.danger, K1.W_2.u0(13));
        }
        composer.p(false);
        // Tools is outside the optional group and is always shown.
        LayoutNodes.button(composer, "Tools", new Tap(onTools), palette.accent, K1.W_2.u0(13));
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ComposableSlot(vm, onStop, onTools, changed);
        }
    }

    /** An icon that runs onClick when tapped; its description names it. */
    public static void renderIcon(i0.f_2 icon, String description, Function0 onClick, J.Composer view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(-1220519232);
        AgentColors palette = palette(composer);
        // onClick goes through Tap, so a null callback leaves the icon drawn but inert.
        V.o_2 target = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(
                K1.W_2.w(V.o_2.Companion, x.e_2.a(8)), false, null, new Tap(onClick), 7), 8);
        G.C_2.a(icon, description, androidx.compose.foundation.layout.b_2.e(target, 0), palette.text, composer, 0);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // The same ComposableSlot class serves streamSlot; kind 2 selects the renderIcon call
            // with icon, description and onClick.
            restart.d = new ComposableSlot(icon, description, onClick, changed, 2);
        }
    }

    /** The tools sheet: the permission profile and mode in force, and Done. */
    public static void ToolsSheet(ChatViewModel vm, Function0 onDone, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(-735207117);
        AgentColors palette = palette(composer);
        AppState state = vm.getUiState();
        LayoutNodes.column(composer, androidx.compose.foundation.layout.b_2.e(LayoutNodes.fillWidth(), 12));
        LayoutNodes.text(composer, "Tools", null, palette.text, K1.W_2.u0(16), H0.I_2.i);
        // The values are joined with plain string concatenation, so a null permission profile or
        // mode shows as the text "null".
        LayoutNodes.text(composer, "Permissions: " + state.permissions, null, palette.textSecondary, K1.W_2.u0(13),
                H0.I_2.g);
        LayoutNodes.text(composer, "Mode: " + state.mode, null, palette.textSecondary, K1.W_2.u0(13), H0.I_2.g);
        LayoutNodes.text(composer, "Type /tools in the chat to list the tools the engine registered.", null,
                palette.muted, K1.W_2.u0(12), H0.I_2.g);
        LayoutNodes.button(composer, "Done", new Tap(onDone), palette.accent, K1.W_2.u0(13));
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // ViewModelActionLambda is shared with DrawerPanel; kind 5 selects ToolsSheet and kind
            // 6 selects the drawer.
            restart.d = new ViewModelActionLambda(vm, onDone, changed, 5);
        }
    }

    /**
     * The history drawer. Workspaces: each listed folder (tap to switch), Scan and Remove, Open folder
     * (the system folder picker, through UriHandler), New workspace and Open path (inline dialogs with
     * DialogPanelContent / DialogButtons). Saved chats of the workspace: tap a title to open it,
     * "Preview" for a read-only transcript (SessionAction 0), "×" twice to delete (StateUpdateAction 0);
     * "Clear all" twice (StateUpdateAction 1). Then the preview, if any, and Close.
     */
    public static void DrawerPanel(ChatViewModel vm, Function0 onDone, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(1494571640);
        AgentColors palette = palette(composer);
        AppState state = vm.getUiState();
        // Six states, each under its own key. pendingDelete holds the id of the session whose
        // delete is armed (null when none). confirmClear arms Clear all. newDialog and newName,
        // and pathDialog and pathInput, drive the two inline dialogs. They must be created in this
        // order on every composition.
        J.g0_2 pendingDelete = remembered(composer, 1494571641, null);
        J.g0_2 confirmClear = remembered(composer, 1494571642, Boolean.FALSE);
        J.g0_2 newDialog = remembered(composer, 1494571643, Boolean.FALSE);
        J.g0_2 newName = remembered(composer, 1494571644, "");
        J.g0_2 pathDialog = remembered(composer, 1494571645, Boolean.FALSE);
        J.g0_2 pathInput = remembered(composer, 1494571646, "");
        composer.U(1494571647);
        // The result launcher is built only on the first composition, when the slot still holds
        // the empty sentinel; it is stored with e0 and reused afterwards, so the activity-result
        // registration happens once.
        Object launcher = composer.K();
        if (launcher == J.l_2.b) {
            // The local context is cast to ComponentActivity; any other context type makes this
            // cast throw ClassCastException.
            android.content.Context context = (android.content.Context) composer.k(platform.PlatformLocals.localContext);
            // The handler gets pathInput and pathDialog, the same states the Open path dialog
            // reads, together with the view model.
            UriHandler handler = new UriHandler(context, new Tap(null), vm, pathInput, pathDialog);
            launcher = new d.e_2(((activity.ComponentActivity) context).registerForResult(new contract.ResultContract(0),
                    handler::k));
            composer.e0(launcher);
        }
        composer.p(false);
        c2.a_2 noop = new Tap(null);
        LayoutNodes.column(composer, androidx.compose.foundation.layout.b_2.e(LayoutNodes.fillWidth(), 8));

        // Workspaces
        LayoutNodes.text(composer, "Workspaces", null, palette.text, K1.W_2.u0(15), H0.I_2.i);
        // The list starts with the current project folder, then adds each workspace not yet
        // present. For example, projectDir "/a" with workspaces ["/b", "/a", "/b"] gives ["/a",
        // "/b"]. When projectDir is null, only the workspaces are listed.
        java.util.ArrayList<String> folders = new java.util.ArrayList<>();
        if (state.projectDir != null) {
            folders.add(state.projectDir);
        }
        for (Object w : state.workspaces) {
            if (!folders.contains(w)) {
                folders.add((String) w);
            }
        }
        for (String path : folders) {
            // Only the last path segment is displayed, so "/x/proj" shows as "proj"; two folders
            // with the same last segment get the same label.
            String name = new java.io.File(path).getName();
            boolean current = path.equals(state.projectDir);
            LayoutNodes.row(composer, LayoutNodes.fillWidth());
            LayoutNodes.button(composer, (current ? "● " : "") + name, new Tap(new EffortSettingAction(new Act(() -> { }), vm, path)),
                    current ? palette.accent : palette.text, K1.W_2.u0(13));
            LayoutNodes.button(composer, "Scan · " + name, new Tap(new EffortSettingAction(vm, path, new Act(() -> { }), 1)),
                    palette.accent, K1.W_2.u0(12));
            LayoutNodes.button(composer, "Remove · " + name, new Tap(new WorkspaceActionRunnable(vm, path, 3)),
                    palette.danger, K1.W_2.u0(12));
            LayoutNodes.end(composer);
        }
        LayoutNodes.row(composer, LayoutNodes.fillWidth());
        // The remembered launcher is cast back to its type here so the Open folder lambda can
        // capture it.
        d.e_2 picker = (d.e_2) launcher;
        LayoutNodes.button(composer, "Open folder", new Tap(new Act(() -> picker.m0(null))), palette.accent, K1.W_2.u0(13));
        LayoutNodes.button(composer, "New workspace", new Tap(new Act(() -> newDialog.setValue(Boolean.TRUE))),
                palette.accent, K1.W_2.u0(13));
        LayoutNodes.button(composer, "Open path", new Tap(new Act(() -> pathDialog.setValue(Boolean.TRUE))),
                palette.accent, K1.W_2.u0(13));
        LayoutNodes.end(composer);
        composer.U(1494571648);
        // The New workspace dialog is composed only while its flag is true: an input panel over
        // newName, its buttons, then a second panel bound to the flag.
        if ((Boolean) newDialog.getValue()) {
            new DialogPanelContent(newName, palette, 2).j(composer, Integer.valueOf(0));
            new DialogButtons(noop, vm, newName, newDialog, palette, 0).j(composer, Integer.valueOf(0));
            new DialogPanelContent(palette, newDialog, 1).j(composer, Integer.valueOf(0));
        }
        composer.p(false);
        composer.U(1494571649);
        // The Open path dialog uses the same three pieces with other kinds, bound to pathInput and
        // pathDialog.
        if ((Boolean) pathDialog.getValue()) {
            new DialogPanelContent(pathInput, palette, 0).j(composer, Integer.valueOf(0));
            new DialogButtons(noop, vm, pathInput, pathDialog, palette, 1).j(composer, Integer.valueOf(0));
            new DialogPanelContent(palette, pathDialog, 3).j(composer, Integer.valueOf(0));
        }
        composer.p(false);

        // Saved chats
        LayoutNodes.text(composer, "History", null, palette.text, K1.W_2.u0(15), H0.I_2.i);
        composer.U(1494571650);
        if (state.sessions.isEmpty()) {
            LayoutNodes.text(composer, "No saved chats yet.", null, palette.muted, K1.W_2.u0(13), H0.I_2.g);
        }
        for (int i = 0; i < state.sessions.size(); i++) {
            app.chat2.SessionEntry entry = (app.chat2.SessionEntry) state.sessions.get(i);
            // labelFor receives the list position, so the displayed title may depend on where the
            // entry sits in the list.
            String title = entry.labelFor(i);
            boolean open = entry.id.equals(state.activeSessionId);
            LayoutNodes.row(composer, LayoutNodes.fillWidth());
            // While a turn streams, titles become muted text with no tap action; the Preview and ×
            // buttons stay tappable.
            if (!state.streaming) {
                LayoutNodes.button(composer, (open ? "● " : "") + title, new SessionAction(new Tap(onDone), vm, entry, 1),
                        open ? palette.accent : palette.text, K1.W_2.u0(13));
            } else {
                LayoutNodes.text(composer, (open ? "● " : "") + title, null, palette.muted, K1.W_2.u0(13), H0.I_2.g);
            }
            LayoutNodes.button(composer, "Preview · " + title, new SessionAction(noop, vm, entry, 0), palette.accent,
                    K1.W_2.u0(12));
            // A session is armed when pendingDelete holds its id; its label then changes to "×
            // Delete title?", and StateUpdateAction kind 0 handles the second tap.
            boolean armed = entry.id.equals(pendingDelete.getValue());
            LayoutNodes.button(composer, armed ? "× Delete " + title + "?" : "× " + title,
                    new StateUpdateAction(entry, vm, pendingDelete, 0), palette.danger, K1.W_2.u0(12));
            LayoutNodes.end(composer);
        }
        // Clear all appears only when sessions exist; confirmClear switches its label, and the
        // extra Tap that resets confirmClear to false goes to StateUpdateAction kind 1.
        if (!state.sessions.isEmpty()) {
            boolean armed = (Boolean) confirmClear.getValue();
            LayoutNodes.button(composer, armed ? "Confirm clear all" : "Clear all",
                    new StateUpdateAction(new Tap(new Act(() -> confirmClear.setValue(Boolean.FALSE))), vm,
                            confirmClear, 1), palette.danger, K1.W_2.u0(13));
        }
        composer.p(false);

        // Read-only preview
        composer.U(1494571651);
        app.chat2.SessionPreview preview = state.preview;
        if (preview != null) {
            // The preview transcript is rendered as a lazy list at the chat font size from the
            // state.
            t.f_2.lazyList(composer, LayoutNodes.fillWidth(), false,
                    new markdown.TitledListContent(preview, palette, state.chatFontSize));
            LayoutNodes.button(composer, "Close preview", new Tap(new Act(() -> {
                // The state is read again at tap time, not taken from the composition, so changes
                // made since this drawer was drawn are kept.
                AppState s = vm.getUiState();
                // The mask has every bit set except bit 17, so only parameter 17, passed as null
                // here, replaces its field; every other field keeps its value from s. That is the
                // slot this button clears to close the preview.
                vm.publish(AppState.copy$default(s, false, null, null, null, null, null, false, null, null, null, null,
                        null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false,
                        false, null, null, null, null, ~(1 << 17)));
            })), palette.accent, K1.W_2.u0(13));
        }
        composer.p(false);
        // Close runs onDone directly through Tap, the same callback the session buttons get after
        // opening a chat.
        LayoutNodes.button(composer, "Close", new Tap(onDone), palette.accent, K1.W_2.u0(13));
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ViewModelActionLambda(vm, onDone, changed, 6);
        }
    }

    /** A drawer action as an app callback. */
    private static final class Act implements Function0 {
        final Runnable action;

        Act(Runnable action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            this.action.run();
            return Unit.INSTANCE;
        }
    }

    /** A value kept across recompositions in its own group: a state holding initial at first. */
    private static J.g0_2 remembered(J.q_2 composer, int key, Object initial) {
        // Each remembered value gets its own group keyed by key, so the slot lookup depends on
        // these keys and on the order of the calls.
        composer.U(key);
        Object value = composer.K();
        // initial is used only on the first composition, when the slot holds the empty sentinel;
        // later calls return the stored state and ignore initial.
        if (value == J.l_2.b) {
            value = J.d_2.I(initial);
            composer.e0(value);
        }
        composer.p(false);
        return (J.g0_2) value;
    }

    /** A tappable option line; a tap passes its text to onValue. */
    public static void optionRow(String text, c2.c_2 onValue, J.m_2 view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(-1990432810);
        AgentColors palette = palette(composer);
        // The tap handler is on the text's modifier, so the whole padded line, not only the
        // glyphs, passes the option's text.
        V.o_2 row = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(LayoutNodes.fillWidth(),
                false, null, new OptionTap(onValue, text), 7), 12, 10);
        LayoutNodes.text(composer, text, row, palette.text, K1.W_2.u0(14), H0.I_2.g);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // ComposeCall kind 0 restarts optionRow and kind 1 restarts actionButton, each with
            // the captured text or label and callback.
            restart.d = new ComposeCall(text, onValue, changed, 0);
        }
    }

    private static final class OptionTap implements c2.a_2 {
        final c2.c_2 onValue;
        final String text;

        OptionTap(c2.c_2 onValue, String text) {
            this.onValue = onValue;
            this.text = text;
        }

        @Override
        public Object a() {
            // onValue has no null check here, so callers must pass a non-null callback; the stored
            // option text is what reaches it.
            this.onValue.k(this.text);
            return Unit.INSTANCE;
        }
    }

    public static void actionButton(String label, c2.a_2 onClick, J.m_2 view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(1395416329);
        AgentColors palette = palette(composer);
        // onClick is passed as given, without a Tap wrapper, so it must already be a usable click
        // handler.
        LayoutNodes.button(composer, label, onClick, palette.accent, K1.W_2.u0(14));
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ComposeCall(label, onClick, changed, 1);
        }
    }

    public static void headerText(String title, J.m_2 view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(-256915237);
        AgentColors palette = palette(composer);
        LayoutNodes.text(composer, title, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 6, 1),
                palette.text, K1.W_2.u0(16), H0.I_2.i);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // ComposeWrapper kind 0 restarts headerText and kind 1 restarts noteText, with the
            // captured string.
            restart.d = new ComposeWrapper(changed, 0, title);
        }
    }

    public static void noteText(String note, J.m_2 view, int changed) {
        J.q_2 composer = (J.q_2) view;
        composer.W(1207380710);
        AgentColors palette = palette(composer);
        LayoutNodes.text(composer, note, null, palette.muted, K1.W_2.u0(12), H0.I_2.g);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ComposeWrapper(changed, 1, note);
        }
    }

    /** A filled dialog button: label in the content colour on the container colour; a tap confirms. */
    public static void render(int changed, long container, long content, J.m_2 view, c2.a_2 onConfirm, String label) {
        J.q_2 composer = (J.q_2) view;
        composer.W(-1681019447);
        // The label's own modifier is clipped to a shape, filled with the container colour, made
        // clickable with onConfirm and padded, so no separate container node is emitted.
        V.o_2 button = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.a_2.b(K1.W_2.w(V.o_2.Companion, x.e_2.a(8)), container, c0.k0_2.a), false,
                null, onConfirm, 7), 14, 8);
        LayoutNodes.text(composer, label, button, content, K1.W_2.u0(14), H0.I_2.h);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // Both colours are captured as longs with the label and onConfirm, so a restart
            // redraws the same button.
            restart.d = new PromptDialogContent(label, container, content, onConfirm, changed);
        }
    }
}
