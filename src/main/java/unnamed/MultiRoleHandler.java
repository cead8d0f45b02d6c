/*
 * Implements many single-method interfaces, and its int variant picks the behaviour of the methods
 * that switch on it. A set of static helpers always throw, building their messages by string
 * concatenation. p records the outcome of a Crashlytics report task and deletes the report file on
 * success. apply reads the transport contexts that have events from SQLite into a list. run logs
 * sync or update messages for selected variants.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.ArrayList;

import ru.quavotia.mult.model.cache.PromoblocksCache;
import ru.quavotia.mult.model.cache.SessionCache;
import ru.quavotia.mult.model.cache.StreamsPageCache;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.tv.RunOnInstallReceiver;

public final class MultiRoleHandler implements bv4, nb1, q3, ns0, hh4, ErrorConsumer, jt2, cf0, y85 {

    /**
     * Read only by e (0 against anything else) and run (3 and 15 to 18).
     */
    public final int variant;

    /**
     * The jc argument is ignored. Variant 24 reaches the default branch in both switches, so e
     * subscribes the streams page and run does nothing.
     */
    public MultiRoleHandler(jc ignored) {
        variant = 24;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message comes before the code, so "bad: " and 5 give "bad: 5".
     */
    public static void throwIllegalStateMessage(int code, String message) {
        throw new IllegalStateException(message + code);
    }

    public static void throwIllegalStateWithCause(Object a, Object b, Object c, Throwable cause) {
        throw new IllegalStateException(String.valueOf(a) + b + c, cause);
    }

    public static void throwIllegalState(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwIllegalArgumentMessage(Object context, String message) {
        throw new IllegalArgumentException(message + context);
    }

    public static void throwIllegalStateConcat(Object context, String message, Object item) {
        throw new IllegalStateException(message + context + item);
    }

    public static void throwIllegalStateFormatted(String message, Object a, Object b, Object c) {
        throw new IllegalStateException(message + a + b + c);
    }

    public static void throwRuntimeWithCause(String message, Object code, Throwable source) {
        throw new RuntimeException(message + code, source);
    }

    public static void throwRuntime(String id, Throwable e) {
        throw new RuntimeException(id, e);
    }

    public static void throwIllegalStateAppended(StringBuilder message, Object versionName) {
        throw new IllegalStateException(message.append(versionName).toString());
    }

    public static void throwIllegalStateCause(Throwable e) {
        throw new IllegalStateException(e);
    }

    /**
     * The text ends with a period, so "v" and 3 give "v3.".
     */
    public static void throwInvalidObject(int versionCode, String versionName) throws InvalidObjectException {
        throw new InvalidObjectException(versionName + versionCode + '.');
    }

    public static void throwError(Object e, String message) {
        throw new Error(message + e);
    }

    /**
     * The message is id, then message, then versionName, passed to pa0 together with the constant
     * 1.
     */
    public static void throwWithCode(Object message, String id, Object versionName) {
        throw new pa0(id + message + versionName, 1);
    }

    /**
     * Appends ", " and obj to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwIllegalStateListed(StringBuilder sb, Object obj) {
        sb.append((Object) ", ");
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    private final void noOp() {
    }

    public MultiRoleHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void d(y24 value) {
        // The result of get() is only null-checked, and the method always ends by throwing
        // ClassCastException.
        value.get().getClass();
        throw new ClassCastException();
    }

    @Override
    public void e(ku4 flowable) {
        // Variant 0 loads the offer promo, and every other variant, including 24, subscribes the
        // streams page.
        switch (variant) {
            case 0:
                PromoblocksCache.loadOfferPromo(flowable);
                return;
            default:
                StreamsPageCache.subscribeStreamsPage(flowable);
                return;
        }
    }

    @Override
    public void k(us2 flowable) {
        SessionCache.loadProfile(flowable);
    }

    @Override
    public Object p(Task task) {
        boolean isSuccessful;
        // Returns Boolean true whenever the task succeeded, even if the report file could not be
        // deleted. A failed task only logs a warning with its exception and returns false.
        if (task.isSuccessful()) {
            ReportWithSession reportWithSession = (ReportWithSession) task.getResult();
            c31 logger = c31.o;
            logger.k("Crashlytics report successfully enqueued to DataTransport: " + reportWithSession.sessionId);
            File file = reportWithSession.reportFile;
            // A failed delete is only logged and does not change the result.
            if (file.delete()) {
                logger.k("Deleted report file: " + file.getPath());
            } else {
                logger.t("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            isSuccessful = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            isSuccessful = false;
        }
        return isSuccessful;
    }

    @Override
    public kb1[] c() {
        // Each call builds a new one-element array.
        return new kb1[]{new c34()};
    }

    @Override
    public void accept(Object value) {
        ((yh4) value).b.release();
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
        // The join with DISTINCT keeps only contexts that have at least one event and lists each
        // of them once.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList arrayList;
        try {
            arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                CommandGate builder = EventFilter.a();
                builder.L(rawQuery.getString(1));
                // The integer priority column is converted through rw3.b.
                builder.d = rw3.b(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // The extras column holds Base64 text decoded with flag 0 (Base64.DEFAULT), and a
                // null column stays null. Invalid Base64 throws IllegalArgumentException.
                builder.c = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.g());
            }
        } finally {
            // Runs even when decoding throws, so the cursor is always closed.
            rawQuery.close();
        }
        return arrayList;
    }

    @Override
    public void run() {
        // Variant 3 logs sync completion, and 15 to 18 each send one fixed message through ra5.a.
        switch (variant) {
            case 3:
                PurchasesProvider.logSyncComplete();
                return;
            case 15: {
                // the value is not used
                int marker = RunOnInstallReceiver.initMarker;
                ra5.a.a("Recommended updated");
                return;
            }
            case 16: {
                int marker = RunOnInstallReceiver.initMarker;
                ra5.a.a("New updated");
                return;
            }
            case 17: {
                int marker = RunOnInstallReceiver.initMarker;
                ra5.a.a("Favorites updated");
                return;
            }
            case 18: {
                int marker = RunOnInstallReceiver.initMarker;
                ra5.a.a("Themes updated");
                return;
            }
            // Every other variant, including 24 from the jc constructor, does nothing.
            default:
        }
    }
}
