/*
 * Passes another provider's result through under one of five checkers bindings chosen by kind:
 * menu item source, game, hint provider, screen registry or online service. Each get call asks the
 * wrapped provider and casts the result to the kind's type. It then requires the module to be
 * non-null and rejects a null result with a NullPointerException. The module takes part only in
 * that null check.
 */
package app.component;

import app.core.ScreenRegistry;
import checkers.game.CheckersGame;
import app.hints.HintProvider;
import app.menu.MenuItemSourceImpl;
import app.online.OnlineService;

import java.util.Objects;

public final class ComponentFactory implements javax.inject.Provider {

    public final CheckersBase component;
    public final javax.inject.Provider provider;
    /**
     * 0 menu items, 1 game, 2 hints, 3 screen registry; any other value, including a negative one,
     * yields the online service.
     */
    public final int kind;

    public ComponentFactory(CheckersBase component, javax.inject.Provider provider, int kind) {
        this.kind=kind;
        this.component = component;
        this.provider = provider;

    }

    @Override
    public Object get(){
        switch (kind){
            case 0:{
                CheckersBase base=this.component;
                // The wrapped provider runs before the module check, so its work is done even when
                // the module is null and get then throws.
                MenuItemSourceImpl value = (MenuItemSourceImpl)this.provider.get();
                Objects.requireNonNull(base);

                // A null value fails here, at the binding, instead of being handed to callers
                // where it would fail later and further from its cause.
                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 1:{
                CheckersBase base=this.component;
                CheckersGame value = (CheckersGame)this.provider.get();
                Objects.requireNonNull(base);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 2:{
                CheckersBase base=this.component;
                HintProvider value = (HintProvider)this.provider.get();
               Objects.requireNonNull(base);


                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 3:{
                CheckersBase base=this.component;
                ScreenRegistry value = (ScreenRegistry)this.provider.get();

                Objects.requireNonNull(base);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            default: {
                CheckersBase base=this.component;
                // The cast comes before the null check, so a value of the wrong type raises
                // ClassCastException here; a null passes the cast and is rejected below.
                OnlineService value = (OnlineService)this.provider.get();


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
