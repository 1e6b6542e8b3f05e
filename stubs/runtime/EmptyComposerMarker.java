// Stand-in for Compose's Composer.Empty marker holder (name used by the app's code: runtime.EmptyComposerMarker).
package runtime;

public final class EmptyComposerMarker {
    /** Composer.Empty */
    public static final J.a0_2 Empty = J.l_2.b;
    public static final J.a0_2 empty = J.l_2.b;

    private EmptyComposerMarker() {
    }
}
