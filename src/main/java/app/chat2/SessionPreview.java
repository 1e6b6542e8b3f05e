/*
 * Value object for a saved session: an id and label, both checked non-null in the constructor,
 * plus its list of turns.
 */
package app.chat2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Summary of one saved session. */
public final class SessionPreview {
    public final String id;
    public final String label;
    public final List turns;

    public SessionPreview(String id, String label, List turns) {
        // checkNotNullParameter throws at once on a null id or label, while turns is taken as
        // given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
        this.turns = turns;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionPreview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((SessionPreview) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ((SessionPreview) obj).label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turns, ((SessionPreview) obj).turns)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // turns is dereferenced here though the constructor never checks it, so hashing needs
        // non-null turns; equals handles nulls through areEqual.
        return this.turns.hashCode() + B.s_2.d(this.id.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "SessionPreview(id=" + this.id + ", label=" + this.label + ", turns=" + this.turns + ")";
    }
}
