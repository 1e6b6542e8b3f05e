/*
 * An immutable value holding one response's usage figures: token counts, cost, step count and the
 * name of what served it. Every field may be null, and equality and hashing cover all five fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class Usage {
    public final Long promptTokens;
    public final Long completionTokens;
    public final Double costUsd;
    public final Integer steps;
    public final String servedBy;

    public Usage(Long promptTokens, Long completionTokens, Double costUsd, Integer steps, String servedBy) {
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.costUsd = costUsd;
        this.steps = steps;
        this.servedBy = servedBy;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Usage(promptTokens=").append(this.promptTokens).append(", completionTokens=").append(this.completionTokens).append(", costUsd=").append(this.costUsd).append(", steps=").append(this.steps).append(", servedBy=").append(this.servedBy).append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, and a null field adds 0.
        // So two instances with all fields null hash to 0 and compare equal.
        int hash = (this.promptTokens == null ? 0 : this.promptTokens.hashCode()) * 31;
        return ((((((hash + (this.completionTokens == null ? 0 : this.completionTokens.hashCode())) * 31) + (this.costUsd == null ? 0 : this.costUsd.hashCode())) * 31) + (this.steps == null ? 0 : this.steps.hashCode())) * 31) + (this.servedBy != null ? this.servedBy.hashCode() : 0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promptTokens, ((Usage) other).promptTokens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completionTokens, ((Usage) other).completionTokens)) {
            return false;
        }
        // costUsd is compared as boxed Double with equals. Two NaN values therefore match, while
        // 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(this.costUsd, ((Usage) other).costUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, ((Usage) other).steps)) {
            return false;
        }
        return Intrinsics.areEqual(this.servedBy, ((Usage) other).servedBy);
    }
}
