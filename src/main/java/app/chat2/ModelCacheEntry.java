/*
 * Holds one model catalog fetch: the model list, whether it succeeded, an optional error and note,
 * whether it came from cache, and the time stored in at. equals, hashCode and toString each cover
 * all six fields in that order, so two entries are equal only when every field matches.
 */
package app.chat2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** A model catalog fetch result (one cache entry). */
public final class ModelCacheEntry {
    public final Object models;
    public final boolean ok;
    public final String error;
    public final String note;
    public final boolean cached;
    /**
     * Because at takes part in equality, the same result recorded at two different times gives two
     * unequal entries.
     */
    public final long at;

    public ModelCacheEntry(List models, boolean ok, String error, String note, boolean cached, long at) {
        this.models = models;
        this.ok = ok;
        this.error = error;
        this.note = note;
        this.cached = cached;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelCacheEntry)) {
            return false;
        }
        ModelCacheEntry other = (ModelCacheEntry) o;
        if (!models.equals(other.models)) {
            return false;
        }
        if (ok != other.ok) {
            return false;
        }
        // error and note may be null, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        if (cached != other.cached) {
            return false;
        }
        return at == other.at;
    }

    @Override
    public final int hashCode() {
        int hash = B.s_2.e(models.hashCode() * 31, 31, ok);
        // A null error or note adds 0 to the hash.
        int withError = (hash + (error == null ? 0 : error.hashCode())) * 31;
        int withCached = B.s_2.e((withError + (note != null ? note.hashCode() : 0)) * 31, 31, cached);
        // Long.hashCode folds the 64-bit at into an int by XORing its upper and lower halves.
        return Long.hashCode(at) + withCached;
    }

    @Override
    public final String toString() {
        return "ModelCacheEntry(models=" + models + ", ok=" + ok + ", error=" + error + ", note=" + note + ", cached="
                + cached + ", at=" + at + ")";
    }
}
