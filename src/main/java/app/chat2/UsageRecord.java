/*
 * An immutable value for one ledger record: the time, model, provider, token counts, cost in USD
 * and an optional session id. Counts and cost are primitives, so only the three strings can be
 * null, and equality and hashing cover all seven fields.
 */
package app.chat2;

import app.compose.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class UsageRecord {
    public final long timestamp;
    public final String model;
    public final String provider;
    public final long promptTokens;
    public final long completionTokens;
    public final double costUsd;
    public final String sessionId;

    public UsageRecord(long timestamp, String model, String provider, long promptTokens, long completionTokens, double costUsd, String sessionId) {
        this.timestamp = timestamp;
        this.model = model;
        this.provider = provider;
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.costUsd = costUsd;
        this.sessionId = sessionId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels are abbreviated, for example promptTokens prints as "pt" and sessionId as
        // "sid", and the class prints under the name "Entry".
        sb.append("Entry(t=").append(this.timestamp).append(", model=").append(this.model).append(", provider=").append(this.provider).append(", pt=").append(this.promptTokens).append(", ct=").append(this.completionTokens).append(", cost=").append(this.costUsd).append(", sid=").append(this.sessionId).append(")");
        return sb.toString();
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.timestamp) * 31;
        // Folds the fields in declaration order with multiplier 31. costUsd uses Double.hashCode,
        // which agrees with the Double.compare test in equals, and a null sessionId adds 0.
        return (ComposerHelpers.mixLong(ComposerHelpers.mixLong(ComposerHelpers.mixString(ComposerHelpers.mixString(hash, 31, this.model), 31, this.provider), 31, this.promptTokens), 31, this.completionTokens) + Double.hashCode(this.costUsd)) * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageRecord)) {
            return false;
        }
        if (this.timestamp != ((UsageRecord) other).timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, ((UsageRecord) other).model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, ((UsageRecord) other).provider)) {
            return false;
        }
        if (this.promptTokens != ((UsageRecord) other).promptTokens) {
            return false;
        }
        if (this.completionTokens != ((UsageRecord) other).completionTokens) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike a plain
        // equality test on the primitive values.
        if (Double.compare(this.costUsd, ((UsageRecord) other).costUsd) != 0) {
            return false;
        }
        // A null sessionId matches only another null.
        return Intrinsics.areEqual(this.sessionId, ((UsageRecord) other).sessionId);
    }
}
