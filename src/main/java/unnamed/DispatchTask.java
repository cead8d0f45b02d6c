/*
 * Runs one of fifteen numbered actions, or a default one, chosen by kind, casting first and second
 * to the types that action expects. The actions are navigation from presenters, direct repository
 * and billing calls, a push notification, stream and settings handling on a multiplexed
 * connection, an index of alternative names for a descriptor, and file logging setup. Actions run
 * only for their side effects return UnitResult.INSTANCE, and the others return what the called
 * method returns. Kind 5 schedules a new DispatchTask of kind 6 on the connection's task queue,
 * which hands the merged settings to the listener. A kind paired with operands of the wrong types
 * fails with ClassCastException at the casts.
 */
package unnamed;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.html.HTMLLayout;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.PageBanner;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.ui.billing.provider.GoogleBillingProvider;

public final class DispatchTask implements Invokable {

    /**
     * Selects the branch in invoke, and any value outside 0 to 14 falls to the default theme load.
     */
    public final int kind;
    /**
     * Operand types depend on kind: for example, kind 1 expects a CatalogPresenter and a Movie,
     * and kind 12 expects a directory string and a file name string.
     */
    public final Object first;
    public final Object second;

    /**
     * The constructor takes first, kind, second, which differs from the order of the fields.
     */
    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NotificationHelper.showPushNotification((NotificationHelper) first, (INotificator.PushContent) second);
                return UnitResult.INSTANCE;
            case 1: {
                CatalogPresenter presenter = (CatalogPresenter) first;
                Movie movie = (Movie) second;
                presenter.getRouter().navigateTo(new MovieScreen(movie));
                return UnitResult.INSTANCE;
            }
            case 2:
                // Passes the repository method's result straight back instead of UnitResult.
                return EpisodesRepo.getEpisodesResponseOrEmpty((EpisodesRepo) first, (String) second);
            case 3:
                return GoogleBillingProvider.queryHistoryPurchases((GoogleBillingProvider) first, (BillingQuery) second);
            case 4: {
                MultiplexedConnection connection = (MultiplexedConnection) first;
                MultiplexedStream stream = (MultiplexedStream) second;
                try {
                    // A listener IOException is logged and the stream is closed with
                    // PROTOCOL_ERROR, and an IOException from that close is dropped, so invoke
                    // still returns normally.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    LogPlatform.instance.log("Http2Connection.Listener failure for " + connection.connectionName, e, 4);
                    try {
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                MultiplexedStream[] streams = null;
                long delta;
                Callback2 callback = (Callback2) first;
                ConnectionSettings other = (ConnectionSettings) second;
                // The holder carries the merged settings out of the synchronized block and into
                // the kind 6 task scheduled below.
                CallbackHolder holder = new CallbackHolder();
                MultiplexedConnection connection = (MultiplexedConnection) callback.connection;
                // Locks are taken writer first, then connection. Because the writer lock is held
                // across both the settings swap and the acknowledgement, other code that
                // synchronizes on the writer cannot write between them.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        // Merge the incoming settings over the current peer settings
                        ConnectionSettings mine = connection.peerSettings;
                        ConnectionSettings merged = new ConnectionSettings();
                        // Bit i of flags marks setting id i as present, for ten ids. The current
                        // values are copied first, so incoming values replace only the ids the
                        // peer sent; for example, mine with ids 1 and 4 and other with ids 4 and 7
                        // give 1 from mine and 4 and 7 from other.
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & mine.flags) != 0) {
                                merged.set(i, mine.values[i]);
                            }
                        }
                        for (int i = 0; i < 10; i++) {
                            if ((1 << i & other.flags) != 0) {
                                merged.set(i, other.values[i]);
                            }
                        }
                        holder.value = merged;
                        // The long cast makes the subtraction run in long arithmetic, so it cannot
                        // overflow int; for example, a window going from 65535 to 131070 gives
                        // delta 65535, and a shrink gives a negative delta.
                        delta = (long) merged.getInitialWindowSize() - mine.getInitialWindowSize();
                        // Streams are snapshotted only when the window changed and streams exist,
                        // so the adjustment below can run after the connection lock is released.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            Object[] array = connection.streams.values().toArray(new MultiplexedStream[0]);
                            streams = (MultiplexedStream[]) array;
                        }
                        ConnectionSettings applied = (ConnectionSettings) holder.value;
                        connection.peerSettings = applied;
                        // The listener is told later, on the task queue as kind 6, rather than
                        // inline while these locks are held.
                        TaskQueues.schedule(connection.taskQueue, connection.connectionName + " onSettings", new DispatchTask(connection, 6, holder));
                    }
                    try {
                        connection.writer.applyAndAckSettings((ConnectionSettings) holder.value);
                    } catch (IOException e) {
                        StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                        // If the acknowledgement cannot be written, the whole connection closes
                        // with PROTOCOL_ERROR as both codes.
                        connection.close(code, code, e);
                    }
                }
                // Apply the change of the initial window size to every open stream
                if (streams != null) {
                    for (MultiplexedStream stream : streams) {
                        // Each stream's own lock guards its windowLimit. notifyAll runs only when
                        // the window grows, waking threads waiting on that stream's monitor, and a
                        // shrink leaves it silent.
                        synchronized (stream) {
                            stream.windowLimit = stream.windowLimit + delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                MultiplexedConnection connection = (MultiplexedConnection) first;
                CallbackHolder holder = (CallbackHolder) second;
                // Reads the merged settings that kind 5 stored in the holder.
                connection.listener.onSettings(connection, (ConnectionSettings) holder.value);
                return UnitResult.INSTANCE;
            }
            case 7: {
                ElementDescriptor descriptor = (ElementDescriptor) first;
                JsonFormat format = (JsonFormat) second;

                // LinkedHashMap keeps names in the order elements and their names are visited.
                Map result = new LinkedHashMap();
                DescriptorChecks.inspect(format, descriptor);
                int count = descriptor.elementsCount();
                for (int i = 0; i < count; i++) {
                    // Only AlternativeNames annotations are collected, and singleOrNull then picks
                    // the one for this element.
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(i);
                    ArrayList list = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof AlternativeNames) {
                            list.add(next);
                        }
                    }
                    AlternativeNames serialName = (AlternativeNames) CollectionUtils.singleOrNull(list);
                    if (serialName != null) {
                        String[] names = serialName.names();
                        if (names != null) {
                            for (String str : names) {
                                String kind = Objects.equals(descriptor.getKind(), DescriptorKinds.ENUM) ? "enum value" : "property";
                                // A name already mapped by an earlier element, or earlier in the
                                // same element's list, throws. For example, element 0 listing
                                // "a","b" and element 1 listing "b" reaches the else branch for
                                // "b" and names element 0 as the holder.
                                if (!result.containsKey(str)) {
                                    result.put(str, i);
                                } else {
                                    throw new NameConflictException("The suggested name '" + str + "' for " + kind + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kind + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(result, str)).intValue()) + " in " + descriptor);
                                }
                            }
                        }
                    }
                }
                // An empty result is returned as the Kotlin empty map instead of the new
                // LinkedHashMap.
                return result.isEmpty() ? MapsKt.emptyMap() : result;
            }
            case 8: {
                MainPresenter presenter = (MainPresenter) first;
                Movie movie = (Movie) second;
                presenter.getRouter().navigateTo(new MovieScreen(movie));
                return UnitResult.INSTANCE;
            }
            case 9: {
                MainPresenter presenter = (MainPresenter) first;
                PageBanner banner = (PageBanner) second;
                Analytics analytics = presenter.getAnalytics();
                String title = banner.getTitle();
                // A null title becomes an empty label, so the event always carries two strings.
                String label = title == null ? "" : title;
                analytics.track(new AnalyticsEvent("promo", new String[]{"fullscr_click", label}));
                return UnitResult.INSTANCE;
            }
            case 10:
                return MusicRepo.loadAlbum((MusicRepo) first, (Album) second);
            case 11: {
                MyBookmarksPresenter presenter = (MyBookmarksPresenter) first;
                Movie movie = (Movie) second;
                AppRouter router = presenter.router;
                router.navigateTo(new MovieScreen(movie));
                return UnitResult.INSTANCE;
            }
            case 12: {
                String directory = (String) first;
                String fileName = (String) second;
                ILoggerFactory loggerFactory = LoggerFactory.getILoggerFactory();
                LoggerContext context = (LoggerContext) loggerFactory;
                // reset removes the appenders and levels the context had before this setup.
                context.reset();
                RollingFileAppender appender = new RollingFileAppender<>();
                appender.setAppend(true);
                appender.setContext(context);
                // With lazy set, Logback opens the file on the first write instead of at start.
                appender.setLazy(true);
                String separator = File.separator;
                appender.setFile(new StringBuilder(directory).append(separator).append(fileName).toString());
                SizeBasedTriggeringPolicy triggeringPolicy = new SizeBasedTriggeringPolicy<>();
                // The file rolls over once it exceeds 1MB.
                triggeringPolicy.setMaxFileSize(FileSize.valueOf("1MB"));
                triggeringPolicy.setContext(context);
                triggeringPolicy.start();
                FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
                rollingPolicy.setContext(context);
                rollingPolicy.setParent(appender);
                // With directory "/logs" and file "app.html" the backup is
                // "/logs/backup.1.app.html", and min and max index both 1 keep only that single
                // backup.
                rollingPolicy.setFileNamePattern(new StringBuilder(directory).append(separator).append("backup.%i.").append(fileName)
                        .toString());
                rollingPolicy.setMinIndex(1);
                rollingPolicy.setMaxIndex(1);
                rollingPolicy.start();
                appender.setTriggeringPolicy(triggeringPolicy);
                appender.setRollingPolicy(rollingPolicy);
                HTMLLayout layout = new HTMLLayout();
                layout.setContext(context);
                // HTMLLayout renders time, thread, level and message as cells of an HTML table
                // row.
                layout.setPattern("%d{HH:mm:ss.SSS}%thread%level%msg");
                layout.start();
                LayoutWrappingEncoder encoder = new LayoutWrappingEncoder<>();
                encoder.setLayout(layout);
                encoder.setContext(context);
                encoder.start();
                appender.setEncoder(encoder);
                appender.start();
                AsyncAppender asyncAppender = new AsyncAppender();
                asyncAppender.setContext(context);
                asyncAppender.setName("Async");
                // Buffers up to 256 events. With neverBlock set, events are dropped when the queue
                // is full rather than blocking the logging thread.
                asyncAppender.setQueueSize(256);
                asyncAppender.setNeverBlock(true);
                asyncAppender.addAppender(appender);
                asyncAppender.start();
                // Only this logger gets DEBUG and the async appender, and it is returned to the
                // caller.
                Logger logger = LoggerFactory.getLogger(AppLog.class);
                ch.qos.logback.classic.Logger logbackLogger = (ch.qos.logback.classic.Logger) logger;
                logbackLogger.setLevel(Level.DEBUG);
                logbackLogger.addAppender(asyncAppender);
                return logbackLogger;
            }
            case 13:
                return PromoRepo.loadPromo((PromoRepo) first, (String) second);
            case 14: {
                ThemeEpisodesPresenter presenter = (ThemeEpisodesPresenter) first;
                EpisodeHolder holder = (EpisodeHolder) second;
                AppRouter router = presenter.getRouter();
                // The screen receives the presenter's own list object, not a copy, together with
                // the tapped holder's position.
                ArrayList episodes = (ArrayList) presenter.episodesSource.items;
                int position = holder.position;
                EpisodesScreen screen = new EpisodesScreen();
                screen.episodes = episodes;
                screen.position = position;
                router.navigateTo(screen);
                return UnitResult.INSTANCE;
            }
            default:
                // Any kind outside 0 to 14 lands here; for example, 15 loads a theme using second
                // as the string key.
                return ThemesRepo.loadTheme((ThemesRepo) first, (String) second);
        }
    }
}
