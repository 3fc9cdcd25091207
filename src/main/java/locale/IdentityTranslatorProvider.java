/*
 * Creates a new IdentityTranslator on every get; Holder keeps one shared provider.
 */
package locale;

public final class IdentityTranslatorProvider implements javax.inject.Provider {

  @Override
  public Object get() {
    return new IdentityTranslator();
  }

  public static final class Holder {
    public static final IdentityTranslatorProvider INSTANCE = new IdentityTranslatorProvider();
  }
}
