package common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import locale.LocalizedText;

/** A (target, kind) action; kind 4 loads the LocalizedText bundles once the assets are ready. */
public final class IndexedListener implements Runnable {

  public final Object target;
  public final int kind;

  public IndexedListener(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public void run() {
    LocalizedText text = (LocalizedText) target;
    for (String name : text.localization.source.names) {
      text.bundles.put(name, I18NBundle.createBundle(Gdx.files.internal("i18n/" + name), text.localization.locale));
    }
  }
}
