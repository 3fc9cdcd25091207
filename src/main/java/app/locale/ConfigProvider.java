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

   public final ServiceConfig config;
   public final javax.inject.Provider<GameOffer.Picker> builderProvider;

   public ConfigProvider(ServiceConfig config, javax.inject.Provider<GameOffer.Picker> builderProvider) {
      this.config = config;
      this.builderProvider = builderProvider;
   }

   /**
    * Builds a new catalog on each call and throws NullPointerException if the config or the
    * builder is null.
    */
   @Override
   public Object get() {
      ServiceConfig serviceConfig = this.config;
      GameOffer.Picker builder = this.builderProvider.get();
      Objects.requireNonNull(serviceConfig);
      Objects.requireNonNull(builder);
      // The catalog holds this one offer, listed only under the GOOGLE platform.
      GameEntry[] offers = new GameEntry[]{GameOffer.damaItaliana};
      Platform platform = Platform.GOOGLE;
      ArrayList<GameEntry> list = Lists.newArrayList(offers);
      ImmutableMap mapping = ImmutableMap.of(platform, list);
      return new GameCatalog(mapping);
   }
}
