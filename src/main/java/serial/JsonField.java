package serial;

/** A named JSON field; EventDispatcher writes a value under the name. */
public final class JsonField {
    public final String name;

    public JsonField(String name) {
        this.name = name;
    }
}
