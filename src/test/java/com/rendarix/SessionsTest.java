/*
 * Drives the app through AppDriver to check chat sessions from start to finish. The chat() helper
 * starts a chat by tapping New chat, typing and sending. It then waits for the echoed "You said:"
 * reply and for streaming to stop before the next step. Tests then work the History drawer (open,
 * preview, delete, clear all), workspaces, the per-workspace chat cap, reloading a saved
 * transcript in a second driver, and reading an older transcript placed under the project
 * directory. Checks read the rendered screen text or the view model's UI state.
 */
package com.rendarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chat2.ChatViewModel;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sessions and workspaces, driven from the chat screen and its history drawer. */
@RunWith(RobolectricTestRunner.class)
public class SessionsTest {
    private static void chat(AppDriver app, String text) {
        app.tap("New chat");
        app.type(text);
        app.tap("Send");
        assertTrue(app.waitFor("You said: " + text, 10000));
        // Waits for streaming to end so the next tap does not land while a reply is still being
        // written; this wait's result is not asserted, only the reply's.
        app.waitUntil(() -> !app.activity.getViewModel().getUiState().streaming, 5000);
    }

    /**
     * Returns with the History drawer open on two saved chats, "hello there" and then "second
     * one", the latter still open because it was sent last.
     */
    private static AppDriver twoChats() {
        AppDriver app = new AppDriver();
        // Waiting for "[Send]" holds the first chat back until the input is on screen.
        assertTrue(app.waitFor("[Send]", 10000));
        chat(app, "hello there");
        chat(app, "second one");
        app.tap("History");
        return app;
    }

    @Test
    public void twoChatsAreListedAndOneOpensWithItsMessages() {
        AppDriver app = twoChats();
        assertTrue(app.text().contains("[hello there]"));
        // The "●" prefix marks the chat that is open now.
        assertTrue(app.text().contains("[● second one]"));
        app.tap("hello there");
        assertTrue(app.waitFor("You said: hello there", 5000));
        // Opening a chat replaces the shown messages, so the other chat's reply must be gone.
        assertFalse(app.text().contains("You said: second one"));
        // The reopened chat goes on in its own engine session.
        app.type("hello again");
        app.tap("Send");
        assertTrue(app.waitFor("You said: hello again", 10000));
        app.waitUntil(() -> !app.activity.getViewModel().getUiState().streaming, 5000);
        app.tap("History");
        // After a message is sent in the reopened chat, the drawer moves the "●" mark to "hello
        // there".
        assertTrue(app.waitFor("[● hello there]", 5000));
        app.tap("Preview · second one");
        // One sent message gives "1 turns" in the read-only transcript header.
        assertTrue(app.waitFor("Read-only transcript · second one · 1 turns", 5000));
    }

    @Test
    public void previewShowsTheTranscriptReadOnly() {
        AppDriver app = twoChats();
        app.tap("Preview · hello there");
        assertTrue(app.waitFor("Read-only transcript · hello there · 1 turns", 5000));
        // The open chat stays the second one.
        assertTrue(app.text().contains("[● second one]"));
        // The preview leaves the open chat's own messages on screen.
        assertTrue(app.text().contains("You said: second one"));
    }

    @Test
    public void deleteTakesASecondTapAndClearAllAConfirmation() {
        AppDriver app = twoChats();
        // The first "×" tap only arms the delete: after 500 ms the chat is still listed, and the
        // label turns into a "Delete …?" prompt that takes the second tap.
        app.tap("× hello there");
        app.waitMs(500);
        assertTrue(app.text().contains("[hello there]"));
        app.tap("× Delete hello there?");
        assertTrue(app.waitUntil(() -> !app.text().contains("[hello there]"), 5000));
        assertTrue(app.text().contains("second one"));
        // Clear all likewise needs a separate Confirm tap; one tap leaves "second one" in the
        // list.
        app.tap("Clear all");
        app.waitMs(500);
        assertTrue(app.text().contains("second one"));
        app.tap("Confirm clear all");
        assertTrue(app.waitFor("No saved chats yet.", 5000));
        app.tap("Close");
        // The /sessions command in the chat must agree with the drawer that the workspace now has
        // no sessions.
        app.type("/sessions");
        app.tap("Send");
        assertTrue(app.waitFor("No sessions in this workspace yet.", 5000));
    }

