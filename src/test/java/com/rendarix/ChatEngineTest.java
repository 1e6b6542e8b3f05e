/*
 * Drives the chat screen through AppDriver against a running engine, checking streamed replies,
 * Stop, timeline rows and phase labels, approvals, notice dedup and capping, host tools, and
 * engine restart and idle unload. Each test gets a fresh AppDriver and reads its ChatViewModel.
 * send types and taps Send as a user would, while push and emit inject events straight into the
 * engine's JavaScript context, so a test can reach states that a real turn would hit only by
 * chance. Waits poll with timeouts, and emit adds a short fixed pause so injected events land
 * before assertions.
 */
package com.rendarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.chat2.ChatMessage;
import app.chat2.ChatRole;
import app.chat2.ChatViewModel;
import app.chat2.IdleUnloadLoop;
import app.chat2.WaitForBridgeJob;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat turns through the engine stand-in: streaming, stop, timeline, approvals, notices, host tools, lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ChatEngineTest {
    /**
     * Recreated by start before every test, so no state carries from one test to the next.
     */
    private AppDriver app;
    private ChatViewModel vm;

    @Before
    public void start() {
        app = new AppDriver();
        vm = app.activity.getViewModel();
        // Every test needs a running engine, and twenty seconds covers its boot; a false here
        // fails the test before any chat step runs.
        assertTrue("engine boots", app.waitUntil(() -> vm.getUiState().engineReady, 20000));
    }

    /**
     * Takes the same path as a user, the field and then Send, and does not wait for the reply.
     */
    private void send(String text) {
        app.type(text);
        app.tap("Send");
    }

    /**
     * Walks the message list from the end, so the newest assistant message wins; returns null when
     * there is none yet, and callers that dereference the result then fail.
     */
    private ChatMessage lastReply() {
        List<?> all = vm.getUiState().messages;
        for (int i = all.size() - 1; i >= 0; i--) {
            if (((ChatMessage) all.get(i)).role == ChatRole.ASSISTANT) {
                return (ChatMessage) all.get(i);
            }
        }
        return null;
    }

    private boolean turnEnds() {
        // True once streaming stops within 15 seconds, false on timeout; callers assert the
        // result.
        return app.waitUntil(() -> !vm.getUiState().streaming, 15000);
    }

    /** Hands an event to the engine's queue, as the engine's own runtime pushes them. */
    private void push(String kind, String payload) throws Exception {
        // The kind is placed inside single quotes and the payload is pasted as a raw JavaScript
        // literal, so the kind must not contain a quote; push("recall", "{count:3}") evaluates
        // __rendarix_push({kind:'recall', payload:{count:3}}).
        emit("__rendarix_push({kind:'" + kind + "', payload:" + payload + "})");
    }

    private void emit(String js) throws Exception {
        // Blocks up to six seconds, one more than the engine's own five-second limit, then waits
        // 300 ms so the event reaches the UI state before the caller asserts.
        vm.engine.evaluateWithTimeout(js, 5000).get(6, TimeUnit.SECONDS);
        app.waitMs(300);
    }

    /**
     * Builds "word0 word1 … word(n-1) " with a trailing space: a long prompt, so Stop can land
     * mid-stream, whose last word shows whether the reply ran to its end.
     */
    private static String words(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append("word").append(i).append(' ');
        }
        return b.toString();
    }

    @Test
    public void replyStreamsAndEndsWithUsageAndSpeed() {
        send("hello there");
        assertTrue(app.waitFor("You said: hello there", 15000));
        assertTrue(turnEnds());
        app.settle();
        // The stats line reads like "12.3 tok/s · first 0.4s · 4 tok": one decimal on speed and on
        // first-token time, and a token count of exactly 4.
        assertTrue(app.text(), app.text().matches("(?s).*\\d+\\.\\d tok/s · first \\d+\\.\\ds · 4 tok.*"));
        assertTrue(app.text(), app.text().contains("ctx "));
        assertEquals("done", lastReply().status);
        assertTrue(lastReply().usage.completionTokens > 0);
        // The next turn streams as well (the event handler survives a finished turn).
        send("second one");
        assertTrue(app.waitFor("You said: second one", 15000));
        assertTrue(turnEnds());
    }

    @Test
    public void stopEndsStreamingReply() {
        // A Stop right after a new chat's first Send (the engine busy a moment) ends the turn before it is submitted.
        vm.engine.evaluateWithTimeout("(function(){ var t = Date.now(); while (Date.now() - t < 500) {} })()", 5000);
        // The busy-loop evaluation is not awaited; it keeps the engine occupied for half a second,
        // so this Send is still pending when Stop is tapped.
        send(words(300));
        assertTrue(app.tap("Stop"));
        app.waitMs(1500);
        assertFalse(vm.getUiState().streaming);
        // No word of the prompt in the reply proves the turn ended before it was submitted.
        assertFalse(lastReply().content.contains("word0"));
        send(words(300));
        assertTrue(app.waitUntil(() -> lastReply().content.contains("word3"), 15000));
        // Mid-stream the stats line ends right after the first-token time (the pattern needs a
        // newline there), with no token count yet.
        assertTrue(app.text(), app.text().matches("(?s).*\\d+\\.\\d tok/s · first \\d+\\.\\ds\n.*"));
        assertTrue(app.tap("Stop"));
        // Checked with no wait: Stop must clear streaming at once rather than after the engine
        // reports back.
        assertFalse(vm.getUiState().streaming);
        String cut = lastReply().content;
        // The pause gives late tokens time to arrive; the reply must still equal the copy taken at
        // Stop.
        app.waitMs(1500);
        assertEquals("nothing streams in after Stop", cut, lastReply().content);
        assertFalse(cut.contains("word299"));
        assertEquals("done", lastReply().status);
        assertTrue(app.text().contains("[Send]"));
        // The engine's turn was cancelled too, so it takes the next one.
        send("again");
        assertTrue(app.waitFor("You said: again", 15000));
    }

    @Test
    public void timelineRowsAndStatusFollowEngineEvents() throws Exception {
        // While the turn waits for an approval no text streams, so the status label stays as the events set it.
        send("run: echo done");
        // A run: prompt asks for a shell command, which holds the turn on an approval card, so
        // only the pushed events drive the phase label.
        assertTrue(app.waitFor("Allow once", 15000));
        push("tool", "{name:'web_search', args:JSON.stringify({query:'kotlin flows'})}");
        // A tool event sets the phase from the tool name: web_search shows as Web searching.
        assertEquals("Web searching", vm.getUiState().phase);
        push("tool_result", "{name:'web_search', result:'3 hits'}");
        push("tool_result", "{name:'todo_write', todos:[{status:'done'},{status:'open'}]}");
        push("recall", "{count:3, scope:'shared', dropped:1}");
        // After the recall event the phase falls back to Thinking.
        assertEquals("Thinking", vm.getUiState().phase);
        push("compact", "{stage:'start'}");
        // A compact start shows Compressing; the end event with ok:true adds the Context compacted
        // row.
        assertEquals("Compressing", vm.getUiState().phase);
        push("compact", "{stage:'end', ok:true}");
        push("delegate", "{agent:'reviewer', task:'check it'}");
        push("rlm:done", "{calls:3, rounds:2}");
        String shown = app.text();
        assertTrue(shown, shown.contains("✓ Searched the web for"));
        assertTrue(shown, shown.contains("1/2 done"));
        assertTrue(shown, shown.contains("3 memories · shared brain · 1 dropped"));
        assertTrue(shown, shown.contains("Context compacted"));
        assertTrue(shown, shown.contains("reviewer · delegate"));
        assertTrue(shown, shown.contains("RLM run · rlm:done"));
        app.tap("Allow once");
        assertTrue(turnEnds());
        assertTrue(app.text().contains("ctx "));
    }

    @Test
    public void approvalAllowOnceDenyAndAlways() {
        send("run: echo hi");
        // Each run: prompt waits on an approval card; Allow once runs the command, and the reply
        // carries its output and exit code.
        assertTrue(app.waitFor("Allow once", 15000));
        app.tap("Allow once");
        assertTrue(turnEnds());
        assertTrue(app.waitFor("exited with 0", 3000));
        assertTrue(lastReply().content.contains("hi"));

        send("run: echo nope");
        assertTrue(app.waitFor("Deny", 15000));
        // Deny ends the turn with a denied message and leaves no approvals pending.
        app.tap("Deny");
        assertTrue(turnEnds());
        assertTrue(app.waitFor("was denied", 3000));
        assertTrue(vm.getUiState().approvals.isEmpty());

        send("run: echo one");
        assertTrue(app.waitFor("Always", 15000));
        // Always covers later commands too, so the second run: prompt finishes without a card and
        // its reply holds two.
        app.tap("Always");
        assertTrue(turnEnds());
        send("run: echo two");
        assertTrue(turnEnds());
        assertTrue("no second approval after Always", app.waitUntil(() -> lastReply().content.contains("two"), 3000));
    }

    @Test
    public void noticesShownOnceAndCappedDuringStream() throws Exception {
        // Counted before sending, so only the notices this test adds are compared.
        long before = notices();
        send("run: echo done");
        assertTrue(app.waitFor("Allow once", 15000));
        // Thirty-three warnings: the first three share one message and the rest are notice 0 to
        // notice 29, so 31 distinct texts arrive while the turn waits on approval.
        emit("for (var i = 0; i < 33; i++) __rendarix_push({kind:'warn', payload:{message: i < 3 ? 'disk almost full' : 'notice ' + (i - 3)}})");
        app.tap("Deny");
        String text = app.text();
        // The repeated message appears once on screen, because its first and last index match.
        assertEquals(text.indexOf("disk almost full"), text.lastIndexOf("disk almost full"));
        // The cap is 24 new system messages: the shared message plus notice 0 to notice 22. Notice
        // 23, the 25th distinct text, is never shown.
        assertEquals(before + 24, notices());
        assertFalse(text.contains("notice 23"));
    }

    private long notices() {
        return vm.getUiState().messages.stream().filter(m -> ((ChatMessage) m).role == ChatRole.SYSTEM).count();
    }

    @Test
    public void hostToolsAndShellSetting() throws Exception {
        // Each host tool is called straight through the engine's __host bridge, with no chat turn
        // or approval, and its string result is checked.
        JSONObject info = new JSONObject(callTool("device_info", "{}"));
        assertNotNull(info.optString("android", null));
        // Only http and https URLs are opened; ftp is refused with a message.
        assertTrue(callTool("open_url", "{\"url\":\"ftp://x\"}").contains("needs an http(s) URL"));
        assertTrue(callTool("open_url", "{\"url\":\"https://example.org\"}").contains("opened"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.org", opened.getDataString());
        assertTrue(callTool("share_text", "{\"text\":\"hi\"}").contains("share sheet opened"));
        // A 5000 ms request is reported as 1000ms, so the tool caps the duration.
        assertTrue(callTool("vibrate", "{\"ms\":5000}").contains("1000ms"));
        // The shell expands $((6*7)), so the output holds 42.
        assertTrue(callTool("run_command", "{\"command\":\"echo $((6*7))\"}").contains("42"));

        // Settings > runtime > Shell (refuse every invocation) turns run_command away.
        app.tap("Settings");
        app.tap("runtime");
        // The row's label includes its description; tapping it switches the shell setting, so
        // run_command is refused even after approval.
        assertTrue(app.tap("Shell Keep bash listed"));
        app.tap("Done");
        send("run: echo hi");
        assertTrue(app.waitFor("Allow once", 15000));
        app.tap("Allow once");
        assertTrue(turnEnds());
        assertTrue(app.waitUntil(() -> lastReply().content.contains("shell is disabled"), 3000));
    }

    private String callTool(String name, String args) throws Exception {
        // Name and arguments are quoted as JSON strings, so any text passes through intact;
        // String.valueOf turns a null result into "null".
        Object r = vm.engine.evaluateWithTimeout("__host.callTool(" + JSONObject.quote(name) + ", " + JSONObject.quote(args) + ")", 10000)
                .get(12, TimeUnit.SECONDS);
        return String.valueOf(r);
    }

    @Test
    public void restartTriesThenIdleUnload() throws Exception {
        // An engine thread that does not stop in time makes every start refuse: seven tries, then a notice.
        CountDownLatch hold = new CountDownLatch(1);
        // Takes the engine's command thread and holds it up to 30 seconds on the latch, so the
        // engine cannot stop in time for a restart.
        vm.engine.commandQueue.put((Runnable) () -> {
            try {
                hold.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        app.waitMs(200);
        // The job runs on the main looper, so its retry delays pass only when the loop below idles
        // that looper's clock.
        onMain(new WaitForBridgeJob(vm)::run);
        // Up to 20 rounds, each advancing the clock 500 ms, leave room for every try before the
        // deferral notice; the real 250 ms wait lets worker threads catch up.
        for (int i = 0; i < 20 && !app.text().contains("Engine restart deferred"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            app.waitMs(250);
        }
        assertTrue(app.text(), app.text().contains("Engine restart deferred"));
        // Releasing the latch frees the thread, and once it has ended refreshEnvironment can start
        // the engine again.
        hold.countDown();
        app.waitUntil(() -> vm.engine.worker == null || !vm.engine.worker.isAlive(), 5000);
        vm.refreshEnvironment();
        assertTrue(app.waitUntil(() -> vm.engine.starting.get(), 20000));

        // Ten idle minutes unload the engine; the clock is driven, not waited for.
        onMain(new IdleUnloadLoop(vm, null)::run);
        // Eleven driven minutes pass the ten-minute idle limit in a single step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertTrue(app.waitFor("Idle 10 min", 5000));
        // The runtime comes back without the model: the next message is answered.
        send("after the nap");
        assertTrue(app.waitFor("You said: after the nap", 20000));
    }

    /** Runs a suspending job of the app on the main looper, whose clock the test drives. */
    private void onMain(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> job) {
        // Dispatchers.Main runs on the main looper here, so delays inside the job advance only
        // when the test idles that looper; launch returns without waiting for the job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> job.invoke(cont));
    }
}
