/*
 * Holds one shared ValueSpec built from AutoSaver.instance and UuidProvider.EMPTY.
 */
package app.support2;

import value.AutoSaver;
import value.ValueSpec;

public abstract class Defaults {
    public static final ValueSpec spec = new ValueSpec(AutoSaver.instance, UuidProvider.EMPTY);
}
