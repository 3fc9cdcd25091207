package text;

/** Starts a message from three parts. */
public final class TextStart {
    private TextStart() {
    }

    public static StringBuilder begin(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
