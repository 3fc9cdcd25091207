package app.dispatch;

import android.app.Application;

import java.util.Objects;

public final class CampaignRepositoryFactory implements jd.a_2 {
  public final int kind;
  public final jd.a_2 provider;
  public final Object dependency;

  public CampaignRepositoryFactory(jd.a_2 provider, jd.a_2 dependency) {
    this.kind = 0;
    this.provider = provider;
    this.dependency = dependency;
  }

  @Override 
  public Object get() {
    switch (kind) {
      case 0: {
        FileStore store = (FileStore) provider.get();
        s7.a_2 clock = (s7.a_2) ((jd.a_2) dependency).get();
        return new CampaignRepository(store, clock);
      }
      default: {
        k1.y_2 module = (k1.y_2) dependency;
        Application application = (Application) provider.get();
        Objects.requireNonNull(module);
        return new FileStore(application, "fiam_eligible_campaigns_cache_file");
      }
    }
  }

  public CampaignRepositoryFactory(k1.y_2 module, jd.a_2 provider) {
    this.kind = 1;
    this.dependency = module;
    this.provider = provider;
  }
}
