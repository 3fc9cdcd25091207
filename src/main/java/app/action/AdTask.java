package app.action;

import app.deeplink.DeepLinkHandler;

/** The "removeads" deep link: restore, then buy the remove-ads offer (DispatchTask kind 3). */
public final class AdTask implements Runnable {

    public final DeepLinkHandler handler;

    public AdTask(final DeepLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        new DispatchTask(handler, 3).run();
    }
}
