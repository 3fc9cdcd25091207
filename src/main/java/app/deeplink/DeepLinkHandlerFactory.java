/*
 * Creates a new DeepLinkHandler on every create() call, all sharing the one dependencies bundle
 * given at construction.
 */
package app.deeplink;

public class DeepLinkHandlerFactory implements HandlerFactory {

  public final DeepLinkHandler.DeepLinkDependencies dependencies;

  public DeepLinkHandlerFactory(DeepLinkHandler.DeepLinkDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LinkHandler create() {
    return new DeepLinkHandler(dependencies);
  }
}
