/*
 * Yields one of four view-level objects chosen by kind from a wrapped provider and a purchase
 * context. Kinds 0 and 1 pass the provider's ExitHandler or MenuStyle through with a null check.
 * Kind 2 wraps the provided activity in a new InstantAppLauncher, and any other kind builds a new
 * ScreenManager with fixed splash settings. Every kind requires the context to be non-null and
 * reads nothing else from it.
 */
package app.component;

import android.app.Activity;

import app.boardui.ScreenManager;
import app.menu.MenuStyle;
import app.platform.Platform;

import com.badlogic.gdx.graphics.Color;

import java.util.Objects;

public final class ViewFactory implements javax.inject.Provider {

    public final PurchaseContext holder;
    public final javax.inject.Provider provider;
    public final int kind;


    public ViewFactory(PurchaseContext holder, javax.inject.Provider provider,int kind) {
        this.kind=kind;
        this.holder = holder;
        this.provider = provider;
    }

    public Object get() {
        switch (kind){
            case 0:{
                PurchaseContext holder=this.holder;
                ExitHandler handler = (ExitHandler)this.provider.get();


                Objects.requireNonNull(holder);

                if (handler == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return handler;
                }
            }
            case 1:{
                PurchaseContext holder=this.holder;
                MenuStyle value = (MenuStyle)this.provider.get();
                Objects.requireNonNull(holder);

                if (value == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                } else {
                    return value;
                }
            }
            case 2:{
                PurchaseContext holder=this.holder;
                // This kind accepts a null activity and stores it in the launcher unchecked.
                Activity activity= (Activity)this.provider.get();
                Objects.requireNonNull(holder);
                return new InstantAppLauncher(activity);
            }
            default: {
                PurchaseContext holder=this.holder;
                // The provider is still queried, and its value must cast to Platform or null, or
                // get throws ClassCastException before the ScreenManager is built.
                Platform platform = (Platform)this.provider.get();

                Objects.requireNonNull(holder);
                return new ScreenManager(true, "splashimage.jpg", Color.WHITE, 0.8f);
            }
        }
    }

}
