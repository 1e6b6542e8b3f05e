// Stand-in for Compose's TextRange (name used by the app's code: text.TextRange): start in the high 32 bits, end in the low.
package text;

public final class TextRange {
    private TextRange() {
    }

    public static final Object Companion = new Object();
    /** A range the layout could not give. */
    public static final long Unspecified = Long.MIN_VALUE;

    public static int getStart(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getEnd(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int getLength(long range) {
        return getEnd(range) - getStart(range);
    }

    public static boolean isUnspecified(long range) {
        return range == Unspecified;
    }
}
