/*
 * Supplies a GameCatalog whose only map key is Platform.GOOGLE, mapped to a new list built from
 * GameOffer.damaItaliana on each get. The picker is fetched and checked, along with the module,
 * before the catalog is built.
 */
package app.locale;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Objects;

import app.arcade.GameCatalog;
import app.arcade.GameEntry;
import app.arcade.GameOffer;
import app.platform.Platform;

public final class ConfigProvider implements javax.inject.Provider {

   public final ServiceConfig module;
   public final javax.inject.Provider<GameOffer.Picker> pickerProvider;

   public ConfigProvider(ServiceConfig module, javax.inject.Provider<GameOffer.Picker> pickerProvider) {
      this.module = module;
      this.pickerProvider = pickerProvider;
   }

   /**
    * Builds a new catalog on each call and throws NullPointerException if the module or the
    * picker is null.
    */
   @Override
   public Object get() {
      // The picker provider is invoked before either null check, so a null module is reported only
      // after this call has already run.
      GameOffer.Picker picker = pickerProvider.get();
      Objects.requireNonNull(module);
      Objects.requireNonNull(picker);
      // Lists.newArrayList builds a fresh mutable list on every call, so separate catalogs never
      // share one list.
      ArrayList<GameEntry> list = Lists.newArrayList(GameOffer.damaItaliana);
      return new GameCatalog(ImmutableMap.of(Platform.GOOGLE, list));
   }
}
