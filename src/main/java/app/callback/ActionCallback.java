package app.callback;

import app.arcade.PromotionDisplay;

/** Runnable chosen by mode; mode 6 (MainMenu's share button) shares with no score, like the /share link. */
public final class ActionCallback implements Runnable {
  public final PromotionDisplay display;
  public final int mode;

  public ActionCallback(PromotionDisplay display, int mode) {
    this.display = display;
    this.mode = mode;
  }

  @Override
  public void run() {
    display.showPromotion(0L, null, null, null);
  }
}
