// Stand-in for Firebase In-App Messaging's ImpressionStorageClient (firebase-inappmessaging, not served
// here): the ids of the campaigns already shown, kept in a file and cached in memory.
package app.dispatch;

import app.events.EventDispatcher;

import io.reactivex.Maybe;

import java.io.Serializable;
import java.util.ArrayList;

public class ImpressionCache {
    /** The campaigns already shown. */
    public static final class Seen implements Serializable {
        public final ArrayList<String> campaignIds = new ArrayList<>();
    }

    public final FileStore store;
    public Maybe<Seen> cachedImpressions = Maybe.empty();

    public ImpressionCache(FileStore store) {
        this.store = store;
    }

    public Maybe<Seen> load() {
        return cachedImpressions
                .switchIfEmpty(store.read(FileStore.serialized(Seen.class)).doOnSuccess(new CacheCallback(this, 5)))
                .doOnError(new EventDispatcher(this, 0));
    }
}
