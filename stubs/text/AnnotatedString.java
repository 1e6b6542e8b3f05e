// Stand-in for Compose's AnnotatedString as the text-field helpers use it (name used by the app's code: text.AnnotatedString).
package text;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedString {
    public final String text;
    /** The annotation ranges, or null when there are none. */
    public final List<AnnotatedRange> annotations;

    public AnnotatedString(String text, List<AnnotatedRange> annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    /** subSequence(start, end): the ranges that overlap are kept, cut to the new bounds. */
    public AnnotatedString subSequence(int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
        }
        List<AnnotatedRange> kept = null;
        if (annotations != null) {
            kept = new ArrayList<>();
            for (AnnotatedRange r : annotations) {
                if (r.start < end && start < r.end || r.start == r.end && r.start >= start && r.start <= end) {
                    kept.add(new AnnotatedRange(r.item, Math.max(r.start, start) - start, Math.min(r.end, end) - start));
                }
            }
        }
        return new AnnotatedString(text.substring(start, end), kept);
    }

    @Override
    public String toString() {
        return text;
    }
}
