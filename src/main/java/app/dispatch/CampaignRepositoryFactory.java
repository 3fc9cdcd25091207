/*
 * Acts as a javax.inject Provider whose constructor sets kind. The two-Provider constructor gives
 * kind 0, which builds a CampaignRepository from a FileStore and a Clock pulled from the
 * providers. The module constructor gives kind 1, which builds a FileStore for the application
 * under a fixed cache file name. Every get call creates a new instance.
 */
package app.dispatch;

import android.app.Application;

import java.util.Objects;

public final class CampaignRepositoryFactory implements javax.inject.Provider {
  public final int kind;
  public final javax.inject.Provider provider;
  public final Object dependency;

  public CampaignRepositoryFactory(javax.inject.Provider provider, javax.inject.Provider dependency) {
    this.kind = 0;
    this.provider = provider;
    this.dependency = dependency;
  }

  @Override 
  public Object get() {
    // Any kind other than 0 takes the default branch.
    switch (kind) {
      case 0: {
        FileStore store = (FileStore) provider.get();
        // dependency holds a Provider only for kind 0; for kind 1 it holds the module itself, so
        // this cast is valid only in this branch.
        com.google.firebase.inappmessaging.internal.time.Clock clock = (com.google.firebase.inappmessaging.internal.time.Clock) ((javax.inject.Provider) dependency).get();
        return new CampaignRepository(store, clock);
      }
      default: {
        com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule module = (com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule) dependency;
        Application application = (Application) provider.get();
        // The module is only null-checked, and a null one throws NullPointerException before the
        // store is built.
        Objects.requireNonNull(module);
        return new FileStore(application, "fiam_eligible_campaigns_cache_file");
      }
    }
  }

  public CampaignRepositoryFactory(com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule module, javax.inject.Provider provider) {
    this.kind = 1;
    this.dependency = module;
    this.provider = provider;
  }
}
