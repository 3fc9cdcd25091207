package app.ads;

/**
 * The AdMob settings: banner and interstitial unit ids, and which ads are on. Any flag turns ads
 * on; BANNER also turns the banner on unless the remote pref "banner_ads_enabled" says otherwise.
 */
public final class AdsConfig {

  public static final int BANNER = 4;

  public final String bannerUnitId;

  public final String interstitialUnitId;

  public final boolean adsEnabled;

  public final Boolean bannerAds;

  public AdsConfig(String bannerUnitId, String interstitialUnitId, int flags) {
    this.bannerUnitId = bannerUnitId;
    this.interstitialUnitId = interstitialUnitId;
    adsEnabled = flags != 0;
    bannerAds = (flags & BANNER) != 0;
  }
}
