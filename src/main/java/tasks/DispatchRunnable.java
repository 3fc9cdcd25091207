package tasks;

import app.menu.MenuItemSourceImpl;
import com.rensalix.serializable.settings.AIDifficulty;

/** Kind 6, "New Game - difficulty": starts a one-player game with that difficulty on the board. */
public final class DispatchRunnable implements Runnable {
    public final MenuItemSourceImpl source;
    public final AIDifficulty difficulty;
    public final int kind;

    public DispatchRunnable(MenuItemSourceImpl source, AIDifficulty difficulty, int kind) {
        this.source = source;
        this.difficulty = difficulty;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.boardParams.get().startGameWithSettings(source.settings.withDifficulty(difficulty));
    }
}
