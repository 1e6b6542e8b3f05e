package app.hooks;

/**
 * A hook the screen may attach to the chat view model (ChatViewModel.uiHook) to be told that the
 * state changed; onStateChanged runs after each publish, on the thread that published.
 */
public interface UiHook {
    void onStateChanged(app.chat2.AppState state);
}
