/*
 * Holds two injected providers, one for a logger factory and one for an asset manager, and rejects
 * a null provider at construction through checkNotNull. The exception message gives the argument's
 * position, 1 for the logger provider and 2 for the asset provider.
 */
package app.boardui;

import com.badlogic.gdx.assets.AssetManager;
import javax.inject.Provider;
import logging.LoggerFactory;

public final class AssetScreenFactory {
  public final Provider<LoggerFactory>
    loggerProvider;
  public final Provider<AssetManager>
    assetsProvider;

  public AssetScreenFactory(
    Provider<LoggerFactory>
      loggerProvider,
    Provider<AssetManager>
      assetsProvider
  ) {
    this.loggerProvider = checkNotNull(
      loggerProvider,
      1
    );
    this.assetsProvider =
      checkNotNull(assetsProvider, 2);
  }

  /**
   * Returns the reference unchanged when it is not null, so the check and the field assignment fit
   * in one expression.
   */
  public static <T> T checkNotNull(
    T reference,
    int argumentIndex
  ) {
    if (reference == null) {
      throw new NullPointerException(
        "@AutoFactory method "
          + "argument is null but is"
          + " not marked @Nullable. "
          + "Argument index: "
          + argumentIndex
      );
    }
    return reference;
  }
}
