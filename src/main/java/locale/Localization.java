/*
 * Groups a bundle loader, a translator and a locale. LocalizedText takes its language code from
 * the locale and its big-font name from the translator.
 */
package locale;

import app.bundle.BundleLoader;

import java.util.Locale;

public final class Localization {
    public final BundleLoader source;
    public final Translator translator;
    public final Locale locale;

    public Localization(BundleLoader source, Translator translator, Locale locale) {
        this.source = source;
        this.translator = translator;
        this.locale = locale;
    }
}
