package modules;

import app.boardui.GameScreenDeps;

/** The game screen binding, built from its dependencies. */
public class GameScreen {
    public final GameScreenDeps deps;

    public GameScreen(GameScreenDeps deps) {
        this.deps = deps;
    }
}
