/*
 * Serves one of five activity-scoped objects through a single javax.inject.Provider, choosing the
 * branch from the id set at construction. Ids 0, 1 and 3 and the default branch pass the wrapped
 * provider's value through after null checks. Id 2 instead wraps its value in a ValueDispatcher
 * inside a new DispatchTarget. Any id outside 0 to 3 yields the ArcadeLauncher branch.
 */
package app.component;

import arcade.ArcadeLauncher;
import audio.AudioPlayer;
import binding.ActivityBinder;
import callbacks.ValueDispatcher;
import core.GameEngine;
import dispatch.DispatchTarget;
import dispatch.Dispatchable;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Hands out the {@link PurchaseContext} binding selected by {@code id}.
 */
public final class EngineProvider implements Provider {
    public final int id;
    public final PurchaseContext module;
    /**
     * Its result is cast according to id, for example GameEngine for 1 or Dispatchable for 2; a
     * provider of another type makes get() throw ClassCastException.
     */
    public final Provider provider;

    public EngineProvider(PurchaseContext module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    PurchaseContext activityModule = module;
                    ActivityBinder binder = (ActivityBinder) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(binder, "Cannot return null from a non-@Nullable @Provides method");
                    return binder;
                }
            case 1:
                {
                    PurchaseContext activityModule = module;
                    GameEngine engine = (GameEngine) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(engine, "Cannot return null from a non-@Nullable @Provides method");
                    return engine;
                }
            case 2:
                {
                    PurchaseContext activityModule = module;
                    Dispatchable dispatchable = (Dispatchable) provider.get();
                    Objects.requireNonNull(activityModule);
                    // Two new objects are built per call, so repeated get() calls with id 2 return
                    // distinct DispatchTarget instances; only the module is null-checked in this
                    // branch.
                    return new DispatchTarget(new ValueDispatcher(dispatchable, 7));
                }
            case 3:
                {
                    PurchaseContext activityModule = module;
                    AudioPlayer audioPlayer = (AudioPlayer) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(audioPlayer, "Cannot return null from a non-@Nullable @Provides method");
                    return audioPlayer;
                }
            default:
                {
                    PurchaseContext activityModule = module;
                    ArcadeLauncher launcher = (ArcadeLauncher) provider.get();
                    Objects.requireNonNull(activityModule);
                    Objects.requireNonNull(launcher, "Cannot return null from a non-@Nullable @Provides method");
                    return launcher;
                }
        }
    }
}
