/*
 * Translates keys with I18NBundles stored by name in bundles, and serves fonts and the big-font
 * path. The constructor fills neither bundles nor fonts, so getBundle and the font getters throw
 * NullPointerException until they are set. translate returns the key itself for English or when
 * the key is missing, and returns reversed text for Arabic.
 */
package locale;

import app.action.PieceTypeFilter;
import app.locale.LanguageSource;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import common.IndexedListener;
import events.EventBus;
import events.FilteredListener;
import events.SecondPlayerEvent;
import logging.Logger;
import logging.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Objects;

public final class LocalizedText {

    public final Localization localization;
    public final String languageCode;
    public final Map<String, I18NBundle> bundles = new HashMap<>();
    public final AssetManager assets;
    public final Logger logger;
    public BitmapFont regularFont;
    public BitmapFont bigFont;
    public BitmapFont titleFont;
    public BitmapFont smallFont;

    public LocalizedText(
            LanguageSource languageSource,
            LoggerFactory loggerFactory,
            AssetManager assets,
            Localization localization,
            EventBus<SecondPlayerEvent> eventDispatch) {
        this.logger = loggerFactory.create(LocalizedText.class);
        this.assets = assets;
        this.localization = localization;
        this.languageCode = localization.locale.getLanguage();
        
        logger.log("System Language Code: " + languageSource.getLanguage());
        logger.log("Language Code: " + languageCode);

        // Registers this object with index 4 for second-player events that pass PieceTypeFilter.SERVICE_EVENT.
        eventDispatch.subscribe(new FilteredListener(
            PieceTypeFilter.SERVICE_EVENT,
            new IndexedListener(this, 4)));
    }

    public String translate(String bundle, String key) {
        try {
            // English returns before any bundle lookup, so it works even when no bundles are
            // loaded.
            if (languageCode.equals("en")) {
                return key;
            }
            // For "ar", a value "abc" would be returned as "cba".
            String value = getBundle(bundle).get(key);
            // Arabic strings are reversed before being returned
            return languageCode.equals("ar") ? new StringBuilder(value).reverse().toString() : value;
        } catch (MissingResourceException e) {
            // A missing key falls back to the key itself, so the UI still shows text.
            logger.log("Do not find key %s", key);
            return key;
        } catch (NullPointerException e) {
            logger.log("There is a problem with key %s", key);
            // A NullPointerException, such as getBundle's for an unloaded bundle, is logged and
            // then rethrown.
            throw e;
        }
    }

    public final I18NBundle getBundle(String bundle) {
        I18NBundle resource = bundles.get(bundle);
        com.google.common.base.Preconditions.checkNotNull(resource, "Resource null: " + bundle);
        return resource;
    }

    public BitmapFont getBigFont() {
        Objects.requireNonNull(bigFont);
        return bigFont;
    }

    public BitmapFont getTitleFont() {
        Objects.requireNonNull(titleFont);
        return titleFont;
    }

    public final String getBigFontPath() {
        // With IdentityTranslator and language "de", this gives "de_fontBig.fnt".
        return localization.translator.translate(languageCode) + "_fontBig.fnt";
    }
}
