/*
 * A Runnable that dispatches on kind to a UI-side action, casting target to the type each kind
 * expects. Kinds 1 and 2 post an event on a bus, kind 0 shows the launcher's promotion, kind 3
 * opens the AI best-score leaderboard, and every kind above 4 dismisses a showing progress dialog.
 * Kind 4 loads the "neon-ui.json" skin synchronously. It derives the factory's button, select box,
 * check box, scroll pane, window and label styles from the skin, then calls onSkinLoaded, so every
 * style is assigned before that callback runs.
 */
package app.action;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import app.boardui.OnlineMenu;

import events.MiscEvent;
import events.StatusEvent;

import app.color.Colors;

import app.component.DynamicLinkShare;

import app.graphics.Fonts;

import app.color.ColorUtils;

import leaderboard.Leaderboard;

import app.skin.ProgressDialogHelper;
import widgets.WidgetFactory;

import ads.purchase.RemoveAdsPurchaseObserver;

import com.rensalix.AndroidLauncher;

import java.util.Objects;

public final class UiSetupTask implements Runnable {

    public final Object target;
    
    public final int kind;
    
    public UiSetupTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final AndroidLauncher.LauncherState launcherState = (AndroidLauncher.LauncherState) this.target;
                Objects.requireNonNull(launcherState);
                // Runtime errors from showPromotion are discarded, and the task ends normally.
                try {
                    launcherState.showPromotion();
                }
                catch (RuntimeException e) {
                    e.getMessage();
                }
                break;
            }

            case 1: {
                ((DynamicLinkShare) this.target).eventBus.post(new MiscEvent(3));
                break;
            }

            case 2: {
                ((RemoveAdsPurchaseObserver) this.target).restoredPurchases.post(new StatusEvent(2));
                break;
            }

            case 3: {
                ((OnlineMenu) this.target).boardParams.showLeaderboardFor(Leaderboard.AI_BEST_SCORE, false);

                break;
            }
            
            case 4: {
                final WidgetFactory widgetFactory = (WidgetFactory) this.target;
                // finishLoading blocks the running thread until every queued asset is loaded, so
                // the get call on the next line finds the skin.
                widgetFactory.assetManager.load("neon-ui.json", Skin.class);
                widgetFactory.assetManager.finishLoading();
                widgetFactory.skin = widgetFactory.assetManager.get("neon-ui.json");
                // The skin's fonts named font, font-over and font-pressed get a scale of 1.0.
                Fonts.applyScale(widgetFactory.skin.<BitmapFont>get("font", BitmapFont.class), 1.0f);
                Fonts.applyScale(widgetFactory.skin.<BitmapFont>get("font-over", BitmapFont.class), 1.0f);
                Fonts.applyScale(widgetFactory.skin.<BitmapFont>get("font-pressed", BitmapFont.class), 1.0f);
                widgetFactory.buttonStyle = widgetFactory.skin.get(TextButton.TextButtonStyle.class);
                final TextButton.TextButtonStyle textButtonStyle = widgetFactory.buttonStyle;
                // Text on the base style shifts by 8 in its pressed, unpressed and checked states.
                // The copies below start from these values.
                textButtonStyle.pressedOffsetY = 8.0f;
                textButtonStyle.unpressedOffsetY = 8.0f;
                textButtonStyle.checkedOffsetY = 8.0f;
                final ImageButton.ImageButtonStyle imageButtonStyle = widgetFactory.skin.get(ImageButton.ImageButtonStyle.class);
                // The libGDX copy constructor copies the fields, so later edits to these copies
                // leave buttonStyle unchanged.
                widgetFactory.secondaryButtonStyle = new TextButton.TextButtonStyle(widgetFactory.buttonStyle);
                widgetFactory.flatButtonStyle = new TextButton.TextButtonStyle(widgetFactory.buttonStyle);
                widgetFactory.flatButtonStyle.font = widgetFactory.fonts.buttonFont();
                final TextButton.TextButtonStyle flatStyle = widgetFactory.flatButtonStyle;
                // The flat style zeroes the offsets of 8 it inherited, so its text does not shift.
                // flatSmallButtonStyle copies these zeros and only changes the font.
                flatStyle.pressedOffsetY = 0.0f;
                flatStyle.unpressedOffsetY = 0.0f;
                flatStyle.checkedOffsetY = 0.0f;
                widgetFactory.flatSmallButtonStyle = new TextButton.TextButtonStyle(widgetFactory.flatButtonStyle);
                widgetFactory.flatSmallButtonStyle.font = widgetFactory.fonts.defaultFont();
                new TextButton.TextButtonStyle(widgetFactory.flatSmallButtonStyle).fontColor = ColorUtils.toColor(Colors.nearBlack);
                widgetFactory.selectBoxStyle = widgetFactory.skin.get(SelectBox.SelectBoxStyle.class);
                widgetFactory.selectBoxStyle.font = widgetFactory.fonts.defaultFont();
                widgetFactory.selectBoxStyle.listStyle.font = widgetFactory.fonts.defaultFont();
                // Heights of 20 at the top and bottom of the selection drawable pad each
                // highlighted list row.
                widgetFactory.selectBoxStyle.listStyle.selection.setTopHeight(20.0f);
                widgetFactory.selectBoxStyle.listStyle.selection.setBottomHeight(20.0f);
                widgetFactory.checkBoxStyle = widgetFactory.skin.get(CheckBox.CheckBoxStyle.class);
                widgetFactory.checkBoxStyle.font = widgetFactory.fonts.defaultFont();
                final Slider.SliderStyle sliderStyle = widgetFactory.skin.get("default-horizontal", Slider.SliderStyle.class);
                widgetFactory.scrollPaneStyle = widgetFactory.skin.get(ScrollPane.ScrollPaneStyle.class);                
                // Skin.get returns the skin's own style objects, so these font changes apply to
                // widgets built later from the skin.
                widgetFactory.skin.get(Window.WindowStyle.class).titleFont = widgetFactory.fonts.defaultFont();
                widgetFactory.skin.get(Label.LabelStyle.class).font = widgetFactory.fonts.defaultFont();
                widgetFactory.onSkinLoaded();
                break;
            }

            default: {
                final ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
                // The dialog is dismissed only while it is showing, and then the field is cleared
                // so a later run does nothing. A dialog that exists but is not showing stays
                // referenced.
                if (progressDialogHelper.dialog != null && progressDialogHelper.dialog.isShowing()) {
                    progressDialogHelper.dialog.dismiss();
                    progressDialogHelper.dialog = null;
                    break;
                }
            }
        }
    }
}
