/*
 * Packs many small callbacks into one class whose kind value, fixed at construction, picks the
 * branch that accept, apply and toIterable run, while closeSource ignores it. accept logs a
 * Throwable, apply merges a pair of lists (fresh data and a cache or hidden list) by id, and
 * toIterable yields supertypes. Shared instances for kinds 1 to 29 are created at class load. The
 * two process helpers do not use kind: getAppProcesses lists running processes with the app's uid,
 * and findCurrentProcess searches that list for this process's pid, building a fallback record
 * when none matches.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Track;

public final class TaskDispatcher implements Consumer2, ValueConsumer, ValueFunction, Mapper, ItemHandler {
    /**
     * Selects the branch of each switch; values without a case of their own run that switch's
     * default branch.
     */
    public final int kind;
    /**
     * One instance per kind; they hold no state besides kind, so one instance per kind serves
     * every caller.
     */
    public static final TaskDispatcher KIND_1 = new TaskDispatcher(1);
    public static final TaskDispatcher KIND_2 = new TaskDispatcher(2);
    public static final TaskDispatcher KIND_3 = new TaskDispatcher(3);
    public static final TaskDispatcher KIND_4 = new TaskDispatcher(4);
    public static final TaskDispatcher KIND_5 = new TaskDispatcher(5);
    public static final TaskDispatcher KIND_6 = new TaskDispatcher(6);
    public static final TaskDispatcher KIND_7 = new TaskDispatcher(7);
    public static final TaskDispatcher KIND_8 = new TaskDispatcher(8);
    public static final TaskDispatcher KIND_9 = new TaskDispatcher(9);
    public static final TaskDispatcher KIND_10 = new TaskDispatcher(10);
    public static final TaskDispatcher KIND_11 = new TaskDispatcher(11);
    public static final TaskDispatcher KIND_12 = new TaskDispatcher(12);
    public static final TaskDispatcher KIND_13 = new TaskDispatcher(13);
    public static final TaskDispatcher KIND_14 = new TaskDispatcher(14);
    public static final TaskDispatcher KIND_15 = new TaskDispatcher(15);
    public static final TaskDispatcher KIND_16 = new TaskDispatcher(16);
    public static final TaskDispatcher KIND_17 = new TaskDispatcher(17);
    public static final TaskDispatcher KIND_18 = new TaskDispatcher(18);
    public static final TaskDispatcher KIND_19 = new TaskDispatcher(19);
    public static final TaskDispatcher KIND_20 = new TaskDispatcher(20);
    public static final TaskDispatcher KIND_21 = new TaskDispatcher(21);
    public static final TaskDispatcher KIND_22 = new TaskDispatcher(22);
    public static final TaskDispatcher KIND_23 = new TaskDispatcher(23);
    public static final TaskDispatcher KIND_24 = new TaskDispatcher(24);
    public static final TaskDispatcher KIND_25 = new TaskDispatcher(25);
    public static final TaskDispatcher KIND_26 = new TaskDispatcher(26);
    public static final TaskDispatcher KIND_27 = new TaskDispatcher(27);
    public static final TaskDispatcher KIND_28 = new TaskDispatcher(28);
    public static final TaskDispatcher KIND_29 = new TaskDispatcher(29);

    public TaskDispatcher(int i) {
        this.kind = i;
    }


    /**
     * Returns one built record per running process whose uid equals this app's uid, and an empty
     * list when the activity service or its process list is missing.
     */
    public static ArrayList getAppProcesses(Context context) {
        // Dereferences context so a null context fails here with a NullPointerException.
        context.getClass();
        int i = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        List list;
        // Any result that is not an ActivityManager is treated like a missing service.
        if (systemService instanceof ActivityManager) {
        } else {
            systemService = null;
        }
        ActivityManager activityManager = (ActivityManager) systemService;
        // A missing service and a null process list both become an empty list, so the method then
        // returns an empty ArrayList.
        if (activityManager == null || (list = activityManager.getRunningAppProcesses()) == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList<ActivityManager.RunningAppProcessInfo> arrayList = new ArrayList();
        for (Object obj : IterableUtils.nonNullElements((Iterable) list)) {
            // Keeps only this app's processes, matched by uid.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add((ActivityManager.RunningAppProcessInfo) obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(arrayList, 10));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : arrayList) {
            ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder();
            String str = runningAppProcessInfo.processName;
            // A null process name goes to ThrowingHelper.fail; if that returns, the whole method
            // returns null instead of a partial list.
            if (str != null) {
                processInfoBuilder.processName = str;
                processInfoBuilder.pid = runningAppProcessInfo.pid;
                processInfoBuilder.importance = runningAppProcessInfo.importance;
                // initBits records which required values are set: 3 after name, pid and
                // importance, then 4 after defaultProcess, giving 7 before build.
                processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 3);
                // True only for the process whose name equals the application's own processName.
                processInfoBuilder.defaultProcess = ValueUtils.areEqual(str, processName);
                processInfoBuilder.initBits = (byte) (processInfoBuilder.initBits | 4);
                arrayList2.add(processInfoBuilder.build());
            } else {
                ThrowingHelper.fail("Null processName");
                return null;
            }
        }
        return arrayList2;
    }

    /**
     * Looks up this process's pid among the app's processes and returns the first match, otherwise
     * a record built here.
     */
    public ProcessDetails findCurrentProcess(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        Iterator it = getAppProcesses(context).iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            // Elements must be ProcessDetailsValue instances for this pid read to work.
            if (((ProcessDetailsValue) ((ProcessDetails) next)).pid == myPid) {
                match = next;
                break;
            }
        }
        ProcessDetails current = (ProcessDetails) match;
        if (current == null) {
            String processName = "";
            // Above SDK 33 the name comes from Process.myProcessName; from 28 to 33 from
            // Application.getProcessName, kept if non-null and replaced by an empty string if
            // null; below 28 it stays empty.
            if (Build.VERSION.SDK_INT > 33) {
                processName = android.os.Process.myProcessName();
                processName.getClass();
            } else if (Build.VERSION.SDK_INT >= 28 && (processName = Application.getProcessName()) == null) {
                processName = "";

            }
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.processName = processName;
            builder.pid = myPid;
            // The fallback always has importance 0 and defaultProcess false, whatever the name
            // turned out to be.
            builder.importance = 0;
            builder.initBits = (byte) (builder.initBits | 3);
            builder.defaultProcess = false;
            builder.initBits = (byte) (builder.initBits | 4);
            current = builder.build();
        }
        return current;
    }


    /**
     * obj must be a Throwable, and getClass rejects null with a NullPointerException before
     * logging. Kinds 2, 6, 11, 12, 18, 23 and 24 log an error with a message, kinds 3, 9, 10, 15,
     * 17, 19, 20, 26 and 27 log a debug entry with no message, and every other kind falls to the
     * license error message.
     */
    @Override
    public void accept(Object obj) {
        switch ( this.kind) {
            case 2:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                AppLog.log.e(th2, "Failed to update download notification");
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                th3.getClass();
                AppLog.log.d(th3);
                return;
            case 6:
                Throwable th6 = (Throwable) obj;
                th6.getClass();
                AppLog.log.e(th6, "Failed to load movies");
                return;
            case 9:
                Throwable th9 = (Throwable) obj;
                th9.getClass();
                AppLog.log.d(th9);
                return;
            case 10:
                Throwable th10 = (Throwable) obj;
                th10.getClass();
                AppLog.log.d(th10);
                return;
            case 11:
                Throwable th11 = (Throwable) obj;
                th11.getClass();
                AppLog.log.e(th11, " Failed to get album");
                return;
            case 12:
                Throwable th12 = (Throwable) obj;
                th12.getClass();
                AppLog.log.e(th12, " Failed to update theme");
                return;
            case 15:
                Throwable th15 = (Throwable) obj;
                th15.getClass();
                AppLog.log.d(th15);
                return;
            case 17:
                Throwable th17 = (Throwable) obj;
                th17.getClass();
                AppLog.log.d(th17);
                return;
            case 18:
                Throwable th18 = (Throwable) obj;
                th18.getClass();
                AppLog.log.e(th18, " Failed to update movie");
                return;
            case 19:
                Throwable th19 = (Throwable) obj;
                th19.getClass();
                AppLog.log.d(th19);
                return;
            case 20:
                Throwable th20 = (Throwable) obj;
                th20.getClass();
                AppLog.log.d(th20);
                return;
            case 23:
                Throwable th23 = (Throwable) obj;
                th23.getClass();
                AppLog.log.e(th23, " Failed to update movie");
                return;
            case 24:
                Throwable th24 = (Throwable) obj;
                th24.getClass();
                AppLog.log.e(th24, " Failed to update movie");
                return;
            case 26:
                Throwable th26 = (Throwable) obj;
                th26.getClass();
                AppLog.log.d(th26);
                return;
            case 27:
                Throwable th27 = (Throwable) obj;
                th27.getClass();
                AppLog.log.d(th27);
                return;
            default:
                Throwable th = (Throwable) obj;
                th.getClass();
                AppLog.log.e(th, " Failed to get license");
                return;
        }
    }

    /**
     * Takes a kotlin Pair and matches items of the first list against the second by id with a
     * linear scan per item, so cost grows with the product of the two sizes. Kinds 1, 16 and 21
     * and the default branch update the first part in place and return it, while kind 5 returns a
     * new list.
     */
    @Override
    public Object apply(Object obj) {
        List<Movie> list;
        Object found;
        switch ( kind) {
            case 1:
                Pair<Album, List<Track>> pair = (Pair<Album, List<Track>>) obj;
                Album album = (Album) PairUtils.first(pair);
                // Cached tracks supply local paths, and the first cached track with an equal id
                // wins.
                List<Track> cachedTracks = (List<Track>) pair.component2();
                cachedTracks.getClass();
                List<Track> cachedTracks2 = cachedTracks;
                List<Track> tracks = album.getTracks();
                Iterator<Track> it = tracks.iterator();
                while (it.hasNext()) {
                    Track track = it.next();
                    Iterator<Track> it2 = cachedTracks2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = it2.next();
                        if (ValueUtils.areEqual(track.getId(), ((Track) next).getId())) {
                            found = next;
                            break;
                        }
                    }
                    Track track2 = (Track) found;
                    // Without a match a track keeps its current path, e.g. album tracks a and b
                    // with only b cached give b the cached path and leave a untouched.
                    if (track2 != null) {
                        track.setLocalPath(track2.getLocalPath());
                    }
                }
                return album;
            case 5:
                List<Movie> movies = (List<Movie>) PairUtils.first((Pair<List, List>) obj);
                List hiddenMovies = (List) ((Pair<List, List>) obj).component2();
                hiddenMovies.getClass();
                List hiddenMovies2 = hiddenMovies;
                Collection movieCollection = movies;
                // Copies the movies so c.p receives a new list rather than the caller's list
                // object; the comparator is built with the hidden list.
                ArrayList list2 = new ArrayList(movieCollection);
                kotlin.collections.c.p(list2, new ListComparator(0, hiddenMovies2));
                return list2;
            case 16:
                List<Episode> episodes = (List<Episode>) PairUtils.first((Pair<List<Episode>, List<Episode>>) obj);
                List<Episode> episodesCache = (List<Episode>) ((Pair<List<Episode>, List<Episode>>) obj).component2();
                episodesCache.getClass();
                List<Episode> episodesCache2 = episodesCache;
                Iterator<Episode> it3 = episodes.iterator();
                while (it3.hasNext()) {
                    Episode episode = it3.next();
                    Iterator<Episode> it4 = episodesCache2.iterator();
                    Object obj2 = null;
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next2 = it4.next();
                        Episode episode1 = (Episode) next2;
                        if (ValueUtils.areEqual(episode1.getId(), episode.getId())) {
                            obj2 = next2;
                            break;
                        }
                    }
                    Episode episode2 = (Episode) obj2;
                    if (episode2 != null) {
                        // Kind 16 copies both the local dir and the local path, while kind 21
                        // below copies only the path.
                        episode.setLocalDir(episode2.getLocalDir());
                        episode.setLocalPath(episode2.getLocalPath());
                    }
                }
                return episodes;
            case 21:
                Pair<List<Episode>, List<Episode>> pair2 = (Pair<List<Episode>, List<Episode>>) obj;
                pair2.getClass();
                List episodes2 = (List<Episode>) pair2.getFirst();
                List<Episode> episodesCache3 = (List<Episode>) pair2.getSecond();

                Iterable episodeItems = episodes2;
                Iterator<Episode> it5 = episodeItems.iterator();
                while (it5.hasNext()) {
                    Episode episode3 = it5.next();
                    Iterator<Episode> it6 = episodesCache3.iterator();
                    Object obj3 = null;
                    while (true) {
                        if (!it6.hasNext()) {
                            break;
                        }
                        Object next3 = it6.next();
                        Episode episode4 = (Episode) next3;
                        if (ValueUtils.areEqual(episode4.getId(), episode3.getId())) {
                            obj3 = next3;
                            break;
                        }
                    }
                    Episode episode5 = (Episode) obj3;
                    if (episode5 != null) {
                        episode3.setLocalPath(episode5.getLocalPath());
                    }
                }
                return episodes2;
            default:
                // Marks movies whose id appears in the hidden list; a match only ever sets hidden
                // to true, so a movie already hidden stays hidden when it is not listed.
                Pair<List<Movie>, List<Movie>> pairMovies2 = (Pair<List<Movie>, List<Movie>>) obj;
                pairMovies2.getClass();
                list = (List<Movie>) pairMovies2.component1();
                List<Movie> hiddenMovies3 = (List<Movie>) pairMovies2.component2();
                hiddenMovies3.getClass();
                List<Movie> hiddenMovies4 = hiddenMovies3;
                for (Movie movie : list) {
                    Iterator<Movie> it7 = hiddenMovies4.iterator();
                    while (true) {
                        if (!it7.hasNext()) {
                            found = null;
                            break;
                        }
                        // found holds the item just checked, so it is set to null when the scan
                        // ends without a match.
                        found = it7.next();
                        if (ValueUtils.areEqual(((Movie) found).getId(), movie.getId())) {
                            break;
                        }
                    }
                    if (((Movie) found) != null) {
                        movie.setHidden(true);
                    }
                }
                return list;
        }
    }

    /**
     * Kind 8 maps each supertype of a TypeNode to its constructor node and returns the list
     * already built; every other kind starts from a ClassNode's type-constructor supertypes and
     * returns them passed through SequenceOps.transform with TypeFunctions.CLASSIFIER rather than
     * building a list here.
     */
    @Override
    public Iterable toIterable(Object obj) {
        switch ( this.kind) {
            case 8:
                TypeNode containingTypeArgument = (TypeNode) obj;
                int i = TypeArgumentSupport.MODE;
                Collection k = containingTypeArgument.supertypes();
                Collection result = new ArrayList(CollectionHelper.sizeOrDefault(k, 10));
                Iterator<TypeNode> it = k.iterator();
                while (it.hasNext()) {
                    TypeNode typeProjection = it.next();
                    result.add(typeProjection.constructorNode());
                }
                List list = (List) result;
                return list;
            default:
                ClassNode classDescriptor = (ClassNode) obj;
                int i2 = ClassSupport.MODE;
                Collection supertypes = classDescriptor.typeConstructor().supertypes();
                supertypes.getClass();
                LazySequence sequence = SequenceOps.transform(new LazyIterable(1, (Iterable) supertypes), TypeFunctions.CLASSIFIER);
                return new SequenceIterable(2, sequence);
        }
    }
    /**
     * Ignores kind: closes the given Source3 and returns the UnitValue instance; an argument of
     * any other type fails the cast.
     */
    @Override
    public Object closeSource(Object obj) {
        Source3 it = (Source3) obj;
        it.close();
        return UnitValue.INSTANCE;
    }
}
