package locale;

/** Maps a language code to the code used in font paths. */
public interface Translator {
    String translate(String languageCode);
}
