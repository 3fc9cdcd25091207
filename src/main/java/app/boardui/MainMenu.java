/*
 * Builds the main menu screen from injected flags and services. The constructor creates the
 * optional buttons once, each present only when its flag is set and null otherwise. It then calls
 * validate() and PageLayouts.populate, passing this object as both screen and section source.
 * getHeader, getEntries and getFooter assemble their rows or entry lists anew on each call; they
 * reuse the stored buttons and create the rest fresh. layout(Cache) repeats validate and populate
 * with the new width.
 */
package app.boardui;

import app.action.DispatchTask;
import app.action.GameMode;
import app.arcade.AnalyticsClient;
import geometry.Cache;
import app.component.PieceFilter;
import app.io.IoFactory;
import logging.Logger;
import logging.LoggerFactory;
import app.platform.Platform;
import billing.ProductTier;
import text.Strings;
import app.util.ScreenNavigation;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import ads.purchase.OfferIdentifier;
import events.EventBus;
import events.FilteredListener;
import events.GameEvent;
import app.ai.DifficultyList;
import game.actions.SearchOptions;
import locale.LocalizedText;
import controls.ButtonGroup;
import widgets.ButtonWidget;
import layout.LayoutUtil;
import ui.view.BoardParams;
import ui.view.Navigator;
import widgets.WidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@AutoFactory
public class MainMenu extends Screen implements SectionSource {
    /**
     * Passed as the index to the New Game, Save Game, Load Game and Play Online actions in
     * getEntries.
     */
    public static final int DEFAULT_INDEX = 0;
    public final Logger log;
    public final LocalizedText localizer;
    public final TextButton primaryButton;
    public final ButtonWidget shareButton;
    public final ButtonWidget kidModeButton;
    public final ButtonWidget coinButton;
    public final ButtonWidget extraButton;
    /**
     * Holds the BoardParams constructor argument; most header and entry actions are built around
     * it, and each use null-checks it first.
     */
    public final BoardParams gameActions;
    /**
     * Row width for the header and footer; it is set from the Cache width in the constructor and
     * again on every layout call.
     */
    public float menuWidth;

    public final ProductTier edition;
    public final SaveState saveState;
    public final Visibility onlineState;
    public final ButtonConfig shareConfig;
    public final Navigator navigator;
    public final KidModeToggle kidModeToggle;
    public final Platform platform;
    public final FeatureFlags featureFlags;
    public final SearchOptions promo;
    public final DifficultyList difficulties;
    public final IoFactory iapStore;
    public final OfferIdentifier storeAvailable;
    public final GameMode playerMode;
    public final WidgetFactory buttonFactory;
    public final AnalyticsClient featureLock;
    public final PurchaseManager purchaseManager;
    public final EventBus<GameEvent> eventBus;
    public final Locale locale;
    /** The footer's remove-ads button, made with the first footer that shows it. */
    public ButtonWidget restoreButton;

    public static final class SaveState {
        public final boolean enabled;

