/*
 * Abstract Screen subtype that adds no members of its own.
 */
package app.boardui;

public abstract class BaseMenu
    extends Screen {}
