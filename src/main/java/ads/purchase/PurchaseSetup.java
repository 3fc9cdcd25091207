/*
 * Builds a purchase-manager configuration with one entitlement offer for the given identifier, or
 * with no offers when the identifier is null.
 */
package ads.purchase;

import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;

public class PurchaseSetup {

  public final PurchaseManagerConfig config;

  public PurchaseSetup(OfferIdentifier offerIdentifier) {
    config = new PurchaseManagerConfig();

    if (offerIdentifier.hasIdentifier()) {
      config.addOffer(new Offer().setType(OfferType.ENTITLEMENT).setIdentifier(offerIdentifier.identifier));
    }
  }
}
