/*
 * Exercises the settings panel tab by tab through AppDriver. The open() helper starts the app and
 * taps Settings and then a tab. Each test taps or types as a user would, then checks the screen
 * text, the environment SharedPreferences, or the view model's UI state and config. Engine-backed
 * cards (agents, memory, supervisor, multimodal) answer later, so those checks wait up to 30
 * seconds for a line of text. The helpers registered() and remember() set up state that later
 * steps rely on: a selected agent, and facts written straight into the brain by a script.
 */
package com.rendarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings panel, used as a person would: open Settings, pick a tab, change a value or press a button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPanelTest {
    private static AppDriver open(String tab) {
        AppDriver app = new AppDriver();
        app.tap("Settings");
        app.tap(tab);
        return app;
    }

    /**
     * Runtime controls write here; reading the values back proves the panel saved a value and did
     * not only show it.
     */
    private static SharedPreferences env(AppDriver app) {
        return app.activity.getViewModel().envSettings.getPrefs();
    }

    @Test
    public void runtimeTogglesChoicesAndNumbersAreSaved() {
        AppDriver app = open("runtime");
        // Text assertions pass app.text() as their message, so a failing run prints the whole
        // screen.
        assertTrue(app.tap("Shell"));
        // Shell on shows as "On" after its description and is stored as RENDARIX_NO_SHELL = true.
        assertTrue(app.text(), app.text().contains("Keep bash listed but refuse every invocation. Does not stop an MCP server that shells out itself. On"));
        assertTrue(env(app).getBoolean("RENDARIX_NO_SHELL", false));
        // A choice button marks the picked option with "●" and saves its label, here "hash", as
        // the value.
        app.tap("hash");
        assertTrue(app.text().contains("● hash"));
        assertEquals("hash", env(app).getString("RENDARIX_MEMORY_BACKEND", null));
        app.typeInto("maxsteps", "5000");
        // Typing 5000 saves 2000, so the step count is held to at most 2000.
        assertEquals(2000, env(app).getInt("RENDARIX_CHAT_MAX_STEPS", -1));
    }

    @Test
    public void aNumberFieldTakesOnlyItsDigits() {
        AppDriver app = open("runtime");
        // "4 threads" saves 4 because the non-digits are dropped. In "lots" no digit is left, so 0
        // is saved and the field's label stays on screen.
        app.typeInto("decode", "4 threads");
        assertEquals(4, env(app).getInt("RENDARIX_DECODE_THREADS", -1));
        app.typeInto("decode", "lots");
        assertEquals(0, env(app).getInt("RENDARIX_DECODE_THREADS", -1));
        assertTrue(app.text().contains("Decode threads"));
    }

    @Test
    public void collectGarbage() {
        AppDriver app = open("runtime");
        app.tap("Collect garbage");
        // Waits up to 30 seconds for the result line.
        assertTrue(app.text(), app.waitFor("Collected successfully.", 30000));
    }
    /**
     * Registers an agent under the given name with a fixed system prompt, waits for the list, and
     * taps select so the card reads "Agent: name". Callers start from that selected agent.
     */
    private static AppDriver registered(String name) {
        AppDriver app = open("agents");
        app.typeInto("name", name);
        app.typeInto("system", "Runs shell checks");
        app.tap("Register Agent");
        assertTrue(app.text(), app.waitFor(name + " registered", 30000));
        assertTrue(app.text(), app.waitFor("Registered agents", 5000));
        app.tap("select");
        assertTrue(app.text(), app.text().contains("Agent: " + name));
        return app;
    }

    @Test
    public void registerPickAndRunAnAgentWithApproval() {
        AppDriver app = registered("checker");
        // A "run:" task is expected to call run_command, which stops at an approval prompt. Allow
        // once lets that single step run, so the run reports 1 step and shows the echoed text.
        app.typeInto("task", "run: echo agent-ok");
        app.tap("Run Task");
        assertTrue(app.text(), app.waitFor("Approval needed · run_command", 30000));
        app.tap("Allow once");
        assertTrue(app.text(), app.waitFor("1 steps", 30000));
        assertTrue(app.text(), app.screen().contains("agent-ok"));
        // Opening the runtime tab changes nothing, so the engine keeps the agent.
        app.tap("runtime");
        app.tap("agents");
        // Switching tabs away and back must still list "checker" with its select button.
        assertTrue(app.text(), app.waitFor("checker select", 10000));
    }

    @Test
    public void cancelARunningAgent() {
        AppDriver app = registered("waiter");
        app.typeInto("task", "run: echo never");
        app.tap("Run Task");
        // Waits for the Cancel button during the run, and then up to 30 seconds for the approval
        // prompt (not asserted) before cancelling. The run must report "stopped: true" and never
        // show the command's output.
        assertTrue(app.text(), app.waitFor("Cancel", 30000));
        app.waitFor("Approval needed", 30000);
        app.tap("Cancel");
        assertTrue(app.text(), app.waitFor("stopped: true", 30000));
        assertFalse(app.screen().contains("never"));
    }
    /** Pins a fact to the project's brain as /remember does (the setup, not the job under test). */
    private static void remember(AppDriver app, String fact) throws Exception {
        // Casts the result of ActionRunner's a() to AgentBridgeClient, so the script below can be
        // queued on that client's engine.
        app.engine.AgentBridgeClient client = (app.engine.AgentBridgeClient) new app.chat2.ActionRunner(app.activity.getViewModel(), 0).a();
        // The script builds a vector for the fact with vecFor, stores it through b.cma.remember
        // with role 'user', flushes, and returns ok when the id is not negative. JSONObject.quote
        // turns the fact into an escaped string literal.
        String body = "var v = vecFor(" + org.json.JSONObject.quote(fact) + "); var id = b.cma.remember(v, "
                + org.json.JSONObject.quote(fact) + ", 'user', 0); b.cma.flush(); return { ok: id >= 0 };";
        // Blocks for up to 30 seconds on the queued script's future, so the fact is stored before
        // the test goes on; a timeout throws out of the test.
        client.engine.enqueueScript(client.buildBrainScript(body)).get(30, java.util.concurrent.TimeUnit.SECONDS);
    }

    @Test
    public void memoryStatusRecallForgetDecayAndFeedback() throws Exception {
        AppDriver app = open("memory");
        // The brain starts with 0 memories, so after two remember calls Refresh must show 2.
        assertTrue(app.text(), app.waitFor("0 memories", 30000));
        remember(app, "the user likes green tea");
        remember(app, "deploy with make release");
        app.tap("Refresh");
        assertTrue(app.text(), app.waitFor("2 memories", 30000));
        // Typing into recall runs the search. Forget then removes the match, after which the same
        // query matches nothing and the count drops to 1.
        app.typeInto("recall", "green tea");
        assertTrue(app.text(), app.waitFor("the user likes green tea", 30000));
        app.tap("Forget");
        assertTrue(app.text(), app.waitFor("No memories matched.", 30000));
        app.tap("Refresh");
        assertTrue(app.text(), app.waitFor("1 memories", 30000));
        // The first tap only arms the decay; Confirm decay runs it, and the button goes back to
        // "[Decay tick]".
        app.tap("Decay tick");
        assertTrue(app.text(), app.text().contains("Tap again to run it."));
        app.tap("Confirm decay");
        assertTrue(app.text(), app.waitUntil(() -> app.text().contains("[Decay tick]"), 30000));
        app.tap("Wrong");
        // Feedback from Wrong is answered with a JSON reply containing "ok":true.
        assertTrue(app.text(), app.waitFor("\"ok\":true", 30000));
    }

    @Test
    public void textSimilarityAndEmbeddingProbeKeepTheTypedText() {
        AppDriver app = open("multimodal");
        // The probe works in the hash-256 space, so Embed is expected to give a 256-dimension
        // vector with norm 1.0000.
        assertTrue(app.text(), app.waitFor("hash-256  (the brain's space)", 30000));
        app.typeInto("a", "the cat sat on the mat");
        app.typeInto("b", "a cat sat on a mat");
        // Typing into b recomposes the card: a keeps what was typed (a remembered state).
        assertTrue(app.text(), app.text().contains("[field (first string): the cat sat on the mat]"));
        // The check only needs the similarity to start with "0.".
        assertTrue(app.text(), app.waitFor("cosine similarity: 0.", 30000));
        app.typeInto("probe", "green tea");
        app.tap("Embed");
        assertTrue(app.text(), app.waitFor("dim 256  ·  ‖v‖ 1.0000", 30000));
    }

    @Test
    public void supervisorChecksAToolCallAndShowsMlInfo() {
        AppDriver app = open("memory");
        // The tab counts as ready once "relevance" is on screen.
        assertTrue(app.text(), app.waitFor("relevance", 30000));
        app.typeInto("tool", "bash");
        app.typeInto("args", "{\"command\":\"ls\"}");
        app.tap("Check tool call");
        // A plain ls call must get the continue action. Arguments that are not a JSON object are
        // refused at once, since the next check reads the screen without waiting.
        assertTrue(app.text(), app.waitFor("\"action\":\"continue\"", 30000));
        app.typeInto("args", "not json");
        app.tap("Check tool call");
        assertTrue(app.text(), app.text().contains("arguments are not a JSON object"));
    }
    @Test
    public void appearanceThemeCloudAndFontSize() {
        AppDriver app = open("general");
        // Theme, chat font size and cloud background reach the UI state at once, and the preview
        // line shows the 19sp size.
        app.tap("dark");
        app.tap("19");
        app.tap("on");
        app.chat2.AppState state = app.activity.getViewModel().getUiState();
        assertEquals("dark", state.theme);
        assertTrue(state.cloudBg);
        assertEquals(19, state.chatFontSize);
        assertTrue(app.text(), app.text().contains("● dark") && app.text().contains("Sample chat preview at 19sp"));
    }

    @Test
    public void contextAndReasoningSettingsReachTheConfig() {
        AppDriver app = open("general");
        // "off" clears config.brain, ctx saves 32768, and budget is read as a decimal, 2.5.
        app.tap("off");
        app.typeInto("ctx", "32768");
        app.typeInto("budget", "2.5");
        app.chat2.RendarixConfig config = app.activity.getViewModel().getUiState().config;
        assertFalse(config.brain);
        assertEquals(32768, config.ctxWindow);
        assertEquals(2.5, config.budgetUsd, 1e-9);
        // A value that is no number leaves the window as it was.
        app.typeInto("ctx", "big");
        assertEquals(32768, app.activity.getViewModel().getUiState().config.ctxWindow);
        // With the brain off the memory card shows the engine's answer.
        app.tap("memory");
        assertTrue(app.text(), app.waitFor("memory is off", 30000));
        // The engine takes the window: the chat meter keeps it after a reply.
        app.tap("Done");
        // Done closes the panel; sending waits until the engine reports ready.
        assertTrue(app.waitUntil(() -> app.activity.getViewModel().getUiState().engineReady, 20000));
        app.type("hello");
        app.tap("Send");
        assertTrue(app.text(), app.waitFor("You said: hello", 30000));
        // The meter must read "ctx N / 32.7k" with N at least 1, showing the reply was measured
        // against the 32768-token window (32768 shown as 32.7k).
        assertTrue(app.text(), app.waitUntil(() -> app.text().matches("(?s).*ctx [1-9]\\d* / 32\\.7k.*"), 15000));
    }

    @Test
    public void storagePermissionProfileAndAllFilesAccess() {
        AppDriver app = open("storage");
        assertTrue(app.text(), app.text().contains("/files/workspace"));
        // Picking plan sets the permission profile in UI state, and the tab then shows "persist in
        // this project" and "Granted".
        app.tap("plan");
        assertEquals("plan", app.activity.getViewModel().getUiState().permissions);
        assertTrue(app.text(), app.waitFor("persist in this project", 30000));
        assertTrue(app.text(), app.text().contains("Granted"));
    }

    @Test
    public void allFilesAccessNotYetGrantedOpensTheSystemPage() {
        AppDriver app = new AppDriver();
        // Sets all-files access to errored through the Robolectric AppOpsManager shadow, so Grant
        // access finds it not granted and opens the system settings page, which AppDriver records
        // in notes.
        android.app.AppOpsManager ops = app.activity.getSystemService(android.app.AppOpsManager.class);
        org.robolectric.Shadows.shadowOf(ops).setMode(android.app.AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.activity.getApplicationInfo().uid, app.activity.getPackageName(), android.app.AppOpsManager.MODE_ERRORED);
        app.tap("Settings");
        app.tap("storage");
        app.tap("Grant access");
        assertTrue(String.join(" ", app.notes), app.notes.contains("(opened android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)"));
    }

    @Test
    public void spendAndTokenUsageDailyAndPerSession() {
        AppDriver app = new AppDriver();
        app.chat2.ChatViewModel vm = app.activity.getViewModel();
        assertTrue(app.waitUntil(() -> !app.text().contains("Starting the engine"), 30000));
        // Sends through the view model with no attachments, after the "Starting the engine" line
        // has gone.
        vm.send("hello there usage", java.util.Collections.emptyList());
        assertTrue(app.text(), app.waitUntil(() -> !vm.getUiState().streaming && app.text().contains("hello there usage"), 30000));
        app.tap("Settings");
        app.tap("usage");
        // Today's date in yyyy-MM-dd, formatted in the JVM's default time zone, must head a row of
        // the usage tab.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertTrue(app.text(), app.waitFor(today, 30000));
        assertTrue(app.text(), app.text().contains("TOTAL SPEND") && app.text().contains("SESSIONS"));
    }
    @Test
    public void pickAnImageAndCompareItWithText() throws Exception {
        AppDriver app = open("multimodal");
        app.tap("Pick an image");
        assertTrue(String.join(" ", app.notes), app.notes.contains("(opened android.intent.action.GET_CONTENT)"));
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri uri = android.net.Uri.parse("content://media/picked/cat.png");
        org.robolectric.Shadows.shadowOf(app.activity.getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(png.toByteArray()));
        android.content.Intent request = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("image/*");
        org.robolectric.Shadows.shadowOf(app.activity).receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        // The picked image must get a vector labelled img1; Compare to text then gives a cosine
        // against the typed description.
        assertTrue(app.text(), app.waitFor("-dim img1 vector", 30000));
        app.typeInto("describe", "a blue square");
        app.tap("Compare to text");
        assertTrue(app.text(), app.waitFor("cosine ", 30000));
    }
}
