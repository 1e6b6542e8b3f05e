package app.ui;

/** The "no value" marker a kinded supplier hands back for a kind it does not know. */
public final class UiDefaults {
    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "UiDefaults.DEFAULT";
        }
    };

    private UiDefaults() {
    }
}
