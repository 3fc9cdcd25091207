/*
 * Each get() resolves the dependencies provider once and wraps the result in a new
 * DeepLinkHandlerFactory, so repeated calls may yield factories over different bundles.
 */
package app.deeplink;

import javax.inject.Provider;

public final class DeepLinkHandlerFactoryProvider implements Provider<HandlerFactory> {

  @Override
  public HandlerFactory get() {
    DeepLinkHandler.DeepLinkDependencies dependencies = dependenciesProvider.get();
    return new DeepLinkHandlerFactory(dependencies);
  }

  public DeepLinkHandlerFactoryProvider(
      Provider<DeepLinkHandler.DeepLinkDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public final Provider<DeepLinkHandler.DeepLinkDependencies> dependenciesProvider;

}
