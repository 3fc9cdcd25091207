package share;

import android.net.Uri;

import app.component.DynamicLinkShare;
import callbacks.Callback;
import events.DynamicSharingLinkCreatedEvent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

/**
 * Receives the built share link: it is announced on the game event bus and handed to the
 * callback. Without a link the fallback goes to both.
 */
public final class LinkSuccessListener implements OnSuccessListener<ShortDynamicLink> {

  public final DynamicLinkShare owner;
  public final Callback<String> callback;
  public final String fallbackUrl;

  public LinkSuccessListener(DynamicLinkShare owner, Callback<String> callback, String fallbackUrl) {
    this.owner = owner;
    this.callback = callback;
    this.fallbackUrl = fallbackUrl;
  }

  @Override
  public void onSuccess(ShortDynamicLink link) {
    Uri shortLink = link == null ? null : link.getShortLink();
    String url = shortLink == null ? fallbackUrl : shortLink.toString();
    owner.logger.log("Dynamic link created %s", url);
    owner.eventBus.post(new DynamicSharingLinkCreatedEvent(url));
    callback.accept(url);
  }
}
