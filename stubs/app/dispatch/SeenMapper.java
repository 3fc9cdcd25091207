// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): the
// answer of the impression lookup.
package app.dispatch;

import io.reactivex.functions.Function;

public final class SeenMapper implements Function<Boolean, Boolean> {
    public static final SeenMapper INSTANCE = new SeenMapper();

    @Override
    public Boolean apply(Boolean seen) {
        return seen;
    }
}
