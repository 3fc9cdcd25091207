/*
 * Executor that defers every task to libGDX's render thread through Gdx.app.postRunnable, so
 * execute returns before the task runs.
 */
package app.component;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.Executor;

public final class GameThreadExecutor implements Executor {
    public static final GameThreadExecutor INSTANCE = new GameThreadExecutor();

    @Override
    public final void execute(Runnable runnable) {
        Gdx.app.postRunnable(runnable);
    }
}
