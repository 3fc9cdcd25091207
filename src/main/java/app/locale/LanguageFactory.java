/*
 * Hands out a new DefaultLanguage per get; Holder lazily keeps one shared factory.
 */
package app.locale;

public final class LanguageFactory implements javax.inject.Provider {

   @Override
   public Object get() {
      return new DefaultLanguage();
   }

   public static final class Holder {
      public static final LanguageFactory instance = new LanguageFactory();
   }
}
