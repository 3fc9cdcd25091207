package app.offers;

import app.component.ShareComponent;

/**
 * "Maybe later" in the extra-undo offer dialog: the offer is declined, so nothing is undone.
 * The dialog closes on any choice.
 */
public final class DismissOfferTask implements Runnable {
    public final ShareComponent helper;
    public final int mode;

    public DismissOfferTask(ShareComponent helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
