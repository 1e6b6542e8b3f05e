// Stand-in for the text-range overlap test of Compose's AnnotatedString (name used by the app's code:
// text.RangeUtils): [lStart, lEnd) and [rStart, rEnd) overlap, or one holds the other (so empty ranges count).
package text;

public final class RangeUtils {
    private RangeUtils() {}

    public static boolean rangesIntersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || (lStart <= rStart && rEnd <= lEnd)
                || (rStart <= lStart && lEnd <= rEnd);
    }
}
