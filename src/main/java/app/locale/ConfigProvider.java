package app.locale;

import g6.j1_2;

import java.util.ArrayList;
import java.util.Collections;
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
      q.b.q(1, "arraySize");
      int capacity = q.b.H(1 + 5L + 0);
      ArrayList<GameEntry> list = new ArrayList<>(capacity);
      Collections.addAll(list, offers);
      j1_2 mapping = new j1_2<>(platform, list);
      return new GameCatalog(mapping);
   }
}
