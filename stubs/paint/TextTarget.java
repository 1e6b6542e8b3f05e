// Stand-in for Compose's text paint as a target of locales (name used by the app's code: paint.TextTarget).
package paint;

public interface TextTarget {
    void setTextLocales(android.os.LocaleList locales);
}
