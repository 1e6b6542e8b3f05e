/*
 * Reaches models and providers through Settings > models as a user would: local GGUF files listed
 * and removed, selection with thread tuning, import from the system picker, provider catalogues
 * fetched from a local HTTP server, API keys kept encrypted, and the usage ledger rotated after a
 * turn. gguf writes just enough of a GGUF header for the app to read a name and a quantisation.
 * notices joins every message's content so tests can match the app's status lines. A
 * ProviderServer is started only by a test that needs one and is stopped after that test.
 */
package com.rendarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.chat2.ChatMessage;
import app.chat2.ChatViewModel;
import app.chat2.UsageLedger;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ProviderServer;

/** Local models, import, provider catalogues and keys, auto-tune, usage ledger: as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    private AppDriver app;
    private ChatViewModel vm;
    /**
     * Null unless a test starts a server; stop checks for that.
     */
    private ProviderServer server;

    @Before
    public void start() {
        app = new AppDriver();
        vm = app.activity.getViewModel();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** A GGUF v3 header with general.name and general.file_type. */
    private static byte[] gguf(String name, int fileType) {
        // Little-endian, as GGUF requires: the magic, version 3, a tensor count of 0 and two
        // key-value pairs. 512 bytes fits short names, and the result is trimmed to the bytes
        // written.
        ByteBuffer b = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
        b.put("GGUF".getBytes(StandardCharsets.US_ASCII)).putInt(3).putLong(0).putLong(2);
        str(b, "general.name");
        // Value type 8 marks a string in GGUF.
        b.putInt(8);
        str(b, name);
        str(b, "general.file_type");
        // Value type 4 marks a 32-bit unsigned integer, here the file type.
        b.putInt(4).putInt(fileType);
        return Arrays.copyOf(b.array(), b.position());
    }

    private static void str(ByteBuffer b, String s) {
        byte[] v = s.getBytes(StandardCharsets.UTF_8);
        // A GGUF string is a 64-bit byte length followed by the UTF-8 bytes, with no terminator.
        b.putLong(v.length).put(v);
    }

    private void openModels() {
        app.tap("Settings");
        app.tap("models");
    }

    private String notices() {
        // Collects the content of every message, not only system ones, one per line.
        StringBuilder all = new StringBuilder();
        for (Object m : vm.getUiState().messages) {
            all.append(((ChatMessage) m).content).append('\n');
        }
        return all.toString();
    }

    private void addProvider(String name, String endpoint, String key) {
        // Fills the add-provider form by field label; an empty key adds the provider without one.
        app.typeInto("name", name);
        app.typeInto("endpoint", endpoint);
        app.typeInto("key", key);
        app.tap("Add Provider");
    }

    @Test
    public void localModelIsListedWithItsQuantSelectedAndRemoved() throws Exception {
        File dir = new File(app.activity.getFilesDir(), "models");
        dir.mkdirs();
        File model = new File(dir, "tiny.gguf");
        Files.write(model.toPath(), gguf("Tiny Llama", 15));
        File other = new File(dir, "other.gguf");
        Files.write(other.toPath(), gguf("Other", 7));
        openModels();
        // File type 15 is shown as Q4_K_M after the name read from the header.
        assertTrue(app.text(), app.waitFor("Tiny Llama · Q4_K_M", 5000));

        app.tap("Tiny Llama · Q4_K_M");
        // Selecting a local model stores its absolute path as the model and makes local the active
        // provider.
        assertEquals(model.getAbsolutePath(), vm.getUiState().config.model);
        assertEquals("local", vm.getUiState().config.active);

        // The active model has no Remove, so the one shown is the other model's.
        assertTrue(app.tap("Remove"));
        app.settle();
        // The file is deleted and a notice names it; this test expects file type 7 to be listed as
        // Q8_0.
        assertFalse(other.exists());
        assertTrue(notices().contains("Removed other.gguf."));
        assertFalse(app.text().contains("Other · Q8_0"));
    }

    @Test
    public void selectingALocalModelLoadsItsCapsAndTunesItsThreads() throws Exception {
        // Waits for the engine first, since selecting a model loads it into the engine.
        assertTrue(app.waitUntil(() -> vm.getUiState().engineReady, 20000));
        File model = new File(app.activity.getFilesDir(), "models/chat-32k.gguf");
        model.getParentFile().mkdirs();
        Files.write(model.toPath(), gguf("Chat 32k", 15));
        openModels();
        app.tap("Chat 32k · Q4_K_M");
        app.tap("Done");
        // Selection starts a thread tune: its progress line appears, then a notice gives the best
        // thread count.
        assertTrue(app.text(), app.waitFor("tuning: ", 30000));
        assertTrue(app.notes + notices(), app.waitUntil(() -> notices().contains(" threads best ("), 30000));
        // Once the model is loaded, the context meter reports an empty 32.7k window.
        assertTrue(app.text(), app.waitFor("ctx 0 / 32.7k · 0%", 3000));
    }

    @Test
    public void importCopiesThePickedFileAndReports() throws Exception {
        assertTrue(app.waitUntil(() -> vm.getUiState().engineReady, 20000));
        File picked = new File(app.activity.getCacheDir(), "Mini-Chat.Q5_K_S.gguf");
        Files.write(picked.toPath(), gguf("Mini Chat", 16));
        openModels();
        app.tap("Import a model (.gguf)");
        // Built to equal the intent the app started for its picker, so Robolectric delivers this
        // result to that request.
        Intent request = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*");
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        File copy = new File(app.activity.getFilesDir(), "models/Mini-Chat.Q5_K_S.gguf");
        // The report shows 0 MB for a file this small.
        assertTrue(app.notes + notices(), app.waitUntil(() -> notices().contains("Imported Mini Chat · Q5_K_S (0 MB) — checking it…"), 30000));
        // The copy keeps the picked file's name and matches it byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(copy.toPath())));
        assertTrue(app.waitFor("Mini Chat · Q5_K_S", 3000));
    }

    @Test
    public void providerCatalogueIsFetchedCachedAndAModelPicked() throws Exception {
        server = new ProviderServer(Arrays.asList("alpha-1", "beta-2"));
        // Port 0 lets the system choose a free port, and url() returns the address in use.
        server.start(0);
        openModels();
        addProvider("lab", server.url() + "/v1/chat/completions", "");
        // A new provider lists no models until Refresh fetches them.
        assertTrue(app.text(), app.waitFor("No models cached yet", 3000));

        app.tap("Refresh");
        assertTrue(app.text(), app.waitFor("beta-2", 10000));
        app.tap("beta-2");
        assertEquals("beta-2", vm.getUiState().config.model);
        assertEquals("lab", vm.getUiState().config.active);
        assertTrue(app.waitFor("✓", 2000));

        // Remove on another provider leaves lab, active with its model.
        addProvider("ollama", server.url() + "/api/tags", "");
        // The active provider shows no Remove, so the one tapped belongs to ollama; lab and its
        // model remain.
        assertTrue(app.tap("Remove"));
        assertEquals(1, vm.getUiState().config.getProviders().size());
        assertEquals("beta-2", vm.getUiState().config.model);
    }

    @Test
    public void apiKeyIsSavedEncryptedAndCleared() throws Exception {
        openModels();
        addProvider("cloud", "http://127.0.0.1:9/v1", "sk-secret-1");
        // keyPrefs is a Kotlin Lazy whose value is the preferences holding keys; reading through
        // it returns the key in plain text.
        SharedPreferences keys = (SharedPreferences) ((kotlin.Lazy<?>) vm.config.keyPrefs).getValue();
        assertEquals("sk-secret-1", keys.getString("key:cloud", null));
        File raw = new File(app.activity.getDataDir(), "shared_prefs/rendarix_keys.xml");
        // The file on disk must not contain the key as typed, so it is stored encrypted.
        assertFalse(new String(Files.readAllBytes(raw.toPath()), StandardCharsets.UTF_8).contains("sk-secret-1"));
        // A later rewrite of the providers (here adding another) keeps the saved key shown.
        addProvider("lab", "http://127.0.0.1:9/v1", "");
        // Rewriting the provider list keeps the stored key, and the row still reports it as saved.
        assertTrue(app.text(), app.text().contains("key saved · Keystore"));

        app.tap("Replace key");
        app.tap("Clear");
        // Clear removes the key from storage.
        assertNull(keys.getString("key:cloud", null));
    }

    @Test
    public void finishedTurnAddsALedgerLineAndRotationKeepsTheNewest() throws Exception {
        UsageLedger ledger = (UsageLedger) vm.usageLedger.getValue();
        StringBuilder old = new StringBuilder();
        // Each line is about 137 bytes, so 20005 lines make roughly 2.7 MB, past the 2 MiB the
        // next check requires.
        String pad = "x".repeat(90);
        for (int i = 0; i < 20005; i++) {
            old.append("{\"t\":").append(i).append(",\"model\":\"old\",\"pt\":1,\"ct\":1,\"pad\":\"").append(pad).append("\"}\n");
        }
        Files.write(ledger.file.toPath(), old.toString().getBytes(StandardCharsets.UTF_8));
        assertTrue(ledger.file.length() > 2097152L);
        assertTrue(app.waitUntil(() -> vm.getUiState().engineReady, 20000));

        app.type("hello ledger");
        app.tap("Send");
        // The turn adds one entry and the file is over its limit, so rotation drops the five
        // oldest lines: 20000 old lines plus the new one make 20001, and the first left has t
        // equal to 5.
        assertTrue(app.waitUntil(() -> ledger.readEntries().size() == 20001, 20000));
        List<?> entries = ledger.readEntries();
        assertEquals(5, ((JSONObject) entries.get(0)).getLong("t"));
        JSONObject line = (JSONObject) entries.get(entries.size() - 1);
        // The new entry records prompt and completion tokens and a session id.
        assertTrue(line.getLong("pt") > 0 && line.getLong("ct") > 0);
        assertNotNull(line.getString("sid"));
    }
}
