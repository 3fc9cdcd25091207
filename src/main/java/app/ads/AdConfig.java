package app.ads;

/** The purchase settings binding. */
public final class AdConfig {

  /** Whether this build is ad-free from the start (AdFreeProvider always says no). */
  public static final class AdFreeFlag {

    public final boolean adFree;

    public AdFreeFlag(boolean adFree) {
      this.adFree = adFree;
    }

    public boolean isAdFree() {
      return adFree;
    }
  }
}
