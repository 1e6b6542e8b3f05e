/*
 * Wraps a Locale so equality, hashing and printing all go through its BCP 47 language tag.
 */
package app.locale;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/** A locale that is compared, hashed and printed by its language tag. */
public final class AppLocale {
    public static final AppLocaleCompanion Companion = new AppLocaleCompanion();
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AppLocale)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Locales built differently but with the same tag count as equal, such as new Locale("en",
        // "US") and Locale.forLanguageTag("en-US"); hashCode uses the same tag, so they hash
        // alike.
        return Intrinsics.areEqual(this.locale.toLanguageTag(), ((AppLocale) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
