// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): whatever
// comes in, the captured value goes out (kind 3: the campaign that passed the impression check).
package core;

public final class Capture implements io.reactivex.functions.Function<Object, Object> {
    public final Object value;
    public final int kind;

    public Capture(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        return value;
    }
}
