/*
 * Provider that builds a MainMenu.Visibility from the current product tier, asking
 * purchaseStatusProvider again on each get call.
 */
package app.boardui;

import billing.ProductTier;
import javax.inject.Provider;

public final class PaidStatusProvider implements Provider {

  public final Placeholder parent;
  public final Provider<ProductTier> purchaseStatusProvider;

  public PaidStatusProvider(
    Placeholder parent,
    Provider<ProductTier> purchaseStatusProvider
  ) {
    this.parent = parent;
    this.purchaseStatusProvider = purchaseStatusProvider;
  }

  @Override
  public Object get() {
    // The flag is true only for ProductTier.PAID, and every other tier gives false.
    return new MainMenu.Visibility(purchaseStatusProvider.get() == ProductTier.PAID);
  }
}
