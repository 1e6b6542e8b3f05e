/*
 * Checks that ModelLabeler.displayName takes a model label from a GGUF header when one parses, and
 * from the file name when GgufParser.readHeaderInfo returns null.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GgufParserTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the ASCII magic, fixed header integers and three entries in little-endian order. Only
     * the bytes up to the buffer's position are copied, so the file ends after the last entry.
     * Names that don't fit in 4096 bytes throw.
     */
    private static byte[] gguf(String name, long fileType) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer b = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        b.put("GGUF".getBytes(StandardCharsets.US_ASCII)).putInt(3).putLong(0).putLong(3);
        key(b, "general.architecture"); b.putInt(8); str(b, "llama");
        key(b, "general.name"); b.putInt(8); str(b, name);
        key(b, "general.file_type"); b.putInt(4); b.putInt((int) fileType);
        out.write(b.array(), 0, b.position());
        return out.toByteArray();
    }

    private static void key(ByteBuffer b, String k) { str(b, k); }

    /**
     * A string is an 8-byte length followed by its UTF-8 bytes, so "llama" takes 13 bytes.
     */
    private static void str(ByteBuffer b, String s) {
        byte[] v = s.getBytes(StandardCharsets.UTF_8);
        b.putLong(v.length).put(v);
    }

    @Test public void labelComesFromTheHeader() throws Exception {
        File f = tmp.newFile("weights.gguf");
        Files.write(f.toPath(), gguf("Tiny Llama", 15));
        // File type 15 is expected to show as Q4_K_M after the name.
        assertEquals("Tiny Llama · Q4_K_M", ModelLabeler.displayName(f));
    }

    @Test public void labelFallsBackToTheFileName() throws Exception {
        File f = tmp.newFile("mistral-7b-instruct.Q5_K_S.gguf");
        Files.write(f.toPath(), "not a gguf file at all, just some text".getBytes(StandardCharsets.UTF_8));
        assertNull(GgufParser.readHeaderInfo(f));
        assertEquals("mistral-7b-instruct · Q5_K_S", ModelLabeler.displayName(f));
    }
}
