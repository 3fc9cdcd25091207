package app.dispatch;

import android.app.AlertDialog;

import app.arcade.GameEntry;
import app.component.DynamicLinkShare;
import app.component.ShareAction;
import app.menu.MenuAssembler;

import com.rensalix.checkersit.R;

import tasks.EntryTask;

/**
 * Runnable for several click actions; the [kind] selects which. Kind 1 asks, on the UI thread,
 * whether to share the message, and shares it through ShareAction; kind 2 opens a menu bar entry's
 * store link.
 */
public final class ClickHandler implements Runnable {

  public final Object target;
  public final Object arg1;
  public final Object arg2;
  public final int kind;

  public ClickHandler(Object target, Object arg1, Object arg2, int kind) {
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      case 1: {
        DynamicLinkShare share = (DynamicLinkShare) target;
        String message = (String) arg1;
        Runnable onDone = (Runnable) arg2;
        new AlertDialog.Builder(share.activity)
            .setMessage(message)
            .setPositiveButton("Share",
                new ShareAction(share, share.activity.getString(R.string.app_name), message, onDone))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        return;
      }
      default:
        // Kind 2, MenuAssembler's "Mac:" / "iPhone:" entry: that entry's store link, as EntryTask's.
        ((MenuAssembler) target).ratingService.open(EntryTask.storeLink((GameEntry) arg1));
        return;
    }
  }
}
