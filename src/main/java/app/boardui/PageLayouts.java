/*
 * Builds menu pages. buildHeader makes a row with a highlighted back button and a second button,
 * and populate fills a Screen from a SectionSource. populate clears the screen and adds the
 * header, an optional title, one row per entry, and then either the footer or an expanding spacer.
 * It then links focus from the header's focusable children to the first entry row, and from the
 * last row to the footer's focusable children.
 */
package app.boardui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import text.Strings;
import com.google.common.collect.ImmutableList;
import layout.LayoutUtil;
import locale.LocalizedText;
import menu.MenuRows;
import ui.view.BoardParams;
import widgets.WidgetFactory;
import widgets.ButtonWidget;
import widgets.FocusLinks;
import focus.Focusable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PageLayouts {

  public static Table buildHeader(WidgetFactory uiFactory, BoardParams listener, float width) {
    final ButtonWidget backBtn = uiFactory.createButton(
      Strings.get(2),
      new MenuAction(listener, 3)
    );
    // 150 is the cell size handed to buildRow, the same value AppsPage uses for its top row.
    final Table header = LayoutUtil.buildRow(
      width,
      150,
      backBtn,
      uiFactory.createButton(
        Strings.get(4),
        new PanelAction(listener, 3)
      )
    );
    backBtn.state.highlighted = true;
    return header;
  }

  public static void populate(Screen screen, SectionSource section, float width, WidgetFactory uiFactory) {
    screen.clearChildren();

    final Table header = section.getHeader();
    screen.add(header).prefWidth(width).expand().top();
    screen.row();

    final String title = section.getTitle();
    // With no title, neither the label nor its 120 padding is added. With a title,
    // uiFactory.text.smallFont must be non-null or requireNonNull throws.
    if (title != null) {
      final LocalizedText localizedText = uiFactory.text;
      Objects.requireNonNull(localizedText.smallFont);
      screen.add(uiFactory.createStyledLabel(title, localizedText.smallFont));
      screen.row().padTop(120.0f);
    }

    final List<Actor> btns = new ArrayList<Actor>();
    for (final LabeledAction entry : section.getEntries()) {
      btns.add(MenuRows.addRow(screen, entry.title, uiFactory, entry.action, entry.enabled));
    }
    FocusLinks.chain(btns, false);

    final Table footer = section.getFooter();
    if (footer != null) {
      screen.add(footer).prefWidth(width).expand().bottom();
    } else {
      // Without a footer, a padded empty actor set to expand fills the remaining space.
      screen.row().padTop(200.0f);
      screen.add(new Actor()).expand();
    }

    // Focus links are only built when there is at least one entry row, which also keeps the get
    // calls below in range.
    if (!btns.isEmpty()) {
      final List<Focusable> headWs = new ArrayList<Focusable>();
      if (header != null) {
        for (final Actor child : header.getChildren()) {
          if (child instanceof Focusable) {
            headWs.add((Focusable) child);
          }
        }
      }
      final List<Focusable> footWs = new ArrayList<Focusable>();
      if (footer != null) {
        for (final Actor child : footer.getChildren()) {
          if (child instanceof Focusable) {
            footWs.add((Focusable) child);
          }
        }
      }
      // With three entries, header widgets link to row 0 and row 2 links to footer widgets. With
      // one entry, both links use the same row.
      final Actor head = btns.get(/* index= */0);
      FocusLinks.link(headWs, ImmutableList.of(head));
      final Actor last = btns.get(btns.size() - 1);
      FocusLinks.link(ImmutableList.of(last), footWs);
    }
  }
}
