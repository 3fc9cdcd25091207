package app.arcade;

/**
 * What a share link is built from: the deep link base (ending in "/"), the app on each store and
 * the preview shown for the link.
 */
public final class LinkParams {

  public final String baseUrl;
  public final String packageName;
  public final String iosBundleId;
  public final String iosAppStoreId;
  public final String socialTitle;
  public final String socialDescription;
  public final String socialImageUrl;

  public LinkParams(String baseUrl, String packageName, String iosBundleId, String iosAppStoreId,
      String socialTitle, String socialDescription, String socialImageUrl) {
    this.baseUrl = baseUrl;
    this.packageName = packageName;
    this.iosBundleId = iosBundleId;
    this.iosAppStoreId = iosAppStoreId;
    this.socialTitle = socialTitle;
    this.socialDescription = socialDescription;
    this.socialImageUrl = socialImageUrl;
  }
}
