/*
 * renderScreen sets up the palette and three remembered state holders, builds one ScreenActions
 * from them and the platform objects, and hands renderContent to the backdrop as its content
 * through Body. renderContent rereads AppState on each pass and chooses between the settings panel
 * and the chat view. The controls it draws reach ScreenActions through Call, Tagged or
 * ScreenAction wrappers, or by passing the ScreenActions object itself, except approvals, which go
 * to ApprovalDecider. ScreenActions.call turns a word or a (tag, value) pair into a view model
 * call or a change to a remembered state, and the next pass shows the result from the new state.
 */
package locale;

import app.chat2.ActionRunner;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.CtxMeter;
import app.chat2.RendarixConfig;
import app.chat2.SlashCommand;
import app.chat2.SlashCommands;
import app.cloud.CloseHelper;
import app.cloud.ApprovalDecider;
import app.cloud.ScreenAction;
import app.cloud.StreamUtils;
import app.func.Func1;
import app.func.Func2;
import app.func.Function0;
import app.settings.SettingsScreens;
import app.cloud.ChatSettingsHandler;
import app.cloud.StateUpdateAction;
import app.ui.picker.PickerItemContent;
import app.ui.picker.PickerListBuilder;
import app.ui.picker.PickerLabelContent;
import app.ui.picker.ChatScreenRestart;
import app.ui.picker.PickerTextFieldContent;

import android.content.pm.PackageManager;

import com.rendarix.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import theme.AgentColors;
import theme.AgentColorsKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

/**
 * The chat screen. renderScreen(vm, ...) is the whole screen the activity shows: the palette for
 * the theme setting, the cloud backdrop, the top bar (New chat, History, Settings), the settings
 * panel or history drawer when open, the transcript, pending approvals, the stream slot (status, live
 * metrics, Stop, Tools), then the stateless screen body renderScreenBody(streaming, draft, ...): context
 * meter, quick pickers, attachments, slash palette and the input bar with Send / Stop and the mic.
 */
public final class ChatScreen {
    private ChatScreen() {
    }

