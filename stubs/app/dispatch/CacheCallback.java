// Stand-in for Firebase In-App Messaging lambdas (firebase-inappmessaging, not served here): a record
// read from its file becomes the in-memory cache (kind 4: the rate limits; other kinds: the impressions).
package app.dispatch;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class CacheCallback implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public CacheCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 4) {
            ((CampaignRepository) target).cachedState = Maybe.just((PieceSetState) value);
        } else {
            ((ImpressionCache) target).cachedImpressions = Maybe.just((ImpressionCache.Seen) value);
        }
    }
}
