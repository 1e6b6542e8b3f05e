/*
 * Click handlers that update the chat view model and run a callback, with kind choosing the
 * change: mode agent or chat, one of four permission levels, opening settings, or toggling voice.
 * Both constructors store the same fields and differ only in argument order.
 */
package app.cloud;

import app.chat2.ChatViewModel;

import app.func.Function0;
import kotlin.Unit;


public final class ModeSelectAction implements Function0 {
    public final int kind;
    public final ChatViewModel session;
    public final Function0 action;

    public ModeSelectAction(ChatViewModel chatViewModel, Function0 action, int kind) {
        this.kind = kind;
        this.session = chatViewModel;
        this.action = action;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The session changes before the callback runs, so the callback sees the new mode;
                // kinds 1 to 5 keep the same order.
                this.session.setMode("agent");
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.session.setMode("chat");
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.session.setPermissions("full");
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.session.setPermissions("edit");
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.session.setPermissions("plan");
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.session.setPermissions("prompt");
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 reverses the order: the callback runs first, then settings open with a
                // null first argument.
                this.action.invoke();
                this.session.setSettingsOpen(null, true);
                return Unit.INSTANCE;
            default:
                // The callback must return a Boolean here: voice toggles only on true, and a null
                // result throws on unboxing.
                if (((Boolean) this.action.invoke()).booleanValue()) {
                    this.session.toggleVoice();
                }
                return Unit.INSTANCE;
        }
    }

    public ModeSelectAction(Function0 action, ChatViewModel chatViewModel, int kind) {
        this.kind = kind;
        this.action = action;
        this.session = chatViewModel;
    }
}