    /** Copies in to out through a buffer of the given size; returns the number of bytes copied. */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int n;
        // Reads until read returns -1; a read of zero bytes just loops again, and total is a long
        // so copies above 2 GB still count correctly.
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    private static AgentColors palette(J.q_2 composer) {
        // Reads the palette renderScreen provides; functions called outside that provider get
        // whatever LocalAgentColors holds there.
        return (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
    }

    /** The context meter: tokens used of the window, as a share. */
    public static void renderContextMeter(CtxMeter meter, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) (Object) scope;
        composer.W(-1344360021);
        AgentColors palette = palette(composer);
        float share = meter.usageFraction();
        // Thresholds are strict: a share of exactly 0.85 is still drawn in the warning colour, and
        // 0.7 in muted.
        long color = share > 0.85f ? palette.danger : share > 0.7f ? palette.warning : palette.muted;
        // With used 12345, window 200000 and a share of 0.0617, this prints "ctx 12.3k / 200.0k ·
        // 6%".
        String text = "ctx " + compact(meter.used) + " / " + compact(meter.window) + " · " + Math.round(share * 100) + "%";
        LayoutNodes.text(composer, text, null, color, K1.W_2.u0(11), H0.I_2.g);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new PickerItemContent(meter, changed, 0);
        }
    }

    private static String compact(long n) {
        // Integer division drops digits before the one decimal, so 1999 gives 19 / 10.0 = "1.9k",
        // 1000 gives "1.0k" and 999 stays "999".
        return n >= 1000 ? (n / 100) / 10.0 + "k" : String.valueOf(n);
    }

    /** An icon that runs onClick when tapped, tinted with color. */
    public static void renderIconButton(graphics.ImageVector icon, long color, Function0 onClick, runtime.ComposeScope scope,
            int changed) {
        J.q_2 composer = (J.q_2) (Object) scope;
        composer.W(1020409221);
        V.o_2 target = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.e(
                K1.W_2.w(V.o_2.Companion, x.e_2.a(8)), false, null, new Run(onClick), 7), 6);
        G.C_2.a((i0.f_2) (Object) icon, null, target, color, composer, 0);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new PickerLabelContent(icon, color, onClick, changed);
        }
    }

    /** A quick-picker chip: icon and label; a tap runs onClick while enabled. */
    public static void renderChip(graphics.ImageVector icon, String label, boolean enabled, Function0 onClick,
            runtime.ComposeScope scope, int changed, int changed2) {
        J.q_2 composer = (J.q_2) (Object) scope;
        composer.W(-604315394);
        AgentColors palette = palette(composer);
        V.o_2 chip = androidx.compose.foundation.a_2.b(K1.W_2.w(V.o_2.Companion, x.e_2.a(14)), palette.surface, c0.k0_2.a);
        // A disabled chip gets no click handler and, below, the disabled text colour.
        if (enabled) {
            chip = androidx.compose.foundation.a_2.e(chip, false, null, new Run(onClick), 7);
        }
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.f(chip, 10, 6));
        composer.U(-604309907);
        // The quick pickers pass a null icon, so their chips have neither the icon nor the 4-unit
        // spacer.
        if (icon != null) {
            G.C_2.a((i0.f_2) (Object) icon, null, androidx.compose.foundation.layout.c_2.j(V.o_2.Companion, 14),
                    palette.textSecondary, composer, 0);
            LayoutNodes.spacer(composer, 4);
        }
        composer.p(false);
        LayoutNodes.text(composer, label, null, enabled ? palette.text : palette.disabled, K1.W_2.u0(12), H0.I_2.h);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new PickerTextFieldContent(icon, label, enabled, onClick, changed, changed2);
        }
    }

    /**
     * The screen body under the transcript. transcript (when not null) is drawn first; then the
     * context meter; the quick pickers (pickers: label → current value, a tap calls
     * onPick(label)); the attachments (a tap calls onRemoveAttachment(index)); the slash palette
     * while draft starts with "/" (a pick calls onSlash(command)); and the input bar: the draft
     * field (onDraftChange), Attach, the mic (onMic; "Stop dictation" while dictating), and Send
     * (onSend) or, while streaming, Stop (onStop). readOnly leaves the field and Send out (engine
     * not ready). onAction gets top-bar words ("New chat", "History", "Settings"). status, session,
     * onTopBar and onMeter are kept for callers that pass them.
     */
    public static void renderScreenBody(boolean streaming, String draft, String status, RendarixConfig session, Map pickers,
            CtxMeter meter, List attachments, String placeholder, Func2 transcript, Function0 onSend,
            Func1 onDraftChange, Func1 onRemoveAttachment, Func1 onPick, Func1 onSlash, Function0 onStop,
            boolean dictating, boolean readOnly, Function0 onAttach, Func1 onAction, Function0 onMic, Func1 onTopBar,
            Func1 onMeter, runtime.ComposeScope scope, int changed, int changed1, int changed2) {
        J.q_2 composer = (J.q_2) (Object) scope;
        composer.W(-1283400316);
        AgentColors palette = palette(composer);
        LayoutNodes.column(composer, LayoutNodes.fillWidth());
        composer.U(-1283395508);
        // renderContent passes null here because it draws the transcript itself before calling
        // this method.
        if (transcript != null) {
            transcript.call(composer, Integer.valueOf(0));
        }
        composer.p(false);

        // Context meter
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 8, 2));
        composer.U(-1283388120);
        // The meter is left out when there is no meter or its window is zero or below.
        if (meter != null && meter.window > 0) {
            renderContextMeter(meter, scope, 0);
        }
        composer.p(false);
        LayoutNodes.end(composer);

        // Quick pickers
        composer.U(-1283381876);
        if (pickers != null && !pickers.isEmpty()) {
            LayoutNodes.row(composer, k2.f_2.j(androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 6, 2),
                    k2.f_2.l(composer)));
            for (Object entry : pickers.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Chips are disabled while a reply streams, and each tap calls onPick with the
                // entry's key, such as "Model", not its value.
                renderChip(null, e.getKey() + ": " + e.getValue(), !streaming,
                        new Call(onPick, e.getKey()), scope, 0, 0);
                LayoutNodes.spacer(composer, 6);
            }
            LayoutNodes.end(composer);
        }
        composer.p(false);

        // Attachments
        composer.U(-1283373310);
        if (attachments != null && !attachments.isEmpty()) {
            LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 8, 2));
            for (int i = 0; i < attachments.size(); i++) {
                String item = String.valueOf(attachments.get(i));
                // A data URL shows as "Image 2" for index 1; a path shows its last segment
                // ("/a/b.pdf" gives "b.pdf"), and a string without '/' shows whole, since
                // lastIndexOf gives -1.
                String name = item.startsWith("data:image") ? "Image " + (i + 1) : item.substring(item.lastIndexOf('/') + 1);
                // The button hands the attachment's index, not its text, to onRemoveAttachment.
                LayoutNodes.button(composer, name + " ×", new ScreenAction(onRemoveAttachment, Integer.valueOf(i), null),
                        palette.accent, K1.W_2.u0(12));
            }
            LayoutNodes.end(composer);
        }
        composer.p(false);

        // Slash palette
        composer.U(-1283364006);
        String text = draft == null ? "" : draft;
        // The palette is shown only while the draft is a single word starting with "/": "/he"
        // lists matches, "/help x" hides it.
        if (text.startsWith("/") && text.indexOf(' ') < 0) {
            ArrayList matches = new ArrayList();
            for (Object item : SlashCommands.SLASH_COMMANDS) {
                SlashCommand command = (SlashCommand) item;
                // A command matches with or without its slash, so name "help" matches "/he"
                // through "/help", and a name that already starts with "/" matches through the
                // second test.
                if (("/" + command.name).startsWith(text) || command.name.startsWith(text)) {
                    matches.add(command);
                }
            }
            t.f_2.lazyList(composer, androidx.compose.foundation.a_2.b(LayoutNodes.fillWidth(), palette.panel, c0.k0_2.a), false,
                    new PickerListBuilder(matches, 0, onSlash, palette));
        }
        composer.p(false);

        // Input bar
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.e(LayoutNodes.fillWidth(), 6));
        composer.U(-1283350013);
        // The text field and Send exist only when not read-only; otherwise the placeholder text
        // takes the field's place.
        if (!readOnly) {
            c2.e_2 hint = (c, changedHint) -> {
                LayoutNodes.text((J.q_2) c, "Message", null, palette.muted, K1.W_2.u0(13), H0.I_2.g);
                return Unit.INSTANCE;
            };
            G.S_2.a(text, new DraftChange(onDraftChange), s.f0_2.a(V.o_2.Companion), false, false, null, null, hint, null,
                    null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 384,
                    12582912, 0);
        } else {
            LayoutNodes.text(composer, placeholder == null ? "Starting the engine…" : placeholder, s.f0_2.a(V.o_2.Companion),
                    palette.muted, K1.W_2.u0(13), H0.I_2.g);
        }
        composer.p(false);
        composer.U(-1283345120);
        // renderContent passes null when the context is not a MainActivity, which hides Attach.
        if (onAttach != null) {
            LayoutNodes.button(composer, "Attach", new Run(onAttach), palette.accent, K1.W_2.u0(13));
        }
        composer.p(false);
        // The mic button is always shown; its label and colour follow dictating.
        LayoutNodes.button(composer, dictating ? "Stop dictation" : "Mic", new Run(onMic),
                dictating ? palette.danger : palette.accent, K1.W_2.u0(13));
        composer.U(-1283339911);
        // Stop takes precedence over Send; when read-only and not streaming neither is shown.
        if (streaming) {
            LayoutNodes.button(composer, "Stop", new Run(onStop), palette.danger, K1.W_2.u0(13));
        } else if (!readOnly) {
            LayoutNodes.button(composer, "Send", new Run(onSend), palette.accent, K1.W_2.u0(13));
        }
        composer.p(false);
        LayoutNodes.end(composer);
        // The first end closes the input row, the second the column opened at the top of this
        // method.
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // ChatScreenRestart calls this method again with exactly these values, so a new
            // parameter must be added there too, in the same position.
            restart.d = new ChatScreenRestart(streaming, draft, status, session, pickers, meter, attachments, placeholder,
                    transcript, onSend, onDraftChange, onRemoveAttachment, onPick, onSlash, onStop, dictating, readOnly,
                    onAttach, onAction, onMic, onTopBar, onMeter, changed, changed1, changed2);
        }
    }

    /** The whole chat screen for the view model's state (see the class comment). */
    public static void renderScreen(ChatViewModel vm, J.m_2 composeScope, int changed) {
        J.q_2 composer = (J.q_2) composeScope;
        composer.W(1541829650);
        AppState state = vm.getUiState();
        AgentColors palette = AgentColors.forTheme(state.theme, false);
        // Every composable drawn until endProviders reads this palette through palette(); the two
        // calls must stay paired.
        composer.startProviders(new Object[]{AgentColorsKt.LocalAgentColors.provides(palette)});

        composer.U(1541834116);
        Object remembered = composer.K();
        // Each state holder is created and stored with e0 only when composer.K() hands back
        // J.l_2.b; later passes reuse the stored object, so the typed draft survives redraws.
        if (remembered == J.l_2.b) {
            remembered = J.d_2.H("", J.a0_2.g);
            composer.e0(remembered);
        }
        J.g0_2 draft = (J.g0_2) remembered;
        Object copiedRemembered = composer.K();
        if (copiedRemembered == J.l_2.b) {
            copiedRemembered = J.d_2.H(null, J.a0_2.g);
            composer.e0(copiedRemembered);
        }
        J.g0_2 copied = (J.g0_2) copiedRemembered;
        Object doneRemembered = composer.K();
        if (doneRemembered == J.l_2.b) {
            doneRemembered = J.d_2.H(Boolean.FALSE, J.a0_2.g);
            composer.e0(doneRemembered);
        }
        J.g0_2 copyDone = (J.g0_2) doneRemembered;
        composer.p(false);
        Object clipboard = composer.k(u0.s0_2.d);
        Object context = composer.k(platform.PlatformLocals.localContext);
        Object view = composer.k(compose.AndroidLocals.LocalView);
        // Text handed over for the draft (dictation, names of attached files) is appended once, then cleared.
        if (state.pendingMentions.length() > 0) {
            String typed = (String) draft.getValue();
            // A space is inserted only when needed: draft "hi" with "a.txt" gives "hi a.txt", "hi
            // " gives "hi a.txt", and an empty draft gives "a.txt".
            draft.setValue(typed.length() == 0 || typed.endsWith(" ") ? typed + state.pendingMentions
                    : typed + " " + state.pendingMentions);
            new ActionRunner(vm, 8).a();
        }

        // Rebuilt on every pass, so it always holds the current state holders and platform
        // objects.
        ScreenActions actions = new ScreenActions(vm, draft, copied, copyDone, vm.getAudio().reading, clipboard, context, view);
        backdrop.CloudBackdrop.Backdrop(state.cloudBg,
                new composable.ComposableLambda(1541840201, true, new Body(actions, palette)),
                (runtime.ComposeScope) (Object) composer, 0);
        composer.endProviders();
        J.A0_2 restart = composer.t();
        if (restart != null) {
            // ScreenRestart calls renderScreen again with the same view model and changed | 1.
            restart.d = new ScreenRestart(vm, changed);
        }
    }

    /** The screen over the backdrop: top bar, then the settings panel, or history, sheet, transcript, approvals and body. */
    private static void renderContent(ScreenActions actions, AgentColors palette, J.q_2 composer) {
        ChatViewModel vm = actions.vm;
        AppState state = vm.getUiState();
        J.g0_2 draft = actions.draft;
        J.g0_2 copied = actions.copied;
        // With the cloud backdrop on, the column gets 0L, which is color(0) and so has zero alpha,
        // letting the clouds show through; otherwise it is filled with the panel colour.
        LayoutNodes.column(composer, androidx.compose.foundation.a_2.b(LayoutNodes.fillWidth(),
                state.cloudBg ? 0L : palette.panel, c0.k0_2.a));

        // Top bar
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 8, 6));
        LayoutNodes.text(composer, "Chat", s.f0_2.a(V.o_2.Companion), palette.text, K1.W_2.u0(18), H0.I_2.i);
        // The words passed here must match the cases in ScreenActions.call.
        LayoutNodes.button(composer, "New chat", new ScreenAction(actions, "New chat", null), palette.accent, K1.W_2.u0(13));
        LayoutNodes.button(composer, "History", new ScreenAction(actions, "History", null), palette.accent, K1.W_2.u0(13));
        LayoutNodes.button(composer, "Settings", new ScreenAction(actions, "Settings", null), palette.accent,
                K1.W_2.u0(13));
        LayoutNodes.end(composer);

        composer.U(1541852077);
        // An open settings panel replaces everything under the top bar: history, sheet,
        // transcript, approvals and the input body.
        if (state.settingsOpen) {
            SettingsScreens.SettingsPanel(vm, state.settingsTab, new Call(actions, "Close settings"),
                    (J.Composer) (Object) composer, 0);
        } else {
            composer.U(1541856350);
            if (state.historyOpen) {
                StreamUtils.DrawerPanel(vm, new Call(actions, "Close history"), (runtime.ComposeScope) (Object) composer, 0);
            }
            composer.p(false);
            composer.U(1541860911);
            // renderSheet falls back to the tools sheet for any name it does not list.
            if (state.sheet != null && state.sheet.length() > 0) {
                renderSheet(vm, state.sheet, new Call(actions, "Close sheet"), composer);
            }
            composer.p(false);
            composer.U(1541864004);
            if (state.bootError != null && state.bootError.length() > 0) {
                LayoutNodes.text(composer, state.bootError, androidx.compose.foundation.layout.b_2.e(V.o_2.Companion, 8),
                        palette.danger, K1.W_2.u0(13), H0.I_2.g);
            }
            composer.p(false);

            // Transcript
            LayoutNodes.column(composer, k2.f_2.q(s.f0_2.a(LayoutNodes.fillWidth()), k2.f_2.l(composer)));
            composer.U(1541871219);
            if (state.messages.isEmpty()) {
                CloseHelper.renderHeader(0, (runtime.ComposeScope) (Object) composer);
            }
            for (int i = 0; i < state.messages.size(); i++) {
                app.chat2.ChatMessage message = (app.chat2.ChatMessage) state.messages.get(i);
                // Only the last message is marked live, and only while a reply streams.
                boolean live = state.streaming && i == state.messages.size() - 1;
                // The ids of the message being read aloud and of the one just copied go to every
                // row, so each row can compare them with its own id.
                CloseHelper.renderRow(message, state.chatFontSize, (String) actions.reading.getValue(), live, actions,
                        (String) copied.getValue(),
                        (runtime.ComposeScope) (Object) composer, 0);
            }
            composer.p(false);
            LayoutNodes.end(composer);

            // Approvals
            composer.U(1541880666);
            for (int i = 0; i < state.approvals.size(); i++) {
                StreamUtils.renderApproval((app.chat2.Approval) state.approvals.get(i), i,
                        new Decide(new ApprovalDecider(vm, state)), (J.Composer) (Object) composer, 0);
            }
            composer.p(false);
            StreamUtils.streamSlot(vm, new Call(actions, "Stop"), new Call(actions, "Tools"), (J.Composer) (Object) composer, 0);

            // Insertion order is kept, so the chips always appear as Model, Mode, Permissions,
            // Effort, Layers.
            LinkedHashMap pickers = new LinkedHashMap();
            String model = state.config != null ? state.config.model : null;
            pickers.put("Model", model == null || model.length() == 0 ? "none" : model);
            pickers.put("Mode", state.mode);
            pickers.put("Permissions", state.permissions);
            String effort = state.config != null ? state.config.effort : null;
            pickers.put("Effort", effort == null || effort.length() == 0 ? "off" : effort);
            pickers.put("Layers", "set");
            // readOnly is !engineReady, so until the engine is ready the field and Send are
            // replaced by the "Starting the engine…" text; the ScreenActions object is passed for
            // onAction, onTopBar and onMeter.
            renderScreenBody(state.streaming, (String) draft.getValue(), state.phase, null, pickers, state.ctx,
                    state.pickedImages, state.engineReady ? null : "Starting the engine…", null,
                    new Call(actions, "Send"), new Tagged(actions, "draft"), new Tagged(actions, "remove"), new Tagged(actions, "sheet"),
                    new Tagged(actions, "slash"), new Call(actions, "Stop"), state.dictating, !state.engineReady,
                    actions.context instanceof MainActivity ? new Call(actions, "Attach") : null, actions,
                    new Call(actions, "Mic"), actions, actions,
                    (runtime.ComposeScope) (Object) composer, 0, 0, 0);
        }
        composer.p(false);
        LayoutNodes.end(composer);
    }

    /** The screen's content as the backdrop's composable lambda. */
    private static final class Body implements c2.e_2 {
        final ScreenActions actions;
        final AgentColors palette;

        Body(ScreenActions actions, AgentColors palette) {
            this.actions = actions;
            this.palette = palette;
        }

        @Override
        public Object j(Object composer, Object changed) {
            renderContent(this.actions, this.palette, (J.q_2) composer);
            return Unit.INSTANCE;
        }
    }

    /** The quick-picker sheet named by AppState.sheet (a picker's name in lower case), from the settings sections. */
    private static void renderSheet(ChatViewModel vm, String sheet, Function0 onDone, J.q_2 composer) {
        runtime.ComposeScope scope = (runtime.ComposeScope) (Object) composer;
        // "tools", which the Tools word publishes, and any unknown name fall to the default
        // branch.
        switch (sheet) {
            case "model":
                SettingsScreens.ModelSection(vm, onDone, scope, 0);
                break;
            case "mode":
                SettingsScreens.TurnModeSection(vm, onDone, scope, 0);
                break;
            case "permissions":
                SettingsScreens.ToolPermissionsSection(vm, onDone, scope, 0);
                break;
            case "effort":
                SettingsScreens.ThinkingEffortSection(vm, onDone, scope, 0);
                break;
            case "layers":
                SettingsScreens.ContextLayersSection(vm, onDone, scope, 0);
                break;
            default:
                StreamUtils.ToolsSheet(vm, onDone, scope, 0);
                break;
        }
    }

    /** Restart block of the screen. */
    private static final class ScreenRestart implements c2.e_2 {
        final ChatViewModel vm;
        final int changed;

        ScreenRestart(ChatViewModel vm, int changed) {
            this.vm = vm;
            this.changed = changed;
        }

        @Override
        public Object j(Object composer, Object changedArg) {
            // changed | 1 passes through J.d_2.S before renderScreen runs.
            renderScreen(this.vm, (J.m_2) composer, J.d_2.S(this.changed | 1));
            return Unit.INSTANCE;
        }
    }

    /** Runs a no-argument app callback on tap. */
    private static final class Run implements c2.a_2 {
        final Function0 callback;

        Run(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public Object a() {
            // A null callback makes the tap do nothing instead of failing.
            if (this.callback != null) {
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /** Calls a one-argument callback with a fixed argument, as an app callback (a screen action by word, too). */
    private static final class Call implements Function0 {
        final Func1 target;
        final Object argument;

        Call(Func1 target, Object argument) {
            this.target = target;
            this.argument = argument;
        }

        @Override
        public Object invoke() {
            return this.target.call(this.argument);
        }
    }

    /** Passes (tag, value) to the screen's actions. */
    private static final class Tagged implements Func1 {
        final ScreenActions screen;
        final String tag;

        Tagged(ScreenActions screen, String tag) {
            this.screen = screen;
            this.tag = tag;
        }

        @Override
        public Object call(Object value) {
            // The tag decides the branch in ScreenActions.call; the value is the control's own
            // argument.
            return this.screen.call(new Pair(this.tag, value));
        }
    }

    /** The draft field's onValueChange. */
    private static final class DraftChange extends Lambda<Object> implements c2.c_2 {
        final Func1 onDraftChange;

        DraftChange(Func1 onDraftChange) {
            // 1 is the number of arguments this lambda takes.
            super(1);
            this.onDraftChange = onDraftChange;
        }

        @Override
        public Object k(Object value) {
            this.onDraftChange.call(value);
            return Unit.INSTANCE;
        }
    }

    /** An approval decision (allow, always) applied through ApprovalDecider. */
    private static final class Decide implements app.func.Function2 {
        final ApprovalDecider remover;

        Decide(ApprovalDecider remover) {
            this.remover = remover;
        }

        @Override
        public Object invoke(Object allow, Object always) {
            return this.remover.j(allow, always);
        }
    }

    /**
     * What the screen's controls do, on the view model. A String is a control's word; a pair is (tag, value) or ("copy" | "speak", message); the draft field's
     * text comes as ("draft", text).
     */
    private static final class ScreenActions implements Func1 {
        final ChatViewModel vm;
        final J.g0_2 draft;
        final J.g0_2 copied;
        final J.g0_2 copyDone;
        /** The id of the message being read aloud, or null (AudioController.reading). */
        final J.g0_2 reading;
        final Object clipboard;
        final Object context;
        final Object view;

        ScreenActions(ChatViewModel vm, J.g0_2 draft, J.g0_2 copied, J.g0_2 copyDone, J.g0_2 reading, Object clipboard,
                Object context, Object view) {
            this.vm = vm;
            this.draft = draft;
            this.copied = copied;
            this.copyDone = copyDone;
            this.reading = reading;
            this.clipboard = clipboard;
            this.context = context;
            this.view = view;
        }

        /**
         * In copy$default a set mask bit keeps the current field and a clear bit takes the passed
         * value, so ~(1 << 27) changes only historyOpen and ~(1 << 28) only sheet; the other of
         * the two arguments is ignored.
         */
        private void publishFlags(boolean historyOpen, String sheet, int mask) {
            AppState s = this.vm.getUiState();
            this.vm.publish(AppState.copy$default(s, false, null, null, null, null, null, false, null, null, null, null,
                    null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false,
                    historyOpen, sheet, null, null, null, mask));
        }

        @Override
        public Object call(Object arg) {
            if (arg instanceof Pair) {
                Pair pair = (Pair) arg;
                String tag = (String) pair.getFirst();
                switch (tag) {
                    case "copy": {
                        app.chat2.ChatMessage message = (app.chat2.ChatMessage) pair.getSecond();
                        new StateUpdateAction(this.clipboard, message, this.copyDone, 2).a();
                        // The copied message's id is stored so its row can show the copied state.
                        this.copied.setValue(message.messageId);
                        break;
                    }
                    case "speak": {
                        // Read aloud toggles: a second tap on the message being read stops its clip.
                        app.chat2.ChatMessage message = (app.chat2.ChatMessage) pair.getSecond();
                        if (message.messageId != null && message.messageId.equals(this.reading.getValue())) {
                            this.vm.getAudio().stopPlayback();
                            this.reading.setValue(null);
                        } else {
                            // Without voice, reading is cleared, but the content is still handed
                            // to ChatSettingsHandler kind 3.
                            this.reading.setValue(this.vm.canUseVoice() ? message.messageId : null);
                            new ChatSettingsHandler(this.vm, 3).k(message.content);
                        }
                        break;
                    }
                    case "remove":
                        new ChatSettingsHandler(this.vm, 0).k(pair.getSecond());
                        break;
                    case "draft":
                        this.draft.setValue((String) pair.getSecond());
                        break;
                    case "sheet":
                        // The chip's key, such as "Model", is turned into a PickerSetting with
                        // valueOf before it is handed on.
                        new ChatSettingsHandler(this.vm, 1).k(app.ui.picker.PickerSetting.valueOf((String) pair.getSecond()));
                        break;
                    case "slash": {
                        // A picked command is sent at once; the field is cleared and loses focus.
                        ChatViewModel model = this.vm;
                        android.view.View view = (android.view.View) this.view;
                        new app.chat2.ChatReducer((kotlin.jvm.functions.Function2<Object, Object, Object>) (text, images) -> {
                            model.send((String) text, (List) images);
                            return kotlin.Unit.INSTANCE;
                        }, this.draft, new u0.u0_2(view), new androidx.compose.ui.focus.b_2(view)).invoke(pair.getSecond());
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            String word = (String) arg;
            switch (word) {
                case "New chat":
                    new ActionRunner(this.vm, 14).a();
                    break;
                case "History":
                    // Toggles history against the current state, while Close history always sets
                    // it to false.
                    publishFlags(!this.vm.getUiState().historyOpen, null, ~(1 << 27));
                    break;
                case "Close history":
                    publishFlags(false, null, ~(1 << 27));
                    break;
                case "Close sheet":
                    publishFlags(false, null, ~(1 << 28));
                    break;
                case "Tools":
                    // Only the sheet field changes; renderSheet then draws the tools sheet.
                    publishFlags(false, "tools", ~(1 << 28));
                    break;
                case "Settings":
                    this.vm.setSettingsOpen(true);
                    break;
                case "Close settings":
                    this.vm.setSettingsOpen(false);
                    break;
                case "Send": {
                    // Trimmed text is sent, so a draft of spaces with no images sends nothing and
                    // keeps the draft.
                    String text = ((String) this.draft.getValue()).trim();
                    // Copied before the tray is replaced below, so the images sent are the ones
                    // picked before Send.
                    List images = new ArrayList(this.vm.getUiState().pickedImages);
                    if (text.length() > 0 || !images.isEmpty()) {
                        this.draft.setValue("");
                        // The images go with this message only: the tray is emptied.
                        this.vm.publish(AppState.copy$default(this.vm.getUiState(), false, null, null, null, null, null, false,
                                null, null, null, null, null, null, false, null, 0, null, null, null, false, new ArrayList(), null,
                                false, null, null, null, false, false, null, null, null, null, ~(1 << 20)));
                        this.vm.send(text, images);
                    }
                    break;
                }
                case "Stop":
                    // The same ActionRunner kind 16 runs whether Stop comes from the input bar or
                    // the stream slot.
                    new ActionRunner(this.vm, 16).a();
                    break;
                case "Attach":
                    // Any content may be picked: images and files come back through the activity's attachment receiver.
                    ((MainActivity) this.context).attachmentPicker.launch("*/*");
                    break;
                case "Mic":
                    // Without the microphone permission the activity asks for it; a grant starts dictation.
                    if (this.vm.getAudio().recorder == null && this.context instanceof MainActivity
                            && compat.CompatBase.checkSelfPermission((MainActivity) this.context,
                                    "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                        ((MainActivity) this.context).microphonePermissionRequest.launch("android.permission.RECORD_AUDIO");
                    } else {
                        this.vm.toggleVoice();
                    }
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
