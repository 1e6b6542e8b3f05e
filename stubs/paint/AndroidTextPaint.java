// Stand-in for Compose's text paint as a target of locales (name used by the app's code: paint.AndroidTextPaint).
package paint;

public interface AndroidTextPaint {
    void setTextLocales(android.os.LocaleList locales);
}
