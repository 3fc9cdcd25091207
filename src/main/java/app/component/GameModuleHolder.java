package app.component;

/** Keeps the game module that ResourceProvider kind 2 hands out. */
public final class GameModuleHolder {
    public final GameModule module;

    public GameModuleHolder(GameModule module) {
        this.module = module;
    }
}