    @Test
    public void newWorkspaceIsSwitchedToAndKeepsItsOwnSessions() {
        AppDriver app = twoChats();
        app.tap("New workspace");
        app.type("Notes");
        app.tap("Create");
        // A new workspace becomes the current one at once, and its project directory ends with the
        // typed name.
        assertTrue(app.waitFor("[● Notes]", 5000));
        assertTrue(app.activity.getViewModel().getUiState().projectDir.endsWith("/Notes"));
        app.tap("Close");
        chat(app, "in notes");
        app.type("/sessions");
        app.tap("Send");
        // Waits for the "Notice" reply and 500 ms more before reading the screen. The chat made in
        // Notes must be listed, while those from the first workspace must not be.
        assertTrue(app.waitFor("Notice", 5000));
        app.waitMs(500);
        String shown = app.text();
        assertTrue(shown.contains("in notes"));
        assertFalse(shown.contains("hello there"));
    }

    @Test
    public void newChatIsRefusedPastThePerWorkspaceCap() {
        AppDriver app = new AppDriver();
        assertTrue(app.waitFor("[Send]", 10000));
        // Seven chats fill the cap, so the eighth New chat tap is refused and chat 7 stays open.
        for (int i = 1; i <= 7; i++) {
            chat(app, "chat " + i);
        }
        app.tap("New chat");
        assertTrue(app.waitFor("Chat limit reached (7 per workspace)", 3000));
        assertTrue(app.text().contains("You said: chat 7"));
    }

    @Test
    public void transcriptIsRestoredAfterARestart() {
        AppDriver first = new AppDriver();
        assertTrue(first.waitFor("[Send]", 10000));
        chat(first, "keep me");
        // Flushes pending saves before the activity finishes, so the second driver has a
        // transcript to load.
        first.activity.getViewModel().flushSavesNow();
        first.waitMs(500);
        first.activity.finish();
        AppDriver app = new AppDriver();
        assertTrue(app.waitFor("[Send]", 10000));
        // A fresh start opens an empty chat; the saved transcript is reached only through History.
        assertFalse(app.text().contains("You said: keep me"));
        app.tap("History");
        assertTrue(app.waitFor("[keep me]", 5000));
        app.tap("keep me");
        assertTrue(app.waitFor("You said: keep me", 5000));
    }

    @Test
    public void aLegacyTranscriptIsKeptWhenItsCopyCannotBeWritten() throws Exception {
        AppDriver app = new AppDriver();
        assertTrue(app.waitFor("[Send]", 10000));
        ChatViewModel vm = app.activity.getViewModel();
        // Falls back to the engine's configName when no project directory is set; the old
        // transcript goes under .rendarix/sessions/old1 in that directory.
        String dir = vm.getUiState().projectDir != null ? vm.getUiState().projectDir : vm.engine.configName;
        File legacy = new File(dir, ".rendarix/sessions/old1/ui_messages.json");
        legacy.getParentFile().mkdirs();
        Files.write(legacy.toPath(), "[{\"id\":\"m1\",\"role\":\"USER\",\"content\":\"from before\"}]".getBytes(StandardCharsets.UTF_8));
        // A plain file where the app's session store should be makes the copy fail.
        Files.write(new File(app.activity.getFilesDir(), "session_ui").toPath(), new byte[0]);
        // Selecting the session must still show the old messages, and the original file must be
        // left in place after the failed copy.
        vm.selectSession("old1");
        assertTrue(app.waitFor("from before", 5000));
        assertTrue(legacy.exists());
    }
}
