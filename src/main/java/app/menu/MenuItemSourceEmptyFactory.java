/*
 * Raw injection provider that makes a new MenuItemSourceEmpty per get(), with InstanceHolder
 * keeping one shared factory.
 */
package app.menu;

public final class MenuItemSourceEmptyFactory implements javax.inject.Provider {

  public static final class InstanceHolder {
    public static final MenuItemSourceEmptyFactory instance = new MenuItemSourceEmptyFactory();
  }

  @Override
  public Object get() {
    return new MenuItemSourceEmpty();
  }

  public MenuItemSourceEmptyFactory() {
  }
}
