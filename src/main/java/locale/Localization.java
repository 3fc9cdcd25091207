package locale;

import i18n.LocaleSource;

import java.util.Locale;

/**
 * Groups the locale source, translator and locale that text lookup reads from.
 */
public final class Localization {
    public final LocaleSource source;
    public final Translator translator;
    public final Locale locale;

    public Localization(LocaleSource source, Translator translator, Locale locale) {
        this.source = source;
        this.translator = translator;
        this.locale = locale;
    }
}
