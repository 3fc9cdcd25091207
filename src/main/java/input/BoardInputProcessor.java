package input;

import com.badlogic.gdx.InputProcessor;

/** The board screen's input processor, published once it exists. */
public interface BoardInputProcessor extends InputProcessor {
}
