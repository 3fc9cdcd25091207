package app.json;

/** A named JSON array field; its elements go through the serializer, or plain Json when it is null. */
public final class ArrayFieldWriter {
    public final String name;
    public final ElementSerializer serializer;

    public ArrayFieldWriter(String name, ElementSerializer serializer) {
        this.name = name;
        this.serializer = serializer;
    }
}
