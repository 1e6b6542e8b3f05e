/*
 * Sends slash commands through the chat input. The answers() helper waits up to 5 seconds for each
 * expected reply, and its failure message shows the command and the reply. JUnit makes a new
 * instance for each test method, so each test drives its own AppDriver from a fresh start. Tests
 * cover read-only queries, numeric ranges, word arguments matched without regard to case, and
 * unknown or CLI-only names.
 */
package com.rendarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Slash commands typed in the chat input, grouped by the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SlashCommandsTest {
    private final AppDriver app = new AppDriver();

    private void send(String text) {
        app.type(text);
        app.tap("Send");
    }

    private void answers(String command, String reply) {
        send(command);
        assertTrue(command + " → " + reply, app.waitFor(reply, 5000));
    }

    @Test
    public void readOnlyCommandsAnswerFromTheStateAndTheEngine() {
        assertTrue(app.waitFor("[Send]", 10000));
        // Before any message there is no meter. After one reply, /ctx reports the used count
        // against the default 8,192 window, with the percentage expected to round to 0%.
        answers("/ctx", "No context meter yet — send a message first.");
        send("hello there");
        assertTrue(app.waitFor("You said: hello there", 10000));
        app.waitUntil(() -> !app.activity.getViewModel().getUiState().streaming, 5000);
        long used = app.activity.getViewModel().getUiState().ctx.used;
        answers("/ctx", "Context " + used + " / 8,192 tokens (0%) — ");
        answers("/sessions", "hello there");
        // Resumes with the live session id so it matches; an unknown id reports a failure instead.
        String id = app.activity.getViewModel().getUiState().activeSessionId;
        answers("/resume " + id, "Resumed " + id + ".");
        answers("/resume nope", "Resume failed: no session nope");
        answers("/permissions", "Permissions: prompt (full | edit | plan | prompt)");
        answers("/help", "/maxout [tokens]");
        answers("/why", "No recalled memories shaped the last answer.");
        answers("/agents", "Agents: []");
        answers("/context", "\"historyTurns\":1");
        answers("/compact", "Compacted.");
    }

    @Test
    public void numbersOutsideTheirRangesGetTheUsageLine() {
        assertTrue(app.waitFor("[Send]", 10000));
        // Accepts windows from 1000 to 1000000: both 999 and 1000001 get the usage line, while
        // "128,000" with a comma is taken and echoed back.
        answers("/ctx 999", "Usage: /ctx [tokens] (1000–1000000).");
        answers("/ctx 1000001", "Usage: /ctx [tokens]");
        answers("/ctx 128,000", "Context window → 128,000 tokens.");
        // Accepts max output from 256 to 384000: 255 is refused, the upper bound itself is taken,
        // and a bare /maxout reports the current value.
        answers("/maxout 255", "Usage: /maxout <tokens> (256–384000).");
        answers("/maxout 384000", "Max output → 384,000 tokens.");
        answers("/maxout", "Max output: 384,000 tokens.");
    }

    @Test
    public void wordArgumentsAreMatchedWithoutCase() {
        assertTrue(app.waitFor("[Send]", 10000));
        // "NO" counts as off and "AUTO" as auto, but words outside each command's set get its
        // usage line.
        answers("/brain NO", "Brain off.");
        answers("/brain", "Brain: off");
        answers("/brain only", "Usage: /brain [on|off].");
        answers("/rlm AUTO", "RLM → auto.");
        answers("/rlm maybe", "Usage: /rlm on|off|auto.");
        answers("/ml Off", "ML gates off.");
        answers("/ml later", "Usage: /ml [on|off|info]");
        answers("/effort HIGH", "Effort → high.");
        answers("/effort", "Effort: high");
        answers("/effort off", "Effort → off.");
        answers("/effort", "Effort: off");
        answers("/permissions plan", "Permissions → plan");
        // A bogus profile fails and leaves plan in place, as the bare query then shows.
        answers("/permissions bogus", "Failed: unknown permission profile bogus");
        answers("/permissions", "Permissions: plan (full | edit | plan | prompt)");
    }

    @Test
    public void unknownAndCliOnlyNamesAnswerSo() {
        assertTrue(app.waitFor("[Send]", 10000));
        // Unknown names point to /help, while known CLI-only names get their own reply.
        answers("/frobnicate", "Unknown command /frobnicate — /help lists what exists.");
        answers("/serve", "/serve is CLI-only in this version");
        send("hello there");
        assertTrue(app.waitFor("You said: hello there", 10000));
        app.waitUntil(() -> !app.activity.getViewModel().getUiState().streaming, 5000);
        send("/new");
        // /new clears the shown chat and must not be taken as an unknown command.
        assertTrue(app.waitUntil(() -> !app.text().contains("You said: hello there"), 5000));
        assertFalse(app.text().contains("Unknown command"));
    }
}
