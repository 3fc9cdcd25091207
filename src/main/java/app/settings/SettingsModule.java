package app.settings;

import app.arcade.LinkParams;

/** Module of the share-link settings (ConstantProvider kind 2). */
public class SettingsModule {
    /** Placeholders stand for the project's own link domain and store ids, as elsewhere in the tree. */
    public static final LinkParams DEFAULT = new LinkParams("https://YOUR_LINK_DOMAIN/links/",
            "com.rensalix.checkersit", "YOUR_IOS_BUNDLE_ID", "YOUR_IOS_APP_STORE_ID",
            "Checkers", "YOUR_SOCIAL_DESCRIPTION", "YOUR_SOCIAL_IMAGE_URL");
}
