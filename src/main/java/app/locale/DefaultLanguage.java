/*
 * Reports the JVM default locale's language code, lowercased under English rules so
 * locale-specific casing cannot alter it.
 */
package app.locale;

import java.util.Locale;

public class DefaultLanguage implements LanguageSource {

   @Override
   public String getLanguage() {
      return Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH);
   }
}
