package serialization;

/** Turns a value into bytes and back. */
public interface Serializer<T> {
    byte[] serialize(T value);

    T deserialize(byte[] bytes) throws Exception;
}
