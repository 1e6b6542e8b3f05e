// Stand-in for a rememberSaveable spec (name used by the app's code: value.ValueSpec): its saver and the init function of the value.
package value;

public final class ValueSpec {
    public final Object saver;
    public final Object init;

    public ValueSpec(Object saver, Object init) {
        this.saver = saver;
        this.init = init;
    }
}
