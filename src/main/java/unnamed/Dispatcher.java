/*
 * Packs many small behaviours into one class: kind, fixed at construction, picks what a method
 * does, and first and second hold the objects that behaviour works on. The same two fields serve
 * as a linked queue whose producer and consumer nodes are AtomicReferences, as a byte array with
 * its write offset, as a reflective factory, as a digest-key builder, as a timestamp search over a
 * buffered input window, and as state for single-value callbacks that forward to downstream
 * observers, presenter callbacks, providers and a settings loader. Each method casts first and
 * second back to the types it expects. A method therefore only works on an instance whose
 * constructor and kind stored those types.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.json.JSONException;
import org.json.JSONObject;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.view.PlaylistCreateView;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;

public class Dispatcher implements w24, he0, cu4, v24, km1, hj3, mt, d54, zu4, u24, q55, gt2 {
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * first and second have no fixed type: each constructor fills them and each method casts them
     * back; kind 10, for instance, holds two AtomicIntegers.
     */
    public Object first;
    public Object second;

    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                // Kind 24 stores the jo0 and the ho3.B result that hexDigestKey later casts to jo0
                // and ho0.
                this.first = new jo0(1000L);
                this.second = ho3.B(10, new aa3());
                break;
            case 10:
                this.first = new AtomicInteger();
                this.second = new AtomicInteger();
                break;
            default:
                // Linked queue: first holds the producer node, second the consumer node.
                AtomicReference producerNode = new AtomicReference();
                this.first = producerNode;
                AtomicReference consumerNode = new AtomicReference();
                this.second = consumerNode;
                // Both references begin at one stub node with no value, so isEmpty holds until the
                // first offer links a node after it.
                wb3 node = new wb3();
                consumerNode.lazySet(node);
                producerNode.getAndSet(node);
        }

    }

    public Dispatcher(ho0 pool) {
        this.kind = 3;
        h23 worker = new h23(pool);
        this.second = new b72(1);
        this.first = worker;
    }

    /**
     * Leaves first and second null, so any method that casts and then uses them fails with a
     * NullPointerException; the boolean only tells this overload apart from Dispatcher(int).
     */
    public Dispatcher(int kind, boolean unused) {
        this.kind = kind;
    }

    public Dispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument form with first and second given in the other order; the boolean
     * is ignored.
     */
    public Dispatcher(int kind, Object second, Object first, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 22 pairs the executor with an empty ArrayMap created with initial capacity 0.
     */
    public Dispatcher(ExecutorService executor) {
        this.kind = 22;
        this.second = new ArrayMap<>(0);
        this.first = executor;
    }

    public Dispatcher(Class type) {
        this.kind = 11;
        // Kind 11 keeps the argument array for newInstance(). Element 0 is filled in after the
        // array is stored, which works because second refers to that same array. Boolean.FALSE
        // supplies the boolean parameter.
        Object[] arguments = {null, Boolean.FALSE};
        this.second = arguments;
        arguments[0] = type;
        try {
            Class[] parameterTypes = {Class.class, boolean.class};
            // The parameter types Class and boolean must match the argument array exactly, or
            // getDeclaredMethod throws NoSuchMethodException. setAccessible(true) lets the later
            // invoke call the method whatever its access modifier.
            AccessibleObject declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
            this.first = declaredMethod;
            declaredMethod.setAccessible(true);
            return;
        } catch (RuntimeException e) {
            // Failures go to e43.p. If that returns, throw null raises a NullPointerException, so
            // the constructor never completes normally without first set.
            e43.p(e);
            throw null;
        } catch (NoSuchMethodException e) {
            e43.p(e);
            throw null;
        }
    }

    public Dispatcher(byte[] data) {
        this.kind = 0;
        // Kind 0 writes incoming bytes into data; the one-element int array is a mutable write
        // offset that a() advances.
        this.first = data;
        this.second = new int[1];
    }

    public Dispatcher(lb5 timestampAdjuster) {
        this.kind = 19;
        this.first = timestampAdjuster;
        this.second = new jo3();
    }

    @Override
    public void a(c54 source, int length) throws IOException {
        // Reads length bytes into the stored array at the current offset, then advances the
        // offset. For example, calls with 10 and then 5 fill positions 0 to 9 and 10 to 14 and
        // leave the offset at 15. The source is closed even if the read throws, and in that case
        // the offset is not advanced.
        int[] offset = (int[])this.second;

        try {
            source.read((byte[])this.first, offset[0], length);
            offset[0] += length;
        } finally {
            source.close();
        }

    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 5:
                {
                    ((Boolean)value).getClass();
                    MoviePresenter presenter = (MoviePresenter)this.first;
                    presenter.getViewState().showVideo();
                    presenter.getViewState().loadThumb((String)this.second);
                    // Video loading and the thumbShown flag happen only when the movie has a
                    // trailer URL; without one, the view still shows the video area and the
                    // thumbnail.
                    String trailerUrl = presenter.movie.getTrailerUrl();
                    if (trailerUrl != null) {
                        presenter.getViewState().muteVideo();
                        presenter.getViewState().loadVideo(trailerUrl);
                        presenter.thumbShown = true;
                    }
                    break;
                }

            case 12:
                {
                    StringHolder holder = (StringHolder)value;
                    ((PlayerPresenter)this.first).getViewState().showMessage(String.format(holder.getAdded_to_playlist_format(),
                            Arrays.copyOf(new Object[]{((EpisodesPlaylist)this.second).getTitle()}, 1)));
                    break;
                }

            case 13:
                {
                    Episode loaded = (Episode)value;
                    loaded.getClass();
                    Episode episode = (Episode)this.first;
                    // Copies the file URL from the loaded episode onto the episode held in first.
                    // The player view is asked to prepare only when that URL is non-null, so a
                    // load without a URL leaves the player untouched.
                    episode.setFileUrl(loaded.getFileUrl());
                    String fileUrl = episode.getFileUrl();
                    if (fileUrl != null) {
                        ((PlayerPresenter)this.second).getViewState().prepare(fileUrl);
                    }
                    break;
                }

            case 14:
                {
                    // Looks for the first playlist whose title passes c32.a against the title in
                    // second. No match leaves found null and leads to a new playlist below.
                    List playlists = (List)value;
                    PlaylistEpisodeCreatePresenter presenter = (PlaylistEpisodeCreatePresenter)this.first;
                    Episode episode = presenter.episode;
                    playlists.getClass();
                    Iterable iterable = (Iterable)playlists;
                    String title = (String)this.second;
                    Iterator iterator = iterable.iterator();

                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = iterator.next();
                        if (c32.a(((EpisodesPlaylist)found).getTitle(), title)) {
                            break;
                        }
                    }

                    EpisodesPlaylist playlist = (EpisodesPlaylist)found;
                    PlaylistsManager manager;
                    if (playlist != null) {
                        // The inner loop continues past episodes whose id fails c32.a against the
                        // presenter's episode. On a hit, found keeps that episode, so nothing is
                        // added or saved. When the iterator runs out, found becomes null, the
                        // episode is appended and only this one playlist is saved. For example,
                        // adding episode id 7 to a playlist that already holds 7 saves nothing but
                        // still shows the message below.
                        Iterator episodes = ((Iterable)playlist.getEpisodes()).iterator();

                        while (true) {
                            if (episodes.hasNext()) {
                                found = episodes.next();
                                if (!c32.a(((Episode)found).getId(), episode.getId())) {
                                    continue;
                                }
                            } else {
                                found = null;
                            }

                            if (found == null) {
                                playlist.getEpisodes().add(episode);
                                manager = presenter.playlistsManager;
                                if (manager == null) {
                                    // Whenever a required presenter field is null, c32.x is called
                                    // with the field's name and throw null ends the case before
                                    // the field is used; the same pattern repeats below.
                                    c32.x("playlistsManager");

                                    throw null;
                                }

                                manager.saveEpisodesPlaylists(kotlin.collections.b.e(playlist)).j();
                            }
                            break;
                        }
                    } else {
                        // No playlist had this title, so a new one holding only this episode is
                        // saved and a creation event is tracked; the existing-playlist path above
                        // tracks nothing.
                        playlist = new EpisodesPlaylist(title, kotlin.collections.b.h(new Episode[]{episode}));
                        manager = presenter.playlistsManager;
                        if (manager == null) {
                            c32.x("playlistsManager");

                            throw null;
                        }

                        manager.saveEpisodesPlaylists(kotlin.collections.b.e(playlist)).j();
                        Analytics analytics = presenter.analytics;
                        if (analytics == null) {
                            c32.x("analytics");

                            throw null;
                        }

                        analytics.track(new AnalyticsEvent("collections", new String[]{"my_collections", "create_new"}));
                    }

                    // Every path reaches this point. The message, the completion signal and
                    // router.c() run whether the episode was added, was already present, or went
                    // into a new playlist.
                    PlaylistCreateView viewState = presenter.getViewState();
                    StringHolder stringHolder = presenter.stringHolder;
                    if (stringHolder == null) {
                        c32.x("stringHolder");

                        throw null;
                    }

                    viewState.showMessage(String.format(stringHolder.getAdded_to_playlist_format(),
                            Arrays.copyOf(new Object[]{title}, 1)));
                    // completionSubject completes before the router check, so a null router throws
                    // only after that signal has gone out.
                    presenter.completionSubject.onComplete();
                    ig4 router = presenter.router;
                    if (router == null) {
                        c32.x("router");

                        throw null;
                    } else {
                        router.c();
                        break;
                    }
                }
            case 15:
                {
                    // Mirrors case 14 for tracks, saving through saveTracksPlaylists.
                    List playlists = (List)value;
                    PlaylistTrackCreatePresenter presenter = (PlaylistTrackCreatePresenter)this.first;
                    Track track = presenter.track;
                    playlists.getClass();
                    Iterable iterable = (Iterable)playlists;
                    String title = (String)this.second;
                    Iterator iterator = iterable.iterator();

                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }

                        found = iterator.next();
                        if (c32.a(((TracksPlaylist)found).getTitle(), title)) {
                            break;
                        }
                    }

                    TracksPlaylist playlist = (TracksPlaylist)found;
                    PlaylistsManager manager;
                    if (playlist != null) {
                        Iterator tracks = ((Iterable)playlist.getTracks()).iterator();

                        while (true) {
                            if (tracks.hasNext()) {
                                found = tracks.next();
                                if (!c32.a(((Track)found).getId(), track.getId())) {
                                    continue;
                                }
                            } else {
                                found = null;
                            }

                            if (found == null) {
                                // setBookmarked(true) is called only when a track is appended to
                                // an existing playlist; the new-playlist branch below stores the
                                // track with its flag unchanged.
                                track.setBookmarked(true);
                                playlist.getTracks().add(track);
                                manager = presenter.playlistsManager;
                                if (manager == null) {
                                    c32.x("playlistsManager");

                                    throw null;
                                }

                                manager.saveTracksPlaylists(kotlin.collections.b.e(playlist)).j();
                            }
                            break;
                        }
                    } else {
                        playlist = new TracksPlaylist(title, kotlin.collections.b.h(new Track[]{track}));
                        manager = presenter.playlistsManager;
                        if (manager == null) {
                            c32.x("playlistsManager");

                            throw null;
                        }

                        manager.saveTracksPlaylists(kotlin.collections.b.e(playlist)).j();
                        Analytics analytics = presenter.analytics;
                        if (analytics == null) {
                            c32.x("analytics");

                            throw null;
                        }

                        analytics.track(new AnalyticsEvent("collections", new String[]{"my_collections", "create_new"}));
                    }

                    PlaylistCreateView viewState = presenter.getViewState();
                    StringHolder stringHolder = presenter.stringHolder;
                    if (stringHolder == null) {
                        c32.x("stringHolder");

                        throw null;
                    }

                    viewState.showMessage(String.format(stringHolder.getAdded_to_playlist_format(),
                            Arrays.copyOf(new Object[]{title}, 1)));
                    presenter.completionSubject.onComplete();
                    ig4 router = presenter.router;
                    if (router == null) {
                        c32.x("router");

                        throw null;
                    } else {
                        router.c();
                        break;
                    }
                }
            case 16:
                {
                    // getClass() fails fast on a null URL before the loading indicator is hidden.
                    // A non-null URL reaches router.d inside a WebScreen titled with the privacy
                    // policy title from the StringHolder in second.
                    String url = (String)value;
                    url.getClass();
                    ProfileAboutPresenter presenter = (ProfileAboutPresenter)this.first;
                    presenter.getViewState().hideLoading();
                    ig4 router = presenter.router;
                    if (router == null) {
                        c32.x("router");

                        throw null;
                    }

                    router.d(new WebScreen(((StringHolder)this.second).getPrivacy_policy_title(), url));
                    break;
                }
            case 17:
                {
                    String message = (String)value;
                    message.getClass();
                    ProfileRegPresenter presenter = (ProfileRegPresenter)this.first;
                    presenter.getViewState().hideLoading();
                    // Locale.ROOT keeps the comparison free of locale-specific case rules, so a
                    // reply of "OK" or "Ok" lowers to "ok" and counts as success. Any other text
                    // goes to the localization callback instead.
                    String lowerCase = message.toLowerCase(Locale.ROOT);
                    if (lowerCase.equals("ok")) {
                        Analytics analytics = presenter.analytics;
                        if (analytics == null) {
                            c32.x("analytics");

                            throw null;
                        }

                        analytics.track(new AnalyticsEvent("account", new String[]{"log_in", "enter_email"}));
                        LoginSource source;
                        // Mode ordinal 0 maps to SUBSCRIPTION and 1 to OTHER. Any other ordinal
                        // calls wr1.b() and returns without navigating, after the analytics event
                        // has already been tracked.
                        switch (presenter.mode.ordinal()) {
                            case 0:
                                source = LoginSource.SUBSCRIPTION;
                                break;

                            case 1:
                                source = LoginSource.OTHER;
                                break;

                            default:
                                wr1.b();
                                return;
                        }

                        ig4 router = presenter.router;
                        if (router == null) {
                            c32.x("router");

                            throw null;
                        }

                        // The login screen receives an empty first argument, the string held in
                        // second, and the chosen source.
                        router.f(new LoginScreen("", (String)this.second, source));
                    } else {
                        // On any reply other than "ok", a PresenterAction with kind 3 is handed to
                        // UISingle on the presenter's localization.
                        presenter.getLocalization().UISingle(new PresenterAction(presenter, 3));
                    }
                    break;
                }
            default:
                {
                    // Same as case 16 but with a ProfileRegPresenter in first; every kind other
                    // than 5 and 12 to 17 ends here.
                    String url = (String)value;
                    url.getClass();
                    ProfileRegPresenter presenter = (ProfileRegPresenter)this.first;
                    presenter.getViewState().hideLoading();
                    ig4 router = presenter.router;
                    if (router == null) {
                        c32.x("router");

                        throw null;
                    }

                    router.d(new WebScreen(((StringHolder)this.second).getPrivacy_policy_title(), url));
                }
        }

    }

    @Override
    public Object apply(Object value) {
        // Builds the time left from now until the offer's local end as a Period of type
        // PeriodType.a().j() and formats it. A new DateTime is taken on each call, so the result
        // shrinks as time passes, and an end already in the past gives a negative period.
        OfferPresenter presenter = (OfferPresenter)this.first;
        TimeFormat timeFormat = (TimeFormat)this.second;
        DateTime now = new DateTime();
        PeriodType periodType = PeriodType.a().j();
        return timeFormat.format(new Period(now, presenter.offerPromo.getEndLocal(), periodType));
    }

    /**
     * A non-null value from a(key) on the jo0 in first, called under its lock, skips hashing.
     * Otherwise the key's b writes into the container's a, and the result of digest() is
     * hex-encoded. d(key, result) runs under the same lock on both paths, including after a hit.
     */
    public String hexDigestKey(vc2 key) {
        String result;
        synchronized ((jo0) this.first) {
            result = (String) ((jo0) this.first).a(key);
        }
        if (result == null) {
            // The container taken from second with e() is passed to second's a(container) in the
            // finally block, even when b or digest throws.
            th4 container = (th4) ((ho0) this.second).e();
            try {
                key.b(container.a);
                byte[] digest = container.a.digest();
                char[] hexChars = sm5.b_2;
                // hexChars is a shared static buffer, so encoding and copying it into the String
                // both happen under its lock; another thread cannot overwrite the chars in
                // between.
                synchronized (hexChars) {
                    for (int i = 0; i < digest.length; i++) {
                        byte digestByte = digest[i];
                        int index = i * 2;
                        char[] hexAlphabet = sm5.a_2;
                        // Each byte yields two characters, high nibble first. The byte value -85
                        // is 0xAB after masking, which gives indices 10 (0xAB >>> 4) and 11 (0xAB
                        // & 0xf) into sm5.a_2, written at positions 2i and 2i+1.
                        hexChars[index] = hexAlphabet[(digestByte & 0xff) >>> 4];
                        hexChars[index + 1] = hexAlphabet[digestByte & 0xf];
                    }
                    result = new String(hexChars);
                }
            } finally {
                ((ho0) this.second).a(container);
            }
        }
        // Two threads that both get null for one key each compute and store a result; the lock
        // only keeps their calls on first from overlapping.
        synchronized ((jo0) this.first) {
            ((jo0) this.first).d(key, result);
            return result;
        }
    }

    @Override
    public lt c(lb1 input, long targetTimestamp) {
        long startPosition = input.getPosition();
        // Limited to 20000 or the bytes left, whichever is smaller. With a length of 50000 and a
        // position of 45000, bytesToSearch is 5000.
        int bytesToSearch = (int)Math.min(20000L, input.getLength() - startPosition);
        jo3 buffer = (jo3)this.second;
        buffer.K(bytesToSearch);
        input.p(buffer.a_2, 0, bytesToSearch);
        int lastPackEndPosition = -1;
        int lastScrPosition = -1;
        // -9223372036854775807L marks an unset timestamp.
        long lastScrTimestamp = -9223372036854775807L;

        // Any value other than 442 calls O(1) and checks again, so a match is found at any byte
        // offset.
        while (buffer.a() >= 4) {
            if (eg1.b(buffer.b, buffer.a_2) != 442) {
                buffer.O(1);
                continue;
            }

            buffer.O(4);
            long scr = a34.c(buffer);
            // An scr equal to the unset marker skips the timestamp checks, but the steps below
            // still run and lastPackEndPosition is still updated.
            if (scr != -9223372036854775807L) {
                long timestamp = ((lb5)this.first).b(scr);
                // If the first converted timestamp is already past the target, the result carries
                // -1 and that timestamp. A later one carries 0 and startPosition plus the buffer.b
                // value saved in lastScrPosition for the previous match, whose timestamp was at or
                // before the target.
                if (timestamp > targetTimestamp) {
                    if (lastScrTimestamp == -9223372036854775807L) {
                        return new lt(-1, timestamp, startPosition);
                    }

                    return new lt(0, -9223372036854775807L, startPosition + lastScrPosition);
                }

                lastScrTimestamp = timestamp;
                lastScrPosition = buffer.b;
                // Returns early when the match is within 100000 of the target. With a target of
                // 1000000, a timestamp of 950000 returns here (1050000 > 1000000), while 850000
                // keeps scanning.
                if (100000L + lastScrTimestamp > targetTimestamp) {
                    return new lt(0, -9223372036854775807L, startPosition + lastScrPosition);
                }
            }

            // Whenever too few bytes remain for the next field, N is called with this saved limit
            // and the rest of this match's steps are skipped.
            int limit = buffer.c;
            skipPack: {
                if (buffer.a() < 10) {
                    buffer.N(limit);
                } else {
                    buffer.O(9);
                    // After O(9), the low three bits of A() give stuffingLength, from 0 to 7,
                    // which O then receives; a value of 0xFE, for example, gives 6.
                    int stuffingLength = buffer.A() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.N(limit);
                    } else {
                        buffer.O(stuffingLength);
                        if (buffer.a() >= 4) {
                            // An optional 443 value is followed by O(4) and then O with the H()
                            // length. If fewer bytes remain than that length, the labelled break
                            // leaves the block after N(limit).
                            if (eg1.b(buffer.b, buffer.a_2) == 443) {
                                buffer.O(4);
                                int headerLength = buffer.H();
                                if (buffer.a() < headerLength) {
                                    buffer.N(limit);
                                    break skipPack;
                                }
                                buffer.O(headerLength);
                            }

                            while (buffer.a() >= 4) {
                                int startCode = eg1.b(buffer.b, buffer.a_2);
                                // The loop stops at another 442 or 441, or at any value whose
                                // upper 24 bits are not 1. Otherwise it calls O(4), then N with
                                // the smaller of limit and buffer.b plus the H() length: with b at
                                // 100, a length of 5000 and a limit of 2000, N receives 2000.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }

                                buffer.O(4);
                                if (buffer.a() < 2) {
                                    buffer.N(limit);
                                    break;
                                }

                                int packetLength = buffer.H();
                                buffer.N(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.N(limit);
                        }
                    }
                }
            }

            // Updated after every 442 match, so once lastScrTimestamp is set this value is also
            // set, and the final result never adds -1.
            lastPackEndPosition = buffer.b;
        }

        // If the scan ends having seen any timestamp, all of them at or below the target, the
        // result carries -2, the last timestamp and the end of the last match. With none seen,
        // lt.e is returned.
        if (lastScrTimestamp != -9223372036854775807L) {
            return new lt(-2, lastScrTimestamp, startPosition + lastPackEndPosition);
        } else {
            return lt.e;
        }
    }

    @Override
    public void clear() {
        // Polls until poll returns null or the queue reports empty; the do-while checks isEmpty
        // again after each removed element.
        do {
            if (this.poll() == null) {
                return;
            }
        } while(!this.isEmpty());

    }

    @Override
    public void d() {
        jo3 buffer = (jo3)this.second;
        byte[] empty = tm5.b;
        // Hands tm5.b and its length to L on the buffer that c() refills on each call.
        buffer.L(empty.length, empty);
    }

    public boolean hasPermission(o33 userInfo, String permission) {
        int pid;
        // A negative pid in userInfo.b falls back to the PackageManager check, which takes
        // userInfo.a where Android expects a package name. Otherwise the pid and userInfo.c go to
        // Context.checkPermission as pid and uid. A result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        if ((pid = userInfo.b) < 0) {
            return ((Context)this.first).getPackageManager().checkPermission(permission, userInfo.a) == 0;
        } else {
            return ((Context)this.first).checkPermission(permission, pid, userInfo.c) == 0;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 2:
                {
                    // Kinds 2, 7, 9 and 20 build their object from the module or context in first
                    // and a provider in second; each get() call creates a new instance.
                    Context context = (Context)((e3)this.first).a;
                    Object worker = ((dq1)this.second).get();
                    return new f83(context, (h23)worker);
                }
            case 7:
                {
                    AppModule module = (AppModule)this.first;
                    App app = (App)((v24)this.second).get();
                    // getClass() on module and app only forces a NullPointerException on null.
                    // Case 20 fetches app for that check alone and builds StandaloneService
                    // without it.
                    module.getClass();
                    app.getClass();
                    return new AppBoundService(app);
                }
            case 9:
                {
                    StorageModule module = (StorageModule)this.first;
                    // The directory comes from the wy provider in second and is passed to my
                    // together with the fixed value 5242880L.
                    File directory = (File)((wy)this.second).get();
                    module.getClass();
                    return new my(directory, 5242880L);
                }
            case 20:
                {
                    StorageModule module = (StorageModule)this.first;
                    App app = (App)((v24)this.second).get();
                    module.getClass();
                    app.getClass();
                    return new StandaloneService();
                }
            default:
                {
                    // Every kind without its own case combines the sr4 values from the two u24
                    // providers into a wq4.
                    sr4 firstSource = (sr4)((u24)this.first).get();
                    sr4 secondSource = (sr4)((u24)this.second).get();
                    return new wq4(firstSource, secondSource);
                }
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the consumer node is the producer's latest node. A producer between
        // getAndSet and its link makes this false while poll must still wait for the link.
        return ((wb3)((AtomicReference)this.second).get() == ((AtomicReference)this.first).get());
    }

    @Override
    public Object newInstance() {
        try {
            // A null receiver makes this a static call with the argument array stored at
            // construction. Any exception goes to e43.p and null is returned.
            return ((Method)this.first).invoke((Object)null, (Object[])this.second);
        } catch (Exception e) {
            e43.p(e);
            return null;
        }
    }

    @Override
    public boolean offer(Object element) {
        if (element == null) {
            wr1.v("Null is not a valid element");
            return false;
        } else {
            // getAndSet gives each producer a distinct predecessor even under concurrent offers.
            // The predecessor is linked to the new node only afterwards, and that gap is what poll
            // spins on.
            wb3 node = new wb3();
            node.a = element;
            ((wb3)((AtomicReference)this.first).getAndSet(node)).lazySet(node);
            return true;
        }
    }

    /**
     * Completion is forwarded to the gt2 in second for every kind.
     */
    @Override
    public void onComplete() {
        ((gt2)this.second).onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // Kinds 27 and 28 run a callback held in field c of the ou4 in second before passing the
        // error on. A callback that throws goes to vi5.N, and the downstream zu4 in first then
        // gets an sb0 holding both the original error and the callback's.
        switch (this.kind) {
            case 23:
                ((zu4)this.second).onError(error);
                return;

            case 27:
                try {
                    ((he0)((ou4)this.second).c).accept(error);
                } catch (Throwable callbackError) {
                    vi5.N(callbackError);
                    error = new sb0(error, callbackError);
                }

                ((zu4)this.first).onError(error);
                return;

            case 28:
                try {
                    ((q3)((ou4)this.second).c).run();
                } catch (Throwable callbackError) {
                    vi5.N(callbackError);
                    error = new sb0(error, callbackError);
                }

                ((zu4)this.first).onError(error);
                return;

            default:
                ((gt2)this.second).onError(error);
        }

    }

    @Override
    public void onSubscribe(vy0 disposable) {
        // Kind 23 passes the AtomicReference in first with the disposable to yy0.e. Kinds 27 and
        // 28 forward it to the downstream zu4 in first. Other kinds pass the uu4 in first to
        // yy0.e.
        switch (this.kind) {
            case 23:
                yy0.e((AtomicReference)this.first, disposable);
                break;

            case 27:
                ((zu4)this.first).onSubscribe(disposable);
                break;

            case 28:
                ((zu4)this.first).onSubscribe(disposable);
                break;

            default:
                yy0.e((uu4)this.first, disposable);
        }

    }

    @Override
    public void onSuccess(Object value) {
        // Kind 23 forwards the value to second, kind 27 to first, and other kinds except 28 to the
        // gt2 in second.
        switch (this.kind) {
            case 23:
                ((zu4)this.second).onSuccess(value);
                return;

            case 27:
                ((zu4)this.first).onSuccess(value);
                return;

            case 28:
                // Kind 28 runs the q3 callback before delivering the value. If the callback
                // throws, the downstream sees onError with that throwable and never receives the
                // value.
                zu4 downstream = (zu4)this.first;

                try {
                    ((q3)((ou4)this.second).c).run();
                } catch (Throwable e) {
                    vi5.N(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onSuccess(value);
                return;

            default:
                ((gt2)this.second).onSuccess(value);
        }

    }

    @Override
    public Object poll() {
        AtomicReference consumerNode = (AtomicReference)this.second;
        wb3 current = (wb3)consumerNode.get();
        wb3 next = (wb3)current.get();
        // Fast path: the successor's value is taken and cleared, so the successor can serve as the
        // new stub without keeping the element, and the old node's link is cleared.
        if (next != null) {
            Object value = next.a;
            next.a = null;
            consumerNode.lazySet(next);
            current.lazySet(null);
            return value;
        } else if (current == ((AtomicReference)this.first).get()) {
            return null;
        } else {
            // A producer has linked a node but not yet published it.
            do {
                next = (wb3)current.get();
            } while(next == null);

            Object value = next.a;
            next.a = null;
            consumerNode.lazySet(next);
            current.lazySet(null);
            return value;
        }
    }

    @Override
    public qt6 r(Object key) throws InterruptedException, ExecutionException, JSONException {
        try {
            vd controller = (vd)this.second;
            // Blocks until the submitted IndexedCallable(7, this) yields the settings JSON. A null
            // JSON skips parsing, caching and storing, and the method still returns op1.o(null).
            JSONObject settingsJson = (JSONObject)((li0)((h23)this.first).d).a.submit(new IndexedCallable(7, this)).get();
            if (settingsJson != null) {
                dr4 settings = ((a84)controller.c).j(settingsJson);
                ia6 cacheFile = (ia6)controller.d;
                long expiresAt = settings.c;
                // Log level 2 is Log.VERBOSE, so this message is logged only when verbose logging
                // is enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }

                FileWriter writer = null;
                try {
                    // expires_at, taken from the parsed settings' c, is put into the JSON before
                    // it is written. A write failure is logged, not thrown, and writer, possibly
                    // still null, goes to h90.h in the finally block.
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter((File)cacheFile.b_2);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    h90.h(writer, "Failed to close settings writer.");
                }

                vd.c(settingsJson, "Loaded settings: ");
                // The instance identifier from controller.b is saved under
                // existing_instance_identifier in shared preferences opened with mode 0 (private);
                // apply() writes asynchronously. The parsed settings are then set in controller.g
                // and passed to d on the c85 held in controller.h.
                String instanceIdentifier = ((tr4)controller.b).f;
                SharedPreferences.Editor editor = ((Context)controller.a)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceIdentifier);
                editor.apply();
                ((AtomicReference)controller.g).set(settings);
                ((c85)((AtomicReference)controller.h).get()).d(settings);
            }

            return op1.o(null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrowUnchecked, which throws it
            // unchanged; the outer throw never executes, since that call always throws.
            throw Dispatcher.rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is, and a
     * checked exception propagates without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
