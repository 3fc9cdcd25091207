/*
 * Returns the given language string unchanged.
 */
package locale;

public class IdentityTranslator implements Translator {

    @Override
    public String translate(String language) {
        return language;
    }
}
