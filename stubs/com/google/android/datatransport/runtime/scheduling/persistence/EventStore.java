// Stand-in for the Google data transport runtime's EventStore, as its SQLiteEventStore (transport-runtime,
// not served here): the SQLite store of events waiting for upload, with the members the tree calls.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    /** A step run on the store's database or on a cursor. */
    public interface Query<T, R> {
        R apply(T value);
    }

    public interface Clock {
        long now();
    }

    /** One (key, value) row attached to a stored event. */
    public static final class Entry {
        public final String key;
        public final String value;
        public final Object extra;

        public Entry(String key, String value, Object extra) {
            this.key = key;
            this.value = value;
            this.extra = extra;
        }
    }

    public final SQLiteDatabase db;
    public final Clock clock;

    public EventStore(SQLiteDatabase db, Clock clock) {
        this.db = db;
        this.clock = clock;
    }

    public SQLiteDatabase database() {
        return db;
    }

    /** The row id of the target's backend in transport_contexts, or null when it has none. */
    public Long findContextId(SQLiteDatabase db, TransportContext target) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?",
                new String[]{target.backendName});
        return withCursor(cursor, c -> c.moveToNext() ? c.getLong(0) : null);
    }

    public static <R> R withCursor(Cursor cursor, Query<Cursor, R> query) {
        try {
            return query.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
