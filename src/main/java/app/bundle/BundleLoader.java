package app.bundle;

import java.util.List;

/** Names the I18N bundles to load (files "i18n/<name>" in the assets). */
public final class BundleLoader {

  public final List<String> names;

  public BundleLoader(List<String> names) {
    this.names = names;
  }
}
