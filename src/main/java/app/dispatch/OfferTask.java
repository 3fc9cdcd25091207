package app.dispatch;

import app.component.PostRunTask;
import app.component.ShareComponent;

/**
 * The chosen action of the "Need another undo?" dialog (kind 2). A sponsored message or a share
 * is handed to the helper's dispatcher with the reward task, which it runs once done; an upgrade
 * starts the premium purchase.
 */
public final class OfferTask implements Runnable {
    public final ShareComponent helper;
    public final ShareComponent.ShareOption offer;
    public final PostRunTask rewardTask;
    public final int kind;

    public OfferTask(ShareComponent helper, ShareComponent.ShareOption offer, PostRunTask rewardTask, int kind) {
        this.helper = helper;
        this.offer = offer;
        this.rewardTask = rewardTask;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (offer == ShareComponent.ShareOption.BUY_PREMIUM) {
            helper.purchaseManager.purchase(helper.actionHandler.identifier);
        } else {
            helper.dispatcher.dispatch(rewardTask);
        }
    }
}
