// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): the ids
// of the campaigns already seen.
package core;

import app.dispatch.ImpressionCache;

public final class ToIterable implements io.reactivex.functions.Function<ImpressionCache.Seen, Iterable<String>> {
    public static final ToIterable INSTANCE = new ToIterable();

    @Override
    public Iterable<String> apply(ImpressionCache.Seen seen) {
        return seen.campaignIds;
    }
}
