/*
 * Immutable value holding model, budget, embedding and recall settings plus the raw JSON they came
 * from, with field-by-field equality, hashing and text form. equals, hashCode and toString each
 * walk the fields in the same declared order, and hashCode uses only fields that equals compares,
 * so equal snapshots hash alike.
 */
package app.chat2;

import java.util.List;

import org.json.JSONObject;

/** A configuration snapshot. */
public final class RendarixConfig {
    public final String provider;
    public final String model;
    public final String effort;
    public final boolean brain;
    public final boolean ml;
    public final String rlm;
    public final long ctxWindow;
    public final long maxOutput;
    public final double budgetUsd;
    public final String embedProvider;
    public final String embedModel;
    public final double recallMin;
    public final long recallBudget;
    public final String active;
    /**
     * Declared as Object but filled from the constructor's List, so getProviders can cast it back
     * without failing.
     */
    public final Object providers;
    public final JSONObject raw;

    public RendarixConfig(String provider, String model, String effort, boolean brain, boolean ml, String rlm,
            long ctxWindow, long maxOutput, double budgetUsd, String embedProvider, String embedModel,
            double recallMin, long recallBudget, String active, List providers, JSONObject raw) {
        this.provider = provider;
        this.model = model;
        this.effort = effort;
        this.brain = brain;
        this.ml = ml;
        this.rlm = rlm;
        this.ctxWindow = ctxWindow;
        this.maxOutput = maxOutput;
        this.budgetUsd = budgetUsd;
        this.embedProvider = embedProvider;
        this.embedModel = embedModel;
        this.recallMin = recallMin;
        this.recallBudget = recallBudget;
        this.active = active;
        this.providers = providers;
        this.raw = raw;
    }

    /**
     * Returns the very list given to the constructor, not a copy.
     */
    public final List getProviders() {
        return (List) this.providers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendarixConfig)) {
            return false;
        }
        // The string fields, providers and raw are compared with their own equals, so both sides
        // need them non-null; a null here throws instead of returning false.
        if (!this.provider.equals(((RendarixConfig) obj).provider)) {
            return false;
        }
        if (!this.model.equals(((RendarixConfig) obj).model)) {
            return false;
        }
        if (!this.effort.equals(((RendarixConfig) obj).effort)) {
            return false;
        }
        if (this.brain != ((RendarixConfig) obj).brain) {
            return false;
        }
        if (this.ml != ((RendarixConfig) obj).ml) {
            return false;
        }
        if (!this.rlm.equals(((RendarixConfig) obj).rlm)) {
            return false;
        }
        if (this.ctxWindow != ((RendarixConfig) obj).ctxWindow) {
            return false;
        }
        if (this.maxOutput != ((RendarixConfig) obj).maxOutput) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN budgets count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.budgetUsd, ((RendarixConfig) obj).budgetUsd) != 0) {
            return false;
        }
        if (!this.embedProvider.equals(((RendarixConfig) obj).embedProvider)) {
            return false;
        }
        if (!this.embedModel.equals(((RendarixConfig) obj).embedModel)) {
            return false;
        }
        if (Double.compare(this.recallMin, ((RendarixConfig) obj).recallMin) != 0) {
            return false;
        }
        if (this.recallBudget != ((RendarixConfig) obj).recallBudget) {
            return false;
        }
        if (!this.active.equals(((RendarixConfig) obj).active)) {
            return false;
        }
        if (!this.providers.equals(((RendarixConfig) obj).providers)) {
            return false;
        }
        if (!this.raw.equals(((RendarixConfig) obj).raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds provider, model, effort, brain, ml, rlm, ctxWindow and maxOutput in the order
        // equals checks them, passing 31 as the multiplier at each step; the same fields must be
        // non-null here too.
        int headHash = B.s_2.c(B.s_2.c(B.s_2.d(B.s_2.e(B.s_2.e(B.s_2.d(B.s_2.d(this.provider.hashCode() * 31, 31,
                this.model), 31, this.effort), 31, this.brain), 31, this.ml), 31, this.rlm), 31, this.ctxWindow), 31,
                this.maxOutput);
        // Double.hashCode agrees with Double.compare equality: NaN budgets hash alike, and 0.0 and
        // -0.0 hash apart just as they compare unequal.
        int embedHash = B.s_2.d(B.s_2.d((Double.hashCode(this.budgetUsd) + headHash) * 31, 31, this.embedProvider),
                31, this.embedModel);
        int recallHash = B.s_2.d(B.s_2.c((Double.hashCode(this.recallMin) + embedHash) * 31, 31, this.recallBudget),
                31, this.active);
        // providers and raw are added last, matching the final two checks in equals.
        int providersHash = (this.providers.hashCode() + recallHash) * 31;
        return this.raw.hashCode() + providersHash;
    }

    @Override
    public final String toString() {
        // Prints every field including the whole raw JSON, so the text grows with the config's
        // size.
        return "RendarixConfig(provider=" + this.provider + ", model=" + this.model + ", effort=" + this.effort
                + ", brain=" + this.brain + ", ml=" + this.ml + ", rlm=" + this.rlm + ", ctxWindow=" + this.ctxWindow
                + ", maxOutput=" + this.maxOutput + ", budgetUsd=" + this.budgetUsd + ", embedProvider="
                + this.embedProvider + ", embedModel=" + this.embedModel + ", recallMin=" + this.recallMin
                + ", recallBudget=" + this.recallBudget + ", active=" + this.active + ", providers=" + this.providers
                + ", raw=" + this.raw + ")";
    }
}
