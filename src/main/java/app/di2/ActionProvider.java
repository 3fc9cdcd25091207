/*
 * Each get call builds a new MainMenu.ButtonConfig, enabled with true, whose ActionCallback wraps
 * the PromotionDisplay freshly obtained from promotionProvider. The module is only null-checked,
 * after the promotion provider has already been queried.
 */
package app.di2;

import app.boardui.MainMenu;
import app.callback.ActionCallback;
import app.arcade.PromotionDisplay;

import java.util.Objects;

public final class ActionProvider implements javax.inject.Provider {
  public final AppModule module;
  public final javax.inject.Provider<PromotionDisplay> promotionProvider;

  public ActionProvider(AppModule module, javax.inject.Provider<PromotionDisplay> promotionProvider) {
    this.module = module;
    this.promotionProvider = promotionProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    PromotionDisplay promotion = promotionProvider.get();
    Objects.requireNonNull(module);
    return new MainMenu.ButtonConfig(true,new ActionCallback(promotion, 6));
  }
}
