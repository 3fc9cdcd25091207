/*
 * Turns another provider's result into one of eight checkers bindings chosen by kind. Most kinds
 * cast the value, require the module to be non-null and reject a null value with a
 * NullPointerException. Kind 1 instead reads a Platform and builds a new WindowDecoration, using a
 * decorated variant only on OSX. The module serves only its null check, and the wrapped provider
 * is always queried before that check.
 */
package app.component;

import app.ai.AiOpponent;
import board.style.BoardStyle;
import app.display.WindowDecoration;
import app.engine.EngineSettings;
import checkers.game.CheckersGame;
import app.graphics.PieceRenderer;
import app.color.Colors;
import app.platform.Platform;
import app.rules.GameRules;
import app.services.AnalyticsService;

import java.util.Objects;

public final class ModuleFactory implements javax.inject.Provider {
    public final CheckersBase component;
    public final javax.inject.Provider provider;
    /**
     * 0 engine settings, 1 window decoration, 2 rules, 3 analytics, 4 piece renderer, 5 board
     * style, 6 game; any other value yields the AI opponent.
     */
    public final int kind;

    public ModuleFactory(CheckersBase component, javax.inject.Provider provider, int kind) {
        this.kind=kind;
        this.component = component;
        this.provider = provider;
    }

    @Override
    public Object get(){

            switch (kind){
                case 0:{CheckersBase base=this.component;
                    // The cast runs before any check, so a provider of the wrong type fails here
                    // with ClassCastException.
                    EngineSettings value = (EngineSettings)this.provider.get();

                    // The module is checked after the provider has run, so that provider's work is
                    // done even when get ends up throwing.
                    Objects.requireNonNull(base);

                    // Rejecting null here makes every pass-through kind return a non-null binding
                    // or fail at once.
                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                case 1:{
                    CheckersBase base=this.component;
                    // Unlike the other kinds, a null platform is not rejected: it fails the OSX
                    // test and gets the plain decoration.
                    Platform platform = (Platform)this.provider.get();
                    Objects.requireNonNull(base);
                    // OSX gets true, the orange color and 2 as the third argument; every other
                    // platform gets false with zero color and size.
                    if (platform == Platform.OSX) {
                        return new WindowDecoration(true, Colors.orange, 2, 0,false);
                    }

                    // This kind always returns a newly built object, so it needs no null guard.
                    return new WindowDecoration(false, 0, 0, 0,false);

                }
                case 2:{
                    CheckersBase base=this.component;
                    GameRules value=(GameRules)this.provider.get();


                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                case 3:{
                    CheckersBase base=this.component;
                    AnalyticsService value=(AnalyticsService)this.provider.get();
                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                case 4:{
                    CheckersBase base=this.component;
                    PieceRenderer value=(PieceRenderer)this.provider.get();
                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                case 5:{
                    CheckersBase base=this.component;
                    BoardStyle value=(BoardStyle)this.provider.get();
                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                case 6:{
                   CheckersBase base=this.component;
                    // Same pass-through shape as kind 0; only the cast type differs.
                    CheckersGame value = (CheckersGame)this.provider.get();

                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
                default:{
                    CheckersBase base=this.component;
                    // Reached for every kind outside 0 to 6, including negative values.
                    AiOpponent value = (AiOpponent)this.provider.get();

                    Objects.requireNonNull(base);

                    if (value == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    } else {
                        return value;
                    }
                }
        }
    }

}
