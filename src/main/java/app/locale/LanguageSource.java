/*
 * Abstraction over where the current language code comes from.
 */
package app.locale;

public interface LanguageSource {
   String getLanguage();
}
