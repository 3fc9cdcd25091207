// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): lets a
// campaign through only when it was not seen yet.
package filters;

public final class BooleanFilter implements io.reactivex.functions.Predicate<Boolean> {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    @Override
    public boolean test(Boolean seen) {
        return !seen;
    }
}
