/*
 * Finds a model's display name and quant label, either from a GGUF file's header metadata or from
 * its file name. readHeaderInfo loads at most the first 4 MiB and checks the magic. It then walks
 * the key/value pairs with readGgufString and skipValue, collecting general.name and the numeric
 * general.file_type, which fileTypeMap turns into a label. parseNameAndQuant instead splits a
 * trailing quant suffix off a file name with nameMatcher, and displayLabel joins the two parts.
 * Malformed input raises GgufFormatException inside the walkers and becomes a null result from
 * readHeaderInfo.
 */
package app.chat2;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** GGUF header metadata: embedded model name + file type (quant code). */
public abstract class GgufParser {
    //  general.file_type value → quant label.
    public static final Object fileTypeMap = MapsKt.mapOf(new Pair[]{new Pair(0L, "F32"), new Pair(1L, "F16"), new Pair(2L, "Q4_0"), new Pair(3L, "Q4_1"), new Pair(4L, "Q4_1"), new Pair(7L, "Q8_0"), new Pair(8L, "Q5_0"), new Pair(9L, "Q5_1"), new Pair(10L, "Q2_K"), new Pair(11L, "Q3_K_S"), new Pair(12L, "Q3_K_M"), new Pair(13L, "Q3_K_L"), new Pair(14L, "Q4_K_S"), new Pair(15L, "Q4_K_M"), new Pair(16L, "Q5_K_S"), new Pair(17L, "Q5_K_M"), new Pair(18L, "Q6_K"), new Pair(19L, "IQ2_XXS"), new Pair(20L, "IQ2_XS"), new Pair(21L, "Q2_K_S"), new Pair(22L, "IQ3_XS"), new Pair(23L, "IQ3_XXS"), new Pair(24L, "IQ1_S"), new Pair(25L, "IQ4_NL"), new Pair(26L, "IQ3_S"), new Pair(27L, "IQ3_M"), new Pair(28L, "IQ2_S"), new Pair(29L, "IQ2_M"), new Pair(30L, "IQ4_XS"), new Pair(31L, "IQ1_M"), new Pair(32L, "BF16"), new Pair(36L, "TQ1_0"), new Pair(37L, "TQ2_0"), new Pair(38L, "MXFP4")});

    /** Display label "name · quant" for a path or a bare file name. */
    public static String displayLabel(String pathOrName) {
        // A path such as "models/llama-3-Q4_K_M.gguf" is cut to "llama-3-Q4_K_M.gguf", while a
        // bare name without '/' passes through whole.
        Pair p = parseNameAndQuant(StringsKt.substringAfterLast(pathOrName, '/', pathOrName));
        String s = (String) p.getFirst();
        String q = (String) p.getSecond();
        // For that example the result is "llama-3 · Q4_K_M"; with no recognised suffix only the
        // name is returned.
        return q != null ? s + " · " + q : s;
    }

