package billing;

/** The app's edition. */
public enum ProductTier {
  FREE,
  PAID
}
