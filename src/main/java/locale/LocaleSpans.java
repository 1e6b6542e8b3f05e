package locale;

import app.locale.AppLocale;
import intl.LocaleSelection;

import paint.AndroidTextPaint;

import collections.LocaleUtils;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Locale spans (Android `LocaleSpan` + `textLocales`).
 */
public final class LocaleSpans {

    public static final LocaleSpans INSTANCE = new LocaleSpans();

    /** LocaleSpan using the bridged Android locale list. */
    public final Object toLocaleSpan(LocaleSelection selection) {
        // systemLocales gives the list's starting size; the list holds each app locale of the
        // selection in iteration order. An empty result gives an empty LocaleList.
        List<Locale> all = new ArrayList<Locale>(LocaleUtils.systemLocales(selection));
        Iterator<AppLocale> it = selection.locales.iterator();
        while (it.hasNext()) {
            all.add(it.next().locale);
        }
        Locale[] arr = all.toArray(new Locale[0]);
        return new LocaleSpan(new LocaleList(arr));
    }

    /** Set buffer/paint text locales from the bridged selection. */
    public final void applyTextLocales(AndroidTextPaint textTarget, LocaleSelection selection) {
        List<Locale> all = new ArrayList<Locale>(LocaleUtils.systemLocales(selection));
        Iterator<AppLocale> it = selection.locales.iterator();
        while (it.hasNext()) {
            all.add(it.next().locale);
        }
        Locale[] arr = all.toArray(new Locale[0]);
        // Same list order as toLocaleSpan.
        textTarget.setTextLocales(new LocaleList(arr));
    }
}
