package app.action;

import app.deeplink.DeepLinkHandler;
import events.FlowEvent;
import logging.LogSink;

import com.google.common.base.Throwables;

/**
 * The "/removeads" link: reported as REMOVE_ADS_OPEN_FROM_APP_LINK, then, when an offer exists,
 * purchases are restored and the remove-ads product is bought (DispatchTask kind 3 does the same).
 */
public final class AdTask implements Runnable {

  public final DeepLinkHandler handler;

  public AdTask(DeepLinkHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    DeepLinkHandler.DeepLinkDependencies dependencies = handler.dependencies;
    dependencies.achievementsProvider.post(new FlowEvent(5));
    if (dependencies.analytics.hasIdentifier()) {
      try {
        dependencies.purchaseManager.purchaseRestore();
        dependencies.purchaseManager.purchase(dependencies.analytics.identifier);
      } catch (Throwable t) {
        ((LogSink) handler.log).log("Error handling purchase %s %s", t.getMessage(),
            Throwables.getStackTraceAsString(t));
      }
    }
  }
}
