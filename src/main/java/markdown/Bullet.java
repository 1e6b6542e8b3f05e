/*
 * Immutable Block subtype holding one bullet's text, with equality, hash code and string form all
 * based only on that text.
 */
package markdown;

import kotlin.jvm.internal.Intrinsics;

public final class Bullet extends Block {
    public final String text;

    public Bullet(String $text) {
        super();
        // A null text is rejected here, so hashCode can call text.hashCode() without a null check.
        Intrinsics.checkNotNullParameter($text, "text");
        this.text = $text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bullet)) {
            return false;
        }
        Bullet bullet = (Bullet) other;
        if (!Intrinsics.areEqual(this.text, bullet.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Bullet(text=" + this.text + ")";
    }
}
