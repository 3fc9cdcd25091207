/*
 * BaseModule subclass whose constructor takes a CheckersBase but keeps nothing from it.
 */
package app.component;

import app.core.BaseModule;

public class GameModule extends BaseModule {
    public GameModule(CheckersBase base) {

    }
}
