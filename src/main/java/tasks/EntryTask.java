package tasks;

import app.arcade.GameEntry;
import app.boardui.AppsPage;
import com.badlogic.gdx.Gdx;

/** Opens the store listing of a promoted game tapped on the apps page (kind 5). */
public final class EntryTask implements Runnable {
    public final AppsPage page;
    public final GameEntry entry;
    public final int kind;

    public EntryTask(AppsPage page, GameEntry entry, int kind) {
        this.page = page;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        Gdx.net.openURI("market://details?id=" + entry.packageName);
    }
}
