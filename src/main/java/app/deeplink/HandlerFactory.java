/*
 * Abstracts the creation of LinkHandler instances for whoever receives deep links.
 */
package app.deeplink;

public interface HandlerFactory {

  LinkHandler create();
}
