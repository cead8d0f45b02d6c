/*
 * One two-object holder that serves as the callback for several interfaces at once. Each callback
 * method casts first and second to the types it needs, so a call whose objects have other types
 * fails at the casts. The int kind picks a branch in f() and run(); the other methods ignore it.
 * The bodies cover merging SQLite event rows with their metadata, deleting events, forwarding
 * position updates, dropping a pending key, and dispatching cache writes and presenter actions.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.collection.ArrayMap;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import moxy.MvpPresenter;

import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.cache.MusicCache;
import ru.quavotia.mult.model.cache.PaperPurchasesCache;
import ru.quavotia.mult.model.entity.MusicPage;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.settings.local.Settings;
import ru.quavotia.mult.tv.presenter.SettingsPresenter;
import ru.quavotia.mult.tv.view.SettingsView;

public final class DispatchAdapter implements q3, ns0, cf0, hh4, ge0, m65, jt2 {

    /**
     * Read only by f() and run(): f() singles out 10, run() names 0, 1, 3, 4 and 7, and every
     * other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        h55 output = (h55) this.first;
        AtomicLong latestTime = (AtomicLong) this.second;
        yi0 positionUpdate = (yi0) value;
        // Every update is recorded in output.c, whether or not it is forwarded below.
        g55 trackEvent = new g55(positionUpdate.b, ls6.y(positionUpdate.a, positionUpdate.c));
        output.c.add(trackEvent);
        // -9223372036854775807L marks an unset time
        long time = positionUpdate.d;
        if (time != -9223372036854775807L) {
            // Keeps the largest time seen and ignores unset ones: unset then 500 gives 500, and a
            // later 300 leaves 500.
            latestTime.set(latestTime.get() == -9223372036854775807L ? time : Math.max(latestTime.get(), time));
        }
        long limit = output.l;
        // Events earlier than a set output.l stay only in output.c. An unset time is below every
        // set limit except Long.MIN_VALUE, so it is held back too: with limit 400, times 300 and
        // unset are not passed to f, while 400 and above are.
        if (limit != -9223372036854775807L && time < limit) {
            return;
        }
        output.f(trackEvent);
    }

    @Override
    public final Object apply(Object value) {
        jh4 eventStore = (jh4) this.first;
        ro eventFilter = (ro) this.second;
        SQLiteDatabase database = (SQLiteDatabase) value;
        pn eventQuery = eventStore.d;
        // The first read is capped at eventQuery.b rows for the filter's own type.
        ArrayList events = eventStore.m(database, eventFilter, eventQuery.b);
        for (ow3 eventType : ow3.values()) {
            if (eventType != eventFilter.c) {
                // The other types only fill what is left: a cap of 100 with 60 rows so far gives
                // 40 for the next type, and at 0 the loop stops.
                int remaining = eventQuery.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(eventStore.m(database, eventFilter.b(eventType), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds an IN list of event ids, such as event_id IN (3,7,9), with commas only between
        // ids.
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((eo) events.get(i)).a);
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        Cursor queryCursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        // The finally closes the cursor even when reading a row throws.
        try {
            Cursor cursor = queryCursor;
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new ih4(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            queryCursor.close();
        }
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            eo eventEntry = (eo) listIterator.next();
            long eventId = eventEntry.a;
            // Events without metadata rows stay as they are; the others are replaced in place,
            // through the list iterator, by a copy whose builder received each pair.
            if (map.containsKey(eventId)) {
                nn metadataBuilder = eventEntry.c.c();
                Iterator it = ((Set) map.get(eventId)).iterator();
                while (it.hasNext()) {
                    ih4 metadataPair = (ih4) it.next();
                    metadataBuilder.a(metadataPair.a, metadataPair.b);
                }
                listIterator.set(new eo(eventId, eventEntry.b, metadataBuilder.b()));
            }
        }
        return events;
    }

    @Override
    public final void d(y24 value) {
        ns0 firstTarget = (ns0) this.first;
        ns0 secondTarget = (ns0) this.second;
        // Both targets get the same value, first before second.
        firstTarget.d(value);
        secondTarget.d(value);
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 10:
                Iterable iterable = (Iterable) this.second;
                jh4 eventStore = (jh4) ((yn) this.first).c;
                eventStore.getClass();
                Iterator it = iterable.iterator();
                // An empty id collection skips the DELETE entirely.
                if (it.hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in ".concat(jh4.v(iterable));
                    SQLiteDatabase database = eventStore.a();
                    database.compileStatement(statement).execute();
                }
                return null;
            default:
                // For each key and its count, calls n with yn2.INVALID_PAYLOD on the store held in
                // field i.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((jh4) ((yn) this.first).i).n(((Integer) entry.getValue()).intValue(), yn2.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void k(us2 emitter) {
        UserSession.buyWithEmitter((String) this.first, (UserSession) this.second, emitter);
    }

    @Override
    public final Object p(Task task) {
        xw2 owner = (xw2) this.first;
        String key = (String) this.second;
        // Removal holds owner's lock, since ArrayMap does no locking of its own; the task itself
        // is passed on unchanged.
        synchronized (owner) {
            ((ArrayMap) owner.c).remove(key);
        }
        return task;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.second;
        Object target = this.first;
        switch (kind) {
            case 0:
                MusicCache.writeTrack((MusicCache) target, (Track) argument);
                break;
            case 1:
                MusicCache.writeMusicPage((MusicCache) target, (MusicPage) argument);
                break;
            case 3:
                PaperPurchasesCache.storePurchases((PaperPurchasesCache) target, (List) argument);
                break;
            case 4:
                ProfilePresenter profilePresenter = (ProfilePresenter) target;
                String str = (String) argument;
                // Shows loading first; kind 7 below runs the same sync() chain without doing so.
                profilePresenter.getViewState().showLoading();
                profilePresenter.getUserSession().sync().g(profilePresenter.scheduler).k(new LocalizationRefreshConsumer(profilePresenter, str), new ProfileErrorConsumer(profilePresenter, 0));
                break;
            case 7:
                SettingsPresenter settingsPresenter = (SettingsPresenter) target;
                String str2 = (String) argument;
                settingsPresenter.getUserSession().sync().g(settingsPresenter.scheduler).k(new SettingsSyncConsumer(settingsPresenter, str2), new DispatchingCallback(4, settingsPresenter));
                break;
            // Any kind not listed, such as 2, 5 or 6, lands here and needs a SettingsPresenter
            // target and a Settings.Quality argument.
            default:
                MvpPresenter settingsPresenter2 = (SettingsPresenter) target;
                Settings.Quality quality = (Settings.Quality) argument;
                ((SettingsView) settingsPresenter2.getViewState()).hideLoading();
                ((SettingsView) settingsPresenter2.getViewState()).updateSelectedQuality(quality);
                break;
        }
    }
}
