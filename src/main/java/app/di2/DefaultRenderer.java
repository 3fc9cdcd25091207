package app.di2;

import render.Renderer;

/** The default renderer that the render module provides. */
public final class DefaultRenderer implements Renderer {
  public static final DefaultRenderer INSTANCE = new DefaultRenderer();
}
