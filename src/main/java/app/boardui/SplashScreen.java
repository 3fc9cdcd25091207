/*
 * Full-screen splash that shows an image loaded through AssetLoader from the configured path, over
 * a solid background colour from the same config. It is laid out at the given Cache width and is
 * named "Splash" for screen-view logging. It shows no back button and does nothing on hide;
 * SplashDismisser uses its logger.
 */
package app.boardui;

import app.assets.AssetLoader;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import drawables.ColorUtil;
import geometry.Cache;
import logging.Logger;
import logging.LoggerFactory;

@AutoFactory
public class SplashScreen extends Screen {

  public final Image splashImage;
  public final Logger log;
  public final ScreenManager splashConfig;

  public SplashScreen(
          @Provided LoggerFactory loggerFactory,
          @Provided AssetManager assetManager,
          Cache size,
          ScreenManager splashConfig) {
    log = loggerFactory.create(SplashScreen.class);
    this.splashConfig = splashConfig;
    // Scaling.fit keeps the image's aspect ratio inside its cell.
    splashImage =
            new Image(
                    ColorUtil.textureDrawable(
                            AssetLoader.load(
                                    log, assetManager, splashConfig.imagePath, Texture.class)),
                    Scaling.fit);
    setBackground(ColorUtil.colorDrawable(splashConfig.backgroundColor));
    validate();
    // The constructor and layout both clear children before adding, so a rebuild never leaves a
    // second image cell.
    clearChildren();
    add(splashImage).prefWidth(size.width);
  }

  @Override
  public void layout(Cache size) {
    validate();
    clearChildren();

    add(splashImage).prefWidth(size.width);
  }

  @Override
  public boolean hasBackButton() {
    return false;
  }

  @Override
  public String getScreenName() {
    return "Splash";
  }

  @Override
  public void onHide() {}
}