        public SaveState(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Visibility {
        public final boolean visible;

        public Visibility(boolean visible) {
            this.visible = visible;
        }
    }

    public static final class ButtonConfig {
        public final boolean enabled;
        public final Runnable action;

        public ButtonConfig(boolean enabled, Runnable action) {
            this.enabled = enabled;
            this.action = action;
        }
    }

    public static class FeatureFlags {
        public final boolean enabled;

        public FeatureFlags(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public MainMenu(@Provided LocalizedText localizer,
                    @Provided WidgetFactory buttonFactory,
                    @Provided Platform platform,
                    @Provided Navigator navigator,
                    @Provided GameMode playerMode,
                    @Provided ProductTier edition,
                    @Provided LoggerFactory loggerFactory,
                    @Provided FeatureFlags featureFlags,
                    @Provided SearchOptions promo,
                    @Provided Visibility onlineState,
                    @Provided SaveState saveState,
                    @Provided ButtonConfig shareConfig,
                    @Provided KidModeToggle kidModeToggle,
                    @Provided GameView wallet,
                    @Provided DifficultyList difficulties,
                    @Provided ModeFlag modeFlag,
                    @Provided OfferIdentifier storeAvailable,
                    @Provided IoFactory iapStore,
                    @Provided EventBus<GameEvent> eventBus,
                    @Provided AnalyticsClient featureLock,
                    @Provided PurchaseManager purchaseManager,
                    @Provided Locale locale,
                    BoardParams boardParams,
                    Cache cache) {
        this.edition = edition;
        this.saveState = saveState;
        this.onlineState = onlineState;
        this.kidModeToggle = kidModeToggle;
        this.difficulties = difficulties;
        this.shareConfig = shareConfig;
        this.buttonFactory = buttonFactory;
        this.log = loggerFactory.create(MainMenu.class);
        this.promo = promo;
        this.gameActions = boardParams;
        this.localizer = localizer;
        this.playerMode = playerMode;
        this.featureFlags = featureFlags;
        this.platform = platform;
        this.navigator = navigator;
        this.iapStore = iapStore;
        this.eventBus = eventBus;
        this.purchaseManager = purchaseManager;
        // Created once here; getHeader appends this same instance last on every call.
        this.primaryButton = buttonFactory.createButton(Strings.get(16), new MenuAction(boardParams, 1));
        this.featureLock = featureLock;
        this.storeAvailable = storeAvailable;
        menuWidth = cache.width;
        this.locale = locale;
        // Shown only when shareConfig is enabled and the feature lock is off. Desktop gets an
        // icon button running MainMenuAction; every other platform gets a text button running
        // NavigationAction. It is null otherwise, and getHeader skips it.
        if (shareConfig.enabled && !featureLock.isEnabled()) {
            if (platform.isDesktop()) {
                shareButton = buttonFactory.createIconButton(Strings.get(11), new MainMenuAction(this, 1));
            } else {
                shareButton = buttonFactory.createButton(Strings.get(11), new NavigationAction(this, 2));
            }
        } else {
            shareButton = null;
        }
        // kidModeButton exists only when saveState.enabled is set. getFooter tests the same final
        // flag before adding it, so a null is never put in the footer list.
        if (saveState.enabled) {
            kidModeButton = buttonFactory.createButton(Strings.get(27), new RestorePurchaseAction(this, 1));
        } else {
            kidModeButton = null;
        }
        // Same pairing for coinButton and onlineState.visible. The GameView received as wallet
        // reaches the menu only through this DispatchTask and is not kept as a field.
        if (onlineState.visible) {
            coinButton = buttonFactory.createButton(Strings.get(28), new DispatchTask(wallet, 7));
        } else {
            coinButton = null;
        }
        // Only a mode value of 3 creates extraButton; for any other value it stays null and
        // getHeader leaves it out.
        if (modeFlag.mode == 3) {
            extraButton = buttonFactory.createButton(Strings.get(43), new ModeSwitchAction(this, 1));
        } else {
            extraButton = null;
        }
        // The constructor ends with the same steps as layout(Cache), so the menu is populated
        // before any layout call arrives.
        validate();
        PageLayouts.populate(this, this, menuWidth = cache.width, buttonFactory);
    }

    /**
     * Button order is: the highlighted first button, the share button if any, a button on
     * non-mobile platforms, the extra button if any, then primaryButton. The first and the
     * non-mobile buttons are created anew on each call; the others are the constructor's
     * instances.
     */
    @Override
    public Table getHeader() {
        Objects.requireNonNull(gameActions);
        ButtonWidget buttonWidget = buttonFactory.createButton(Strings.get(4), new DispatchAction(gameActions, 3));
        // Only this first button is highlighted; because it is rebuilt on every call, the flag
        // never ends up on another widget.
        buttonWidget.state.highlighted = true;
        List buttons = new ArrayList<>();
        buttons.add(buttonWidget);
        if (shareButton != null) {
            buttons.add(shareButton);
        }
        // Every platform that is not mobile gets this button, desktop included; mobile headers go
        // from the share button straight to the extra button.
        if (!platform.isMobile()) {
            Objects.requireNonNull(gameActions);
            ButtonWidget home = buttonFactory.createButton(Strings.get(30), new MenuCommand(gameActions, 0));
            buttons.add(home);
        }
        if (extraButton != null) {
            buttons.add(extraButton);
        }
        buttons.add(primaryButton);
        Objects.requireNonNull(buttonFactory);
        // ButtonGroup.equalize runs after the row is built, on the same list instance that was
        // passed to buildRow.
        Table table = LayoutUtil.buildRow(menuWidth, 150, buttons);
        ButtonGroup.equalize(buttons, true);
        return table;
    }

    /**
     * Returns a new list on each call, in this order: New Game, Save Game, Load Game, Play Online,
     * Restore IAPs, the promo entry, then the Strings.get(37) entry. Only Save Game and Load Game
     * are always present.
     */
    @Override
    public List<LabeledAction> getEntries() {
        ArrayList<LabeledAction> entries = new ArrayList<>();
        // New Game is hidden only in one-player mode with exactly one difficulty level. For
        // example, ONE_PLAYER with three levels still shows it, and so does any other mode with a
        // single level.
        if (playerMode != GameMode.ONE_PLAYER || difficulties.levels.size() != 1) {
            String s = localizer.translate("board_common", "New Game");
            ModeSwitchAction newGameAction = new ModeSwitchAction(this, DEFAULT_INDEX);
            entries.add(new LabeledAction(s, newGameAction));
        }
        String s = localizer.translate("board_common", "Save Game");
        BoardParams boardParams = gameActions;
        Objects.requireNonNull(boardParams);
        MenuAction action = new MenuAction(boardParams, DEFAULT_INDEX);
        entries.add(new LabeledAction(s, action));
        s = localizer.translate("board_common", "Load Game");
        boardParams = gameActions;
        Objects.requireNonNull(boardParams);
        PanelAction panelAction = new PanelAction(boardParams, DEFAULT_INDEX);
        entries.add(new LabeledAction(s, panelAction));
        // Play Online needs both a mode other than one-player and the HTML platform.
        if (playerMode != GameMode.ONE_PLAYER && platform == Platform.HTML) {
            s = localizer.translate("board_common", "Play Online");
            NavigationAction navigationAction = new NavigationAction(this, DEFAULT_INDEX);
            entries.add(new LabeledAction(s, navigationAction));
        }
        // Restore IAPs appears only on iOS, and only when an offer identifier exists and nothing
        // has been purchased yet.
        if (platform == Platform.IOS && storeAvailable.hasIdentifier() && !iapStore.isPurchased()) {
            s = localizer.translate("board_common", "Restore IAPs");
            RestorePurchaseAction navigationAction = new RestorePurchaseAction(this, 0);
            entries.add(new LabeledAction(s, navigationAction));
        }
        if (promo.enabled) {
            // The label key is built by Strings.label from promo.depth and then translated like
            // the other labels.
            s = localizer.translate("board_common", Strings.label(promo.depth));
            BoardParams boardParams2 = gameActions;
            Objects.requireNonNull(boardParams2);
            MenuCommand command = new MenuCommand(boardParams2, 1);
            entries.add(new LabeledAction(s, command));
        }
        // True when the edition is PAID or the platform is not OSX, and the feature lock is also
        // off. A non-PAID edition on OSX never gets the entry; a PAID edition on OSX gets it
        // unless the lock is enabled.
        boolean purchase = (edition == ProductTier.PAID || platform != Platform.OSX) && !featureLock.isEnabled();
        if (purchase) {
            s = localizer.translate("board_common", Strings.get(37));
            BoardParams boardParams2 = gameActions;
            Objects.requireNonNull(boardParams2);
            ScreenAction action2 = new ScreenAction(boardParams2, 1);
            // Only this entry uses the three-argument LabeledAction, passing true.
            entries.add(new LabeledAction(s, action2, true));
        }
        return entries;
    }

    /**
     * Footer order is: two icon buttons, the coin and kid-mode buttons when their flags are set, the
     * restore button, then the last button unless the feature lock is on.
     */
    @Override
    public Table getFooter() {
        ArrayList<ButtonWidget> buttons = new ArrayList<>();
        ButtonWidget button = buttonFactory.createIconButton(Strings.get(34), new PurchaseFlow(this, 0));
        buttons.add(button);

        button = buttonFactory.createIconButton(Strings.get(1), new MainMenuAction(this, 0));
        buttons.add(button);

        // These two checks read the same final flags the constructor used, so coinButton and
        // kidModeButton are non-null whenever they are added.
        if (onlineState.visible) {
            buttons.add(coinButton);
        }
        if (saveState.enabled) {
            buttons.add(kidModeButton);
        }
        // Unlike the Restore IAPs entry, this check has no iOS condition. The first call creates the
        // restore button and subscribes a listener that deactivates it once ads are removed.
        if (storeAvailable.hasIdentifier() && !iapStore.isPurchased()) {
            if (restoreButton == null) {
                restoreButton = buttonFactory.createIconButton(Strings.get(7), new NavigationAction(this, 1));
                EventBus<GameEvent> eventBus1 = eventBus;
                PieceFilter filter = PieceFilter.GAME_REMOVE_ADS;
                DispatchTask task = new DispatchTask(restoreButton, 6);
                FilteredListener listener = new FilteredListener(filter, task);
                // Because the null check above guards this step, repeated getFooter calls do not
                // stack extra listeners on the bus.
                eventBus1.subscribe(listener);
            }
            buttons.add(restoreButton);
        }
        Objects.requireNonNull(navigator);
        // This button is created on every call, even when the feature lock then keeps it out of
        // the row.
        ButtonWidget buttonWidget = buttonFactory.createIconButton(Strings.get(15), new ScreenNavigation(navigator, 8));
        if (!featureLock.isEnabled()) {
            buttons.add(buttonWidget);
        }
        Objects.requireNonNull(buttonFactory);
        Table table = LayoutUtil.buildRow(menuWidth, 150, buttons);
        ButtonGroup.equalize(buttons, true);
        return table;
    }

    /**
     * Does nothing, so the restore-button listener subscribed in getFooter stays on the bus after
     * the menu is hidden.
     */
    @Override
    public void onHide() {
    }

    /**
     * Takes the new width from the cache and repopulates, so header and footer rows built
     * afterwards use that width.
     */
    @Override
    public void layout(Cache cache) {
        validate();
        PageLayouts.populate(this, this, menuWidth = cache.width, buttonFactory);
    }

    /**
     * Returns null in place of title text.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "Menu";
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }
}
