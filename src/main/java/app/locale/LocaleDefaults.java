/*
 * Exposes one shared A1.a_2 instance, built with the argument 7 at class load.
 */
package app.locale;

public abstract class LocaleDefaults {
    public static final A1.a_2 defaults = new A1.a_2(7);
}
