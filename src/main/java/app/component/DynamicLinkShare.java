package app.component;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.dispatch.ClickHandler;
import app.arcade.LinkParams;
import app.arcade.LinkShare;
import com.rensalix.checkersit.R;
import events.EventBus;
import events.GameEvent;
import logging.Logger;
import logging.LoggerFactory;
import scores.ScoreResult;
import share.LinkSuccessListener;
import text.Strings;
import callbacks.Callback;

import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Builds share links for the app. The target URL is made from the app_type string resource and
 * linkParams, and the plain short URL is the fallback result.
 */
public class DynamicLinkShare implements LinkShare {
  public final Activity activity;
  public final EventBus<GameEvent> callback;
  public final Locale locale;
  public final LinkParams linkParams;
  public final Logger logger;
  public final Executor executor;

  public DynamicLinkShare(LoggerFactory loggerFactory,
      Executor executor,
      Activity activity, EventBus<GameEvent> callback, Locale locale,
      LinkParams linkParams) {
    logger = loggerFactory.create(DynamicLinkShare.class);
    this.executor = executor;
    this.activity = activity;
    this.callback = callback;
    this.locale = locale;
    this.linkParams = linkParams;
  }

  @Override
  public void share(String campaign, String deeplink, long shareHash, ScoreResult first,
      ScoreResult second, Runnable callback) {
    // Posting to the UI thread is wrapped so that share itself never throws. Any exception from
    // posting is swallowed.
    try {
      activity.runOnUiThread(
          new ClickHandler(this, campaign, callback, 1));
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public void createDynamicLink(String deeplinkUrl, Callback<String> callback) {
    String baseUrl = "https://"
        + activity.getString(R.string.app_type)
        + ".game-site.example/links";
    String shortUrl = Strings.join(baseUrl, "/get");
    // An empty deeplink skips link building and returns the fallback at once. A null deeplink
    // throws here.
    if (deeplinkUrl.isEmpty()) {
      callback.accept(shortUrl);
      return;
    }

    // Prepare the dynamic link builder object.
    deeplinkUrl = linkParams.baseUrl + "open?" + deeplinkUrl + "ppk";
    Uri deeplinkUri = Uri.parse(deeplinkUrl);
    logger.log("Dynamic link url %s", deeplinkUrl);
    logger.log("Dynamic link uri %s", deeplinkUri.toString());
    logger.log("Dynamic link uri query %s", deeplinkUri.getQuery());
    // The campaign tag comes from the full URL's hashCode, which can be negative, giving for
    // example "inappshare-1234".
    String campaign = "inappshare" + deeplinkUrl.hashCode();
    o.c_2 dynamicLinkBuilder = v6.a_2.c().a();
    ((Bundle) dynamicLinkBuilder.m).putParcelable("link", deeplinkUri);
    // The plain "domain" key is set only when baseUrl is a full host of one of these two
    // short-link forms. "domainUriPrefix" is always set.
    if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
        || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
      ((Bundle) dynamicLinkBuilder.l).putString("domain", baseUrl.replace("https://", ""));
    }
    ((Bundle) dynamicLinkBuilder.l).putString("domainUriPrefix", baseUrl);
    Bundle androidParameters = new Bundle();
    androidParameters.putString("apn", linkParams.packageName);
    ((Bundle) dynamicLinkBuilder.m).putAll(androidParameters);
    Bundle iosParameters = new Bundle();
    iosParameters.putString("ibi", linkParams.iosBundleId);
    iosParameters.putString("isi", linkParams.iosAppStoreId);
    ((Bundle) dynamicLinkBuilder.m).putAll(iosParameters);
    Bundle analyticsParameters = new Bundle();
    analyticsParameters.putString("utm_source", "inappshare");
    analyticsParameters.putString("utm_medium", "social");
    analyticsParameters.putString("utm_campaign", campaign);
    ((Bundle) dynamicLinkBuilder.m).putAll(analyticsParameters);
    Bundle campaignParameters = new Bundle();
    campaignParameters.putString("pt", "inappshare");
    campaignParameters.putString("ct", campaign);
    ((Bundle) dynamicLinkBuilder.m).putAll(campaignParameters);
    Bundle socialMetaTagParameters = new Bundle();
    socialMetaTagParameters.putString("st", linkParams.socialTitle);
    socialMetaTagParameters.putString("sd", linkParams.socialDescription);
    socialMetaTagParameters.putParcelable("si", Uri.parse(linkParams.socialImageUrl));
    ((Bundle) dynamicLinkBuilder.m).putAll(socialMetaTagParameters);
    dynamicLinkBuilder.a();
    ((Bundle) dynamicLinkBuilder.l).putInt("suffix", 2);
    w6.f dynamicLinksImpl = (w6.f) dynamicLinkBuilder.c;
    Bundle builderParameters = (Bundle) dynamicLinkBuilder.l;
    Uri longLink = (Uri) builderParameters.getParcelable("dynamicLink");
    // This check never fails here, because domainUriPrefix was just set from a non-empty baseUrl.
    if (TextUtils.isEmpty(builderParameters.getString("domainUriPrefix")) && longLink == null) {
      throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix() or setDynamicLinkDomain().");
    }

    // Get the URL.
    dynamicLinksImpl.a.doWrite(new w6.f.c_2(builderParameters))
        .c(activity, new LinkSuccessListener(this, callback, shortUrl))
        .a(activity, new v5.b() {
          @Override
          public void e() {
            callback.accept(shortUrl);
          }
        });
  }
}
