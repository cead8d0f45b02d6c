/*
 * Runs one of two database jobs on a LocalEventStore, chosen by kind: kind 0 reads the
 * dropped-event counters into a DroppedEventsResult, and every other kind deletes events older
 * than the store's maximum age after recording them as dropped. Each job runs in its own
 * transaction that is marked successful only after all of its steps complete and is ended in a
 * finally block.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventDatabaseTask implements DatabaseWork {

    public final int kind;

    public final LocalEventStore store;

    public EventDatabaseTask(LocalEventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        LocalEventStore store = this.store;
        switch (kind) {
            case 0:
                {
                    store.getClass();
                    int unusedDefault = DroppedEventsResult.DEFAULT;
                    // The builder starts with no window, no global data, an empty entries list and
                    // an empty namespace; it and the map are passed to the DroppedEventsMapper
                    // given to readCursor.
                    CacheIndex builder = new CacheIndex(14);
                    builder.window = null;
                    builder.entries = new ArrayList<>();
                    builder.globalData = null;
                    builder.namespace = "";
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    DroppedEventsResult result;
                    try {
                        // If readCursor throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the transaction back, leaving the table untouched.
                        result = (DroppedEventsResult) LocalEventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new DroppedEventsMapper(store, map, builder, 13));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return result;
                }
            default:
                {
                    // Events older than the configured maximum age are counted as dropped and then deleted.
                    long cutoff = store.clock.now() - store.config.maxAge;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        // The same bound argument drives both the count query and the delete
                        // within one transaction, so every deleted row was counted first; e.g. now
                        // 10000 and maxAge 3000 give cutoff 7000, matching only rows with
                        // timestamp_ms below 7000.
                        String[] args = {String.valueOf(cutoff)};
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                // One dropped record is written per transport name, carrying that
                                // transport's number of expired rows.
                                store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            // Closing in finally releases the cursor even when recordDroppedEvent
                            // throws.
                            cursor.close();
                        }
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Returns the number of deleted rows, boxed as an Integer.
                    return deleted;
                }
        }
    }
}
