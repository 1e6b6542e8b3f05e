package app.chat2;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/** One saved provider (display metadata only; the API key itself is not held here). */
public final class ProviderEntry {
    public final String name;
    public final String endpoint;
    public final String model;
    public final String profile;
    /**
     * Records only whether a key exists; no field here holds the key.
     */
    public final boolean hasApiKey;
    /** The line the provider card shows under the name: the model and the endpoint it is served from. */
    public final String description;

    public ProviderEntry(String name, String endpoint, String model, String profile, boolean hasApiKey) {
        this.name = name;
        this.endpoint = endpoint;
        this.model = model;
        this.profile = profile;
        this.hasApiKey = hasApiKey;
        this.description = model == null || model.length() == 0 ? endpoint : model + " \u00b7 " + endpoint;
    }

    public final String getName() {
        return name;
    }

    /**
     * The key the settings card keeps this provider's edit drafts under: the stored name, endpoint,
     * model and format, so the drafts start again from the stored values whenever those change.
     */
    public final String stateKey() {
        return name + "|" + endpoint + "|" + model + "|" + profile;
    }

    /**
     * hasApiKey is not written, so this JSON carries no key flag.
     */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("endpoint", endpoint).put("model", model).put("profile", profile);
    }

    /**
     * Entries that differ only in hasApiKey are unequal, even though toJson produces the same
     * object for both.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProviderEntry)) {
            return false;
        }
        ProviderEntry other = (ProviderEntry) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(endpoint, other.endpoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(profile, other.profile)) {
            return false;
        }
        return hasApiKey == other.hasApiKey;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so name must be non-null here even though equals
        // accepts null.
        int hash = B.s_2.d(B.s_2.d(B.s_2.d(name.hashCode() * 31, 31, endpoint), 31, model), 31, profile);
        return Boolean.hashCode(hasApiKey) + hash;
    }

    @Override
    public final String toString() {
        return "ProviderEntry(name=" + name + ", endpoint=" + endpoint + ", model=" + model + ", profile=" + profile
                + ", hasApiKey=" + hasApiKey + ")";
    }
}
