package app.support2;

import value.EmptyValueHolder;
import value.ValueSpec;

public abstract class Defaults {
    /**
     * Uses EMPTY, so the spec's provider produces null instead of a random UUID.
     */
    public static final ValueSpec spec = new ValueSpec(EmptyValueHolder.instance, UuidProvider.EMPTY);
}
