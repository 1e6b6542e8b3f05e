package media;

import app.media.NotificationPoster;

import com.rendarix.MainActivity;

import locale.ChatScreen;
import kotlin.Unit;

/**
 * The activity's root content (kind 2): the chat screen for the activity's view model. The screen itself shows the
 * settings panel (SettingsScreens.SettingsPanel) in place of the transcript while AppState.settingsOpen is set, so
 * the root only hands it the view model. Before the first screen is shown, the activity's fileResultResolver is
 * pointed at NotificationPoster kind 0, so images and files that come back from the attach picker are merged into
 * the chat state.
 */
public final class ComposeViewFactory implements c2.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ComposeViewFactory(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.m_2 composer = (J.m_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        J.q_2 current = (J.q_2) composer;
        // Bits 0-1 equal to 2 mean nothing changed; a composer that may skip does so.
        if ((changed & 3) == 2 && current.B()) {
            current.P();
            return Unit.INSTANCE;
        }
        if (!(this.activity.fileResultResolver instanceof NotificationPoster)) {
            this.activity.fileResultResolver = new NotificationPoster(this.activity, 0);
        }
        ChatScreen.renderScreen(this.activity.getViewModel(), composer, 0);
        return Unit.INSTANCE;
    }
}
