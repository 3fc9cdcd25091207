/*
 * With id 0 it passes a MenuTheme through, and with other ids except 1 a ScreenFlow, each
 * null-checked. Id 1 assembles the top menu bar from a MenuAssembler as three groups in the fixed
 * order Game, Play and Store. Parts of those groups depend on the assembler's state: the
 * input-device flag, in-app purchase items, the promo setting and the catalog entries per
 * platform.
 */
package app.di2;

import app.actions.LoadActions;
import app.actions.ReplayActions;
import app.actions.SaveActions;
import app.commands.MenuCommand;
import app.common.PlatformMenuAction;
import app.menu.MenuAssembler;
import app.menu.MenuGroup;
import app.menu.MenuGroupList;
import app.menu.MenuItem;
import app.menu.theme.MenuTheme;
import app.platform.Platform;
import app.arcade.GameEntry;
import app.rating.RatingCommand;
import app.screen.ScreenFlow;
import app.text.Labels;
import app.ui.RatingService;
import app.undo.UndoActions;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MenuProvider implements javax.inject.Provider {
  public final javax.inject.Provider source;
  public final AppModule module;
  public final int id;

  public MenuProvider(AppModule module, javax.inject.Provider source, int id) {
    this.id = id;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        AppModule module = this.module;
        MenuTheme instance = (MenuTheme) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
      case 1: {
        AppModule module = this.module;
        MenuAssembler assembler = (MenuAssembler) source.get();
        Objects.requireNonNull(module);
        // Unlike the pass-through branches, a null assembler fails here without a message.
        Objects.requireNonNull(assembler);

        List<MenuItem> gameList;
        gameList = assembler.gameList.items();

        // Copied so that appending separators and actions never changes the list returned by
        // gameList.items().
        List<MenuItem> gameMenuItems = new ArrayList<>(gameList);

        gameMenuItems.add(MenuItem.createSeparator());

        // Replay is offered only while inputDevice.value is true; Save and Load always follow.
        if (assembler.inputDevice.value) {
          gameMenuItems.add(assembler.item("Replay Game", 'R', ReplayActions.REPLAY));
        }

        gameMenuItems.add(assembler.item("Save Game", 'S', SaveActions.SAVE));

        gameMenuItems.add(assembler.item("Load Game", 'L', LoadActions.LOAD));

        MenuGroup gameMenuGroup = new MenuGroup("Game", gameMenuItems);

        List<MenuItem> playMenuItems = new ArrayList<>();

        playMenuItems.add(assembler.item("Undo", 'Z', UndoActions.UNDO));

        // Full Screen runs a MenuCommand built with code 8 over this assembler.
        playMenuItems.add(assembler.item("Full Screen", 'F', new MenuCommand(assembler, 8)));

        List<MenuItem> inAppPurchaseItems = assembler.menuFactory.items();
        // The separator is added only when purchase items follow, so an empty list leaves no
        // dangling separator.
        if (!inAppPurchaseItems.isEmpty()) {
          playMenuItems.add(MenuItem.createSeparator());
          playMenuItems.addAll(inAppPurchaseItems);
        }

        // When enabled, the promo item is labelled from promo.depth and has no shortcut.
        if (assembler.promo.enabled) {
          playMenuItems.add(MenuItem.createSeparator());
          playMenuItems.add(
              assembler.item(Labels.of(assembler.promo.depth), null, PlatformMenuAction.INSTANCE));
        }

        MenuGroup playMenuGroup = new MenuGroup("Play", playMenuItems);

        Platform ios = Platform.IOS;
        Platform osx = Platform.OSX;

        List<MenuItem> menuItems = new ArrayList<>();

        RatingService ratingService = assembler.ratingService;
        // The rating item always comes first in the Store group, so a null ratingService stops the
        // whole menu from being built.
        Objects.requireNonNull(ratingService);
        menuItems.add(MenuItem.create(
            "Love this game? Please rate it.", null,
            new RatingCommand(ratingService, 4)));

        // OSX
        List<GameEntry> osxEntries =
            assembler.gameCatalog.gameEntries(osx);
        // OSX entries come before iOS entries, each block preceded by a separator only when it is
        // non-empty.
        if (!osxEntries.isEmpty()) {
          menuItems.add(MenuItem.createSeparator());
          for (GameEntry gameEntry : osxEntries) {
            menuItems.add(assembler.entryItem(osx, gameEntry));
          }
        }

        // iOS
        List<GameEntry> iosEntries =
            assembler.gameCatalog.gameEntries(ios);
        if (!iosEntries.isEmpty()) {
          menuItems.add(MenuItem.createSeparator());
          for (GameEntry gameEntry : iosEntries) {
            menuItems.add(assembler.entryItem(ios, gameEntry));
          }
        }

        MenuGroup storeMenuGroup = new MenuGroup("Store", menuItems);

        // The top-level list is immutable; only the group lists built above are mutable.
        List<MenuGroup> topMenuList = ImmutableList.of(gameMenuGroup, playMenuGroup,
            storeMenuGroup);
        return new MenuGroupList(topMenuList);
      }
      default: {
        AppModule module = this.module;
        ScreenFlow instance = (ScreenFlow) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
      }
    }
  }
}
