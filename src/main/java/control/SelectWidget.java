package control;

import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import widgets.WidgetFactory;

/** A select box whose list shows its entries in the app's body text font. */
public class SelectWidget<T> extends SelectBox<T> {

    public SelectWidget(SelectBoxStyle style, WidgetFactory.Styles styles) {
        super(style);
        style.font = styles.bodyStyle().font;
        style.listStyle.font = style.font;
    }
}
