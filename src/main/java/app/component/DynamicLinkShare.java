/*
 * Builds shareable game links with Firebase Dynamic Links and passes share requests to the
 * activity's UI thread. share posts a ClickHandler, which receives this instance.
 * createDynamicLink turns a deep-link query into a short link and reports a string through its
 * callback. It reports either the task's result, through LinkSuccessListener, or a fallback URL
 * built from the app_type string resource. The activity, event bus, locale, link parameters,
 * logger and executor are fixed at construction and read by the handlers.
 */
package app.component;

import android.app.Activity;
import android.net.Uri;

import app.dispatch.ClickHandler;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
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

public class DynamicLinkShare implements LinkShare {
  public final Activity activity;
  public final EventBus<GameEvent> eventBus;
  public final Locale locale;
  public final LinkParams linkParams;
  public final Logger logger;
  public final Executor executor;

  public DynamicLinkShare(LoggerFactory loggerFactory,
      Executor executor,
      Activity activity, EventBus<GameEvent> eventBus, Locale locale,
      LinkParams linkParams) {
    // The logger is tagged with this class, so every line it writes names the link-sharing code.
    logger = loggerFactory.create(DynamicLinkShare.class);
    this.executor = executor;
    this.activity = activity;
    this.eventBus = eventBus;
    this.locale = locale;
    this.linkParams = linkParams;
  }

  /**
   * The calling thread only posts the work. runOnUiThread runs the ClickHandler at once when
   * already on the UI thread and queues it otherwise. The handler receives this instance, the
   * message, the completion callback and the value 1.
   */
  @Override
  public void share(String message, String title, long scoreBonus, ScoreResult promotionLevel,
      ScoreResult secondaryLevel, Runnable onDone) {
    try {
      activity.runOnUiThread(
          new ClickHandler(this, message, onDone, 1));
    } catch (Exception e) {
      e.getMessage();
    }
  }

  /**
   * Results arrive through the callback, not a return value. An empty query reports synchronously;
   * otherwise the report comes later, from the Firebase task's listeners on the main thread.
   */
  @Override
  public void createDynamicLink(String deeplinkUrl, Callback<String> callback) {
    String baseUrl = "https://"
        + activity.getString(R.string.app_type)
        + ".game-site.example/links";
    String shortUrl = Strings.join(baseUrl, "/get");
    // An empty query skips Firebase entirely and reports the fallback URL at once. A null
    // deeplinkUrl throws here.
    if (deeplinkUrl.isEmpty()) {
      callback.accept(shortUrl);
      return;
    }

    // Prepare the dynamic link builder object.
    deeplinkUrl = linkParams.baseUrl + "open?" + deeplinkUrl + "ppk";
    // The query has already been wrapped as linkParams.baseUrl + "open?" + query + "ppk", so a
    // query a=1 becomes <baseUrl>open?a=1ppk. The three log lines record the string, the parsed
    // URI and its query part.
    Uri deeplinkUri = Uri.parse(deeplinkUrl);
    logger.log("Dynamic link url %s", deeplinkUrl);
    logger.log("Dynamic link uri %s", deeplinkUri.toString());
    logger.log("Dynamic link uri query %s", deeplinkUri.getQuery());
    // The hash ties the analytics campaign to the exact link, so equal links share a campaign. A
    // negative hash gives a name such as inappshare-42 with a minus sign.
    String campaign = "inappshare" + deeplinkUrl.hashCode();
    DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
    dynamicLinkBuilder.setLink(deeplinkUri);
    // The plain link domain is set only when baseUrl is a full host of one of these two
    // short-link forms. The domain URI prefix is always set.
    if (baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
        || baseUrl.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
      dynamicLinkBuilder.setDynamicLinkDomain(baseUrl.replace("https://", ""));
    }
    // The prefix is set on every call and keeps the https scheme, unlike the domain form above.
    dynamicLinkBuilder.setDomainUriPrefix(baseUrl);
    // Android and iOS parameters all come from linkParams, so one link opens the same game on
    // either platform.
    dynamicLinkBuilder.setAndroidParameters(
        new DynamicLink.AndroidParameters.Builder(linkParams.packageName).build());
    dynamicLinkBuilder.setIosParameters(new DynamicLink.IosParameters.Builder(linkParams.iosBundleId)
        .setAppStoreId(linkParams.iosAppStoreId).build());
    dynamicLinkBuilder.setGoogleAnalyticsParameters(
        new DynamicLink.GoogleAnalyticsParameters.Builder("inappshare", "social", campaign).build());
    dynamicLinkBuilder.setItunesConnectAnalyticsParameters(
        new DynamicLink.ItunesConnectAnalyticsParameters.Builder().setProviderToken("inappshare")
            .setCampaignToken(campaign).build());
    // The image URL string is parsed into a Uri; the title and description are passed as they are.
    dynamicLinkBuilder.setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
        .setTitle(linkParams.socialTitle)
        .setDescription(linkParams.socialDescription)
        .setImageUrl(Uri.parse(linkParams.socialImageUrl)).build());

    // Get the URL.
    dynamicLinkBuilder.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
        .addOnSuccessListener(activity, new LinkSuccessListener(this, callback, shortUrl))
        .addOnCanceledListener(activity, new OnCanceledListener() {
          // A cancelled task still reports the fallback URL, so the caller gets a link. Listeners
          // registered with the activity are dropped when that activity stops.
          @Override
          public void onCanceled() {
            callback.accept(shortUrl);
          }
        });
  }
}
