/*
 * Stores the twenty-two arguments of one renderScreenBody call together with three changed-flag
 * words, all fixed at construction. Each call takes a ComposeScope as its first argument,
 * recomputes the flag words and runs ChatScreen.renderScreenBody again with the stored values in
 * their stored order. Only the scope and the flag words differ from one render to the next, so
 * repeated calls draw the screen from the same inputs.
 */
package app.ui.picker;

import runtime.ComposeScope;
import runtime.ComposeHelper;

import app.chat2.RendarixConfig;
import app.chat2.CtxMeter;
import app.func.Function0;
import app.func.Func1;
import app.func.Func2;


import locale.ChatScreen;

import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Holds every argument of one renderScreenBody call, so the screen can be rendered again with
 * identical inputs and flags.
 */
public final class ChatScreenRestart implements Func2 {
    public final boolean streaming;
    public final String draft;
    public final String status;
    public final RendarixConfig session;
    public final Map pickers;
    public final CtxMeter meter;
    public final List attachments;
    public final String placeholder;
    public final Func2 transcript;
    public final Function0 onSend;
    public final Func1 onDraftChange;
    public final Func1 onRemoveAttachment;
    public final Func1 onPick;
    public final Func1 onSlash;
    public final Function0 onStop;
    public final boolean dictating;
    public final boolean readOnly;
    public final Function0 onAttach;
    public final Func1 onAction;
    public final Function0 onMic;
    public final Func1 onTopBar;
    public final Func1 onMeter;
    /**
     * The three flag words are kept as given; call passes each one through updateChangedFlags
     * before use and never writes them back, so every call starts from these same values.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Each argument is kept by reference, so changes made later to the pickers map or the
     * attachments list appear in the next render.
     */
    public ChatScreenRestart(boolean streaming, String draft, String status, RendarixConfig session, Map pickers, CtxMeter meter, List attachments, String placeholder, Func2 transcript, Function0 onSend, Func1 onDraftChange, Func1 onRemoveAttachment, Func1 onPick, Func1 onSlash, Function0 onStop, boolean dictating, boolean readOnly, Function0 onAttach, Func1 onAction, Function0 onMic, Func1 onTopBar, Func1 onMeter, int changedFlags, int changedFlags2, int changedFlags3) {
        this.streaming = streaming;
        this.draft = draft;
        this.status = status;
        this.session = session;
        this.pickers = pickers;
        this.meter = meter;
        this.attachments = attachments;
        this.placeholder = placeholder;
        this.transcript = transcript;
        this.onSend = onSend;
        this.onDraftChange = onDraftChange;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onPick = onPick;
        this.onSlash = onSlash;
        this.onStop = onStop;
        this.dictating = dictating;
        this.readOnly = readOnly;
        this.onAttach = onAttach;
        this.onAction = onAction;
        this.onMic = onMic;
        this.onTopBar = onTopBar;
        this.onMeter = onMeter;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        // A first argument that is not a ComposeScope fails here with a ClassCastException, before
        // anything is drawn.
        var scope = (ComposeScope) composerArg;
        // Throws a NullPointerException when changedArg is null; otherwise its value is never
        // read.
        changedArg.getClass();
        // Bit 0 is set only in the first word, before its update, so for example a stored 0 goes
        // in as 1; the other two words go in as stored.
        var flags = ComposeHelper.updateChangedFlags(changedFlags | 1);
        var flags1 = ComposeHelper.updateChangedFlags(changedFlags2);
        var flags2 = ComposeHelper.updateChangedFlags(changedFlags3);
        // The arguments are positional, and several neighbours share a type (runs of Func1 and
        // Function0). A swapped pair would still compile, so this order must match renderScreenBody's
        // parameters exactly.
        ChatScreen.renderScreenBody(streaming, draft, status, session, pickers, meter, attachments, placeholder, transcript, onSend, onDraftChange, onRemoveAttachment, onPick, onSlash, onStop, dictating, readOnly, onAttach, onAction, onMic, onTopBar, onMeter, scope, flags, flags1, flags2);
        // Always answers Unit.INSTANCE, whatever renderScreenBody did.
        return Unit.INSTANCE;
    }
}
