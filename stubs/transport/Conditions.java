// Stand-in for stateless lambdas of the Google data transport runtime and Firebase In-App Messaging
// (not served here), merged into one class: HAS_ROW asks a cursor for a row, NON_EMPTY lets
// non-empty strings pass.
package transport;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Conditions implements EventStore.Query<Cursor, Boolean>, io.reactivex.functions.Predicate<String> {
    public static final Conditions HAS_ROW = new Conditions();
    public static final Conditions NON_EMPTY = new Conditions();

    @Override
    public Boolean apply(Cursor cursor) {
        return cursor.moveToNext();
    }

    @Override
    public boolean test(String value) {
        return !value.isEmpty();
    }
}
