package widgets;

import app.di.Holder;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import events.EventBus;
import events.GameEvent;
import locale.LocalizedText;
import widget.ButtonCallback;
import widget.ButtonListener;

/**
 * The single skin-backed factory for the app's scene2d widgets. UiSetupTask loads the skin
 * ("neon-ui.json") and fills the styles, then calls onSkinLoaded. An icon has no picture of its own
 * here: an icon button or icon label shows its icon name as its word.
 */
public class WidgetFactory {
    public final AssetManager assetManager;
    /** Folder that item pictures are loaded from; the assets sit at the root. */
    public final String assetRoot = "";
    public final LocalizedText text;
    public final EventBus<GameEvent> eventBus;
    public final Holder.Factory holders;
    public final FontSet fonts = new FontSet();
    public final Styles styles = new Styles();
    public Skin skin;
    public TextButton.TextButtonStyle buttonStyle;
    public TextButton.TextButtonStyle secondaryButtonStyle;
    public TextButton.TextButtonStyle flatButtonStyle;
    public TextButton.TextButtonStyle flatSmallButtonStyle;
    public SelectBox.SelectBoxStyle selectBoxStyle;
    public CheckBox.CheckBoxStyle checkBoxStyle;
    public ScrollPane.ScrollPaneStyle scrollPaneStyle;
    public ProgressBar.ProgressBarStyle progressBarStyle;

    public WidgetFactory(AssetManager assetManager, LocalizedText text, EventBus<GameEvent> eventBus,
                         Holder.Factory holders) {
        this.assetManager = assetManager;
        this.text = text;
        this.eventBus = eventBus;
        this.holders = holders;
    }

    /** Runs once the skin styles are set: hands the fonts to the texts and takes the bar style. */
    public void onSkinLoaded() {
        progressBarStyle = skin.get("default-horizontal", ProgressBar.ProgressBarStyle.class);
        text.regularFont = fonts.defaultFont();
        text.smallFont = fonts.defaultFont();
        text.bigFont = fonts.buttonFont();
        text.titleFont = fonts.buttonFont();
    }

    public ButtonWidget createButton(String label, Runnable action) {
        return new ButtonWidget(label, buttonStyle, action);
    }

    public ButtonWidget createSecondaryButton(String label, Runnable action) {
        return new ButtonWidget(label, secondaryButtonStyle, action);
    }

    public ButtonWidget createAltButton(String label, Runnable action) {
        return new ButtonWidget(label, flatButtonStyle, action);
    }

    public ButtonWidget createIconButton(String icon, Runnable action) {
        return new ButtonWidget(icon, flatButtonStyle, action);
    }

    public ButtonWidget iconButton(String icon, Runnable action) {
        return createIconButton(icon, action);
    }

    /**
     * A button styled by style, set up by setup; afterClick (may be null) runs after the action on
     * every click.
     */
    public ButtonWidget createTextButton(String label, Runnable action, ButtonCallback style,
                                         ButtonListener setup, final Runnable afterClick) {
        ButtonWidget button = new ButtonWidget(label, style.style(), action);
        setup.apply(button);
        if (afterClick != null) {
            button.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    afterClick.run();
                }
            });
        }
        return button;
    }

    public ButtonWidget actionButton(String label, Runnable action, ButtonCallback style,
                                     ButtonListener setup, Runnable afterClick) {
        return createTextButton(label, action, style, setup, afterClick);
    }

    public Label createLabel(String value) {
        return new Label(value, styles.bodyStyle());
    }

    public Label label(String value) {
        return createLabel(value);
    }

    public Label valueLabel(String value) {
        return createLabel(value);
    }

    public Label createLabel(String value, Label.LabelStyle style) {
        return new Label(value, style);
    }

    public Label styledLabel(String value, Label.LabelStyle style) {
        return createLabel(value, style);
    }

    public Label createLabel(String value, BitmapFont font) {
        return new Label(value, new Label.LabelStyle(font, styles.bodyStyle().fontColor));
    }

    public Label createStyledLabel(String value, BitmapFont font) {
        return createLabel(value, font);
    }

    public Actor createIcon(String icon) {
        return createLabel(icon);
    }

    public Actor iconLabel(String icon) {
        return createIcon(icon);
    }

    public ScrollPane createScrollPane(Actor content) {
        return new ScrollPane(content, scrollPaneStyle);
    }

    public ScrollPane scrollPane(Actor content) {
        return createScrollPane(content);
    }

    /** The skin's fonts: the default one, and the big one of the text language for buttons and titles. */
    public final class FontSet {
        public BitmapFont defaultFont() {
            return skin.getFont("font");
        }

        public BitmapFont buttonFont() {
            String path = text.getBigFontPath();
            assetManager.load(path, BitmapFont.class);
            assetManager.finishLoadingAsset(path);
            return assetManager.get(path, BitmapFont.class);
        }
    }

    /** Label styles on the skin's fonts. */
    public final class Styles {
        public Label.LabelStyle bodyStyle() {
            return skin.get(Label.LabelStyle.class);
        }

        public Label.LabelStyle titleStyle() {
            return new Label.LabelStyle(fonts.buttonFont(), bodyStyle().fontColor);
        }

        public Label.LabelStyle headerStyle() {
            return titleStyle();
        }
    }
}