    public static Pair readHeaderInfo(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // At most 4 MiB is loaded, which fits an int; keys lying beyond it make the reads
            // underflow and the method return null.
            int len = (int) Math.min(raf.length(), 4194304L);
            String name;
            Long ft;
            // Shorter files cannot hold the fixed header, so they give null without parsing.
            if (len < 32) return null;
            byte[] data = new byte[len];
            raf.readFully(data);
            ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            //  Magic "GGUF".
            if (b.get() != 71 || b.get() != 71 || b.get() != 85 || b.get() != 70) throw new GgufFormatException();
            // Skip the uint32 version and the uint64 tensor count; only the key/value count that
            // follows is used.
            b.getInt();
            b.getLong();
            long kvCount = b.getLong(); name = null; ft = null;
            for (long i = 0; i < kvCount; i++) {
                // Stop as soon as both values are found.
                if (name != null && ft != null) break;
                if (!b.hasRemaining()) break;
                String key = readGgufString(b);
                // The walk ends at the first key outside the "general." prefix, so a general key
                // placed after any other key is never reached.
                if (!StringsKt.startsWith(key, "general.", false)) break;
                // The value type is read as an unsigned 32-bit code; types 8 and 4 are read here
                // and any other is skipped.
                int vt = (int) (b.getInt() & 0xffffffffL);
                // Only a string-typed general.name and a uint32-typed general.file_type are kept;
                // the same keys with another type are skipped and stay null.
                if (vt == 8) { String v = readGgufString(b); if (key.equals("general.name")) name = v; }
                else if (vt == 4) { long v = b.getInt() & 0xffffffffL; if (key.equals("general.file_type")) ft = v; }
                else skipValue(b, vt, 0);
            }
            // Either half may be null; a valid file with no general keys gives (null, null).
            return new Pair(name, ft);
        } catch (Exception e) {
            // Any failure, whether IO, a bad magic, buffer underflow or GgufFormatException, turns
            // into null.
            return null;
        }
    }

    //  Extracts a human name + probable quant from plain file names (no GGUF header).
    public static final Regex nameMatcher = new Regex("(?i)[-._](i?q[0-9]+(?:_[a-z0-9]+)*|b?f16|f32|tq[0-9]_[0-9]|mxfp4)$");

    public static Pair parseNameAndQuant(String fileName) {
        String base = fileName;
        // The ".gguf" suffix is dropped, ignoring case, only when something precedes it, so a name
        // of just ".gguf" stays as is.
        if (base.length() > 5 && StringsKt.endsWith(base.toLowerCase(Locale.ROOT), ".gguf", false)) base = StringsKt.dropLast(base, 5);
        // The pattern is anchored at the end, so only a trailing suffix such as "-Q4_K_M", ".bf16"
        // or "_mxfp4" matches.
        MatchResult m = nameMatcher.find(base, 0);
        if (m == null) return new Pair(base, null);
        // The name stops before the separator: "Mistral-7B.Q5_K_S" splits into "Mistral-7B" and
        // "Q5_K_S".
        String name = base.substring(0, m.getRange().getFirst());
        return new Pair(name, m.getGroupValues().get(1).toUpperCase(Locale.ROOT));
    }

    public static String readGgufString(ByteBuffer buffer) throws GgufFormatException {
        //  Container format: length-prefixed (uint64) string, no terminator.
        long len = buffer.getLong();
        //  Reject negative (high-bit) and oversized lengths.
        if (len < 0 || len > 16000000) throw new GgufFormatException();
        // The length check above keeps this cast within int range; fewer remaining bytes than len
        // make get throw BufferUnderflowException.
        byte[] bytes = new byte[(int) len];
        buffer.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    /**
     * Moves the buffer past one value of the given type code without keeping it, recursing into
     * arrays with depth counting the nesting.
     */
    public static void skipValue(ByteBuffer buffer, int type, int depth) throws GgufFormatException {
        // Nesting deeper than 8 array levels is refused, which bounds the recursion.
        if (depth > 8) throw new GgufFormatException();
        switch (type) {
        case 0: case 1: case 7: //  u8/i8/bool → 1 byte
            // Buffer.position throws IllegalArgumentException when the new position passes the
            // limit, and readHeaderInfo turns that into null.
            buffer.position(buffer.position() + 1);
            break;
        case 2: case 3: //  u16/i16 → 2 bytes
            buffer.position(buffer.position() + 2);
            break;
        case 4: case 5: case 6: //  u32/i32/f32 → 4 bytes
            buffer.position(buffer.position() + 4);
            break;
        case 8: //  string
            readGgufString(buffer);
            break;
        case 9: { //  array: element-type(u32) + count(u64) + elements → cap + recursive
            int elementType = (int) (buffer.getInt() & 0xffffffffL);
            //  Reject negative or oversized counts before looping.
            long count = buffer.getLong();
            if (count < 0 || count > 10000000) throw new GgufFormatException();
            // count is capped at 10,000,000 above, so the int counter cannot overflow.
            for (int i = 0; i < count; i++) skipValue(buffer, elementType, depth + 1);
            break;
        }
        case 10: case 11: case 12: //  u64/i64/f64 → 8 bytes
            buffer.position(buffer.position() + 8);
            break;
        // An unknown type code has no known size, so it cannot be skipped.
        default:
            throw new GgufFormatException();
        }
    }
}
