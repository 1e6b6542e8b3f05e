/*
 * Exercises the chat screen the way a user meets it: launch and permissions, markdown rendering,
 * attachments through the system picker, the slash palette, quick pickers, copy, read-aloud,
 * dictation, pause and resume, the crash log and the animated background. Each test builds its own
 * AppDriver through ready, which waits for the Send button. Assertions match against the flattened
 * screen text, in which buttons appear as [Label] and fields as [field (hint): value]. Tests that
 * need speech first point the view model at an OpenAI-compatible provider, and picker results are
 * fed back through Robolectric's activity shadow.
 */
package com.rendarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import app.chat2.ChatViewModel;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the chat screen does: launch, markdown, attachments, slash palette, pickers, copy/read aloud, dictation, ... */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private static AppDriver ready() {
        AppDriver app = new AppDriver();
        // Allows fifteen seconds for the first composition; on failure the message is the screen
        // dump, so it shows what appeared instead.
        assertTrue(app.text(), app.waitFor("[Send]", 15000));
        return app;
    }

    private static void send(AppDriver app, String text) {
        app.tap("field");
        app.type(text);
        app.tap("Send");
        // Waits until streaming stops and a reply's Copy button exists, so the assertions that
        // follow see a finished exchange.
        assertTrue(app.text(), app.waitUntil(() -> !app.activity.getViewModel().getUiState().streaming
                && app.text().contains("[Copy]"), 15000));
    }

    /** An OpenAI-compatible provider, which read-aloud and dictation need. */
    private static void openAiProvider(AppDriver app) throws Exception {
        // Replaces the config with a single provider, lan, using the openai profile, and makes it
        // active; settle lets the new state reach the screen.
        app.activity.getViewModel().applyConfig(new JSONObject("{\"providers\":[{\"name\":\"lan\",\"endpoint\":"
                + "\"http://127.0.0.1:9/v1\",\"model\":\"m\",\"profile\":\"openai\"}],\"active\":\"lan\"}"));
        app.settle();
    }

    @Test
    public void launchShowsTheChatScreenWithChannelCrashHandlerAndBack() {
        AppDriver app = ready();
        String screen = app.text();
        // The top bar lists Chat and then its three actions, one per line and in this order.
        assertTrue(screen, screen.contains("Chat\n[New chat]\n[History]\n[Settings]"));
        assertTrue(screen, screen.contains("[field (Message): ]") && screen.contains("[Attach]") && screen.contains("[Mic]"));
        // AppDriver notes each permission it grants; notifications are requested at launch.
        assertTrue(app.notes.toString(), app.notes.contains("(granted android.permission.POST_NOTIFICATIONS)"));
        NotificationManager nm = app.activity.getSystemService(NotificationManager.class);
        assertFalse(nm.getNotificationChannels().isEmpty());
        // Launch installs the app's crash handler as the process default.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof app.media.CrashLogHandler);
        app.back();
        // Back on the chat screen does not finish the activity.
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void markdownRendersBlocksAndCodeCopy() {
        AppDriver app = ready();
        send(app, "# Title\n\nSome *em* and **bold** and `x` and [link](http://a.b).\n\n- one\n- two\n\n"
                + "1. first\n2. second\n\n> quoted\n\n```js\nlet a = 1;\n```\n\n| A | B |\n|---|---|\n| 1 | 2 |\n");
        // Cut at the Assistant header, so only the user's own rendered message is checked.
        String screen = app.text().substring(0, app.text().indexOf("Assistant")); // the user's message
        // Markdown marks are dropped: emphasis, inline code and the link keep only their text.
        assertTrue(screen, screen.contains("You\nTitle\nSome em and bold and x and link.\n"));
        assertTrue(screen, screen.contains("one\n") && screen.contains("2.  \nsecond\nquoted\njs\n"));
        // The fenced code keeps its body, and the table's header and each cell take a line of
        // their own.
        assertTrue(screen, screen.contains("let a = 1;\nA\nB\n1\n2\n"));
        assertFalse(screen, screen.contains("**") || screen.contains("|---"));
        // Copy code puts the block's body, without fences, on the clipboard, and the button label
        // changes to show Copied.
        app.tap("Copy code");
        ClipboardManager cm = app.activity.getSystemService(ClipboardManager.class);
        assertEquals("let a = 1;", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(app.text().contains("[Copied Copied]"));
    }

    @Test
    public void attachImageAndFileThenRemoveTheImage() throws Exception {
        AppDriver app = ready();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 3000 by 2000 PNG, wider than the app keeps images.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3000, 2000, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "png", png);
        // Registers a provider for the picked authority so the content URIs below resolve;
        // registerInputStream then supplies each URI's bytes.
        Robolectric.setupContentProvider(AppDriver.DeviceFiles.class, "picked");
        Uri photo = Uri.parse("content://picked/photo.png");
        Uri notes = Uri.parse("content://picked/notes.txt");
        shadowOf(app.activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(app.activity.getContentResolver()).registerInputStream(notes,
                new ByteArrayInputStream("some notes".getBytes(StandardCharsets.UTF_8)));
        app.tap("field");
        app.type("see");
        app.tap("Attach");
        // Attach starts a GET_CONTENT picker for a result, and peek reads that request without
        // consuming it.
        Intent asked = shadowOf(app.activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // The answer carries the image as its main data and the text file in its clip data, so
        // both arrive from one pick.
        Intent answer = new Intent().setData(photo);
        answer.setClipData(android.content.ClipData.newRawUri("", notes));
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK, answer);
        app.settle();
        ChatViewModel vm = app.activity.getViewModel();
        assertEquals(1, vm.getUiState().pickedImages.size());
        String image = (String) vm.getUiState().pickedImages.get(0);
        // The image is kept as a JPEG data URL, and once decoded it is expected to be 1400 wide,
        // scaled down from 3000.
        assertTrue(image.startsWith("data:image/jpeg;base64,"));
        byte[] jpeg = android.util.Base64.decode(image.substring(image.indexOf(',') + 1), 0);
        assertEquals(1400, javax.imageio.ImageIO.read(new ByteArrayInputStream(jpeg)).getWidth());
        // A non-image file is copied into the attachments directory under its own name and
        // referenced in the field as @notes.txt.
        assertEquals("some notes", new String(Files.readAllBytes(new File(vm.storage.attachmentsDir, "notes.txt").toPath()),
                StandardCharsets.UTF_8));
        assertTrue(app.text(), app.text().contains("[Image 1 ×]") && app.text().contains("[field (Message): see @notes.txt ]"));
        // The chip's × removes the image from state and screen, while the field text stays.
        app.tap("Image 1 ×");
        assertTrue(vm.getUiState().pickedImages.isEmpty());
        assertFalse(app.text().contains("Image 1"));
        app.tap("Attach"); // a cancelled pick changes nothing
        Intent again = shadowOf(app.activity).peekNextStartedActivityForResult().intent;
        // A cancelled result with no data must leave the images and the field as they were.
        shadowOf(app.activity).receiveResult(again, Activity.RESULT_CANCELED, null);
        app.settle();
        assertTrue(app.text(), vm.getUiState().pickedImages.isEmpty() && app.text().contains("[field (Message): see @notes.txt ]"));
        // A sent image goes with that message only.
        File red = new File(app.activity.getCacheDir(), "red.png");
        Files.write(red.toPath(), png.toByteArray());
        app.tap("Attach");
        // pick answers the open picker with a file path; Send then clears the picked image, so it
        // does not carry over to the next message.
        assertTrue(app.pick(red.getPath()));
        app.tap("Send");
        assertTrue(app.text(), vm.getUiState().pickedImages.isEmpty() && !app.text().contains("Image 1"));
    }

    @Test
    public void slashPaletteListsMatchesAndSendsThePick() {
        AppDriver app = ready();
        app.tap("field");
        // A lone slash opens the palette, which lists each command with its description.
        app.type("/");
        assertTrue(app.text(), app.text().contains("[/help This list]") && app.text().contains("/compact"));
        // After /he only matching commands stay listed, so /compact drops out.
        app.type("/he");
        assertFalse(app.text().contains("/compact"));
        // Picking /help sends it at once: the reply lists the commands, the field empties and the
        // palette closes.
        app.tap("/help");
        assertTrue(app.text(), app.waitFor("/compact", 5000));
        assertTrue(app.text(), app.text().contains("[field (Message): ]") && !app.text().contains("[/help"));
    }

    @Test
    public void quickPickersSwitchModePermissionsAndEffort() {
        AppDriver app = ready();
        // Each chip opens a sheet; picking a row closes the sheet and the chip label then shows
        // the new value.
        app.tap("Mode: agent");
        app.tap("chat · plain replies");
        assertTrue(app.text(), app.waitFor("[Mode: chat]", 3000));
        app.tap("Permissions: prompt");
        app.tap("plan · Plan only");
        assertTrue(app.text(), app.waitFor("[Permissions: plan]", 3000));
        app.tap("Effort: off");
        // Effort options appear as unselected radio rows, high and then max.
        assertTrue(app.text(), app.text().contains("[○ high]\n[○ max]"));
        app.tap("○ high");
        assertTrue(app.text(), app.waitFor("[Effort: high]", 3000));
        // With no model chosen, the model sheet holds only its title and Done.
        app.tap("Model: none");
        assertTrue(app.text(), app.text().contains("Model\n[Done]"));
        app.tap("Done");
        assertFalse(app.text(), app.text().contains("[Done]"));
    }

    @Test
    public void copyAndReadAloudAReply() throws Exception {
        AppDriver app = ready();
        send(app, "hello there");
        // The reply's Copy puts its text, which repeats the prompt, on the clipboard.
        app.tap("Copy");
        ClipboardManager cm = app.activity.getSystemService(ClipboardManager.class);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("hello there"));
        assertTrue(app.text().contains("[Copied]"));
        app.tap("Read aloud");
        // Without a compatible provider, Read aloud only shows a notice.
        assertTrue(app.text().contains("Read-aloud needs an OpenAI-compatible provider."));
        openAiProvider(app);
        // Gives every media source a one-second duration, so the shadow player can prepare and
        // finish playback.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app.tap("Read aloud");
        ChatViewModel vm = app.activity.getViewModel();
        // Speech arrives as a .wav file for the player; Stop reading shows while it plays and goes
        // away once the second has passed.
        assertTrue(app.waitUntil(() -> vm.getAudio().player != null, 10000));
        assertTrue(vm.getAudio().playbackFile.getName().endsWith(".wav"));
        assertTrue(app.text(), app.text().contains("[Stop reading]"));
        assertTrue(app.text(), app.waitUntil(() -> !app.text().contains("Stop reading"), 5000));
    }

    @Test
    public void dictationAsksForTheMicRecordsAndStops() throws Exception {
        AppDriver app = ready();
        openAiProvider(app);
        // The first Mic asks for the microphone permission, which AppDriver grants, and starts
        // recording.
        app.tap("Mic");
        assertTrue(app.notes.toString(), app.notes.contains("(granted android.permission.RECORD_AUDIO)"));
        assertTrue(app.text(), app.text().contains("[Stop dictation]"));
        // Stopped at once, the recording holds no audio, so dictation is cancelled.
        app.tap("Stop dictation");
        assertTrue(app.text(), app.waitFor("Dictation cancelled — no audio captured.", 5000));
        // A recording of silence: the transcriber hears no words.
        app.tap("Mic");
        File recording = app.activity.getViewModel().getAudio().recordingFile;
        // Written into the recorder's file before Stop, so Stop finds audio and the transcription
        // step runs, returning no words.
        Files.write(recording.toPath(), wavOfSilence());
        app.tap("Stop dictation");
        assertTrue(app.text(), app.waitFor("Dictation returned no text.", 10000));
    }

    private static byte[] wavOfSilence() {
        // A 44-byte RIFF/WAVE header for mono 8 kHz 8-bit PCM, followed by 800 samples: one tenth
        // of a second.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + 800).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 800).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(800);
        for (int i = 0; i < 800; i++) {
            // In unsigned 8-bit PCM 128 is the midpoint, so every sample is silence.
            b.put((byte) 128);
        }
        return b.array();
    }

    @Test
    public void pauseSavesStopsRecordingAndAFinishedTurnNotifies() throws Exception {
        AppDriver app = ready();
        openAiProvider(app);
        app.tap("Mic");
        ChatViewModel vm = app.activity.getViewModel();
        assertNotNull(vm.getAudio().recorder);
        // Pausing the activity must stop the recorder and mark the app as being in the background.
        new android.app.Instrumentation().callActivityOnPause(app.activity);
        app.settle();
        assertTrue(vm.getAudio().recorder == null && !vm.inForeground);
        assertTrue(app.text(), app.text().contains("[Mic]") && !app.text().contains("Stop dictation"));
        // Sent straight to the view model while paused; the finished turn then posts a
        // notification whose text says completed.
        vm.send("while away", java.util.Collections.emptyList());
        NotificationManager nm = app.activity.getSystemService(NotificationManager.class);
        assertTrue(app.waitUntil(() -> shadowOf(nm).size() > 0, 15000));
        assertTrue(shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString().contains("completed"));
        new android.app.Instrumentation().callActivityOnResume(app.activity);
        // Resuming marks the app as being in the foreground again.
        assertTrue(vm.inForeground);
    }

    @Test
    public void crashIsAppendedToTheCrashLog() throws Exception {
        AppDriver app = ready();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Two crashes in a row: the handler appends, so both remain in app-crash.log, each under a
        // header with its thread name.
        handler.uncaughtException(new Thread("worker-7"), new IllegalStateException("first boom"));
        handler.uncaughtException(new Thread("worker-8"), new IllegalStateException("second boom"));
        String log = new String(Files.readAllBytes(new File(app.activity.getFilesDir(), "app-crash.log").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(log, log.contains("===== worker-7 @") && log.contains("first boom") && log.contains("second boom"));
    }

    @Test
    public void cloudBackgroundAnimates() {
        AppDriver app = ready();
        app.tap("Settings");
        app.tap("on"); // the first on/off pair is the cloud background's
        app.tap("Done");
        assertTrue(app.activity.getViewModel().getUiState().cloudBg);
        android.view.ViewGroup root = app.activity.findViewById(android.R.id.content);
        android.view.View before = ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0);
        app.waitMs(300); // frames of the animation recompose the screen
        // A different child view at the same spot shows the animation recomposed the screen.
        assertTrue(before != ((android.view.ViewGroup) root.getChildAt(0)).getChildAt(0));
        // The cloud renderer logs under the rendarix-cloud tag that it uses an AGSL RuntimeShader.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("rendarix-cloud").stream()
                .anyMatch(l -> l.msg.contains("AGSL RuntimeShader")));
        // The chat stays usable over the background.
        assertTrue(app.text(), app.text().contains("[Send]"));
    }
}
