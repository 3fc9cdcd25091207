package app.commands;

import app.menu.MenuAssembler;
import callbacks.Callback;
import ui.view.BoardParams;

/** Desktop menu handler chosen by kind; kind 8 ("Full Screen") goes to the assembler's DepthListener. */
public final class MenuCommand implements Callback<BoardParams> {
  public final MenuAssembler assembler;
  public final int kind;

  public MenuCommand(MenuAssembler assembler, int kind) {
    this.assembler = assembler;
    this.kind = kind;
  }

  @Override
  public void accept(BoardParams params) {
    assembler.depthProvider.noOp();
  }
}
