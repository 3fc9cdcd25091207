package app.json;

import com.badlogic.gdx.utils.Json;

/** Writes one element of a JSON array. */
public interface ElementSerializer {
    void write(Json json, Object element);
}
