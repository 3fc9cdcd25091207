/*
 * Holds an optional store offer identifier; null means no offer.
 */
package ads.purchase;

public final class OfferIdentifier {

  public final String identifier;

  public OfferIdentifier(String identifier) {
    this.identifier = identifier;
  }

  public boolean hasIdentifier() {
    return identifier != null;
  }
}
