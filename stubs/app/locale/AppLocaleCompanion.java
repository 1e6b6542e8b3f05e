// Stand-in for Compose's text.intl.Locale.Companion object (name used by the app's code: app.locale.AppLocaleCompanion).
package app.locale;

public final class AppLocaleCompanion {
}
