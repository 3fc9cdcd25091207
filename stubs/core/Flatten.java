// Stand-in for a Firebase In-App Messaging lambda (firebase-inappmessaging, not served here): one
// stream item per element.
package core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class Flatten implements io.reactivex.functions.Function<Iterable<String>, ObservableSource<String>> {
    public static final Flatten INSTANCE = new Flatten();

    @Override
    public ObservableSource<String> apply(Iterable<String> items) {
        return Observable.fromIterable(items);
    }
}
