// Stand-in for Compose's text.intl.LocaleList (name used by the app's code: intl.LocaleSelection): a collection of app locales.
package intl;

import app.locale.AppLocale;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class LocaleSelection extends AbstractCollection<AppLocale> {
    public final List<AppLocale> locales;

    public LocaleSelection(List<AppLocale> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<AppLocale> iterator() {
        return locales.iterator();
    }

    @Override
    public int size() {
        return locales.size();
    }
}
