/*
 * One class that plays many callback roles, chosen by the int type fixed at construction and the
 * object kept in target. Each interface method casts target to the class its role needs, so a
 * wrapper may only be used through the methods that match how it was built. Type 11 wraps an
 * AtomicBoolean, type 26 a ContentInfo and type 18 a SizedStore; accept and get branch on type to
 * reach different presenters and builders. Calling a method meant for another role fails with
 * ClassCastException. The static helpers extractKeyEvent and logError use no instance state.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContentInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import moxy.MvpPresenter;

import org.joda.time.DateTime;

import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment;
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.tv.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.tv.presenter.AudioPresenter;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.view.AlbumView;
import ru.quavotia.mult.tv.view.CatalogViewV2;

public final class TypedWrapper implements ResultConsumer, ContentSource, MenuCallbackHolder, Provider2, ImageDataSource, MenuCallback, Executable, Subscriber, ValueSupplier, AsyncFetcher {
    /**
     * Picks the branch in accept, get, toString and the one-argument int constructor, and never
     * changes after construction.
     */
    public final int type;

    /**
     * The single delegate for every role. Its expected class depends on type and on the method
     * called. It stays null after the two-argument boolean constructor and after getInstance.
     */
    public Object target;
    /**
     * Created on first use by getInstance.
     */
    public static TypedWrapper instance;
    public static final ConfigHolder defaultConfig=new ConfigHolder(
            0,
            false,false,
            0,
            0
    );

    /**
     * Type 18 gets a SizedStore built with 25. Every other type gets an empty
     * CopyOnWriteArrayList, which tolerates changes made while it is being iterated.
     */
    public TypedWrapper(final int type) {
        this.type = type;
        switch (type) {
            case 18:
                this.target = new SizedStore(25);
                return;
            default:
                this.target = new CopyOnWriteArrayList<>();
                return;
        }
    }

    /**
     * Sets only the type and leaves target null; the boolean argument is ignored. The other
     * constructors call this one and then assign target themselves.
     */
    public TypedWrapper(final int type, final boolean _for_super){
        this.type = type;
    }
    /**
     * Type 11 wrapper holding an AtomicBoolean with the given starting value.
     */
    public TypedWrapper(final boolean value) {
        this(11, false);
        this.target = new AtomicBoolean(value);
    }

    public TypedWrapper(final int type, final Object target) {
        this(type, false);
        this.target = target;
    }

    /**
     * Type 26 wrapper. requireNonNull rejects a null ContentInfo immediately, so the ContentInfo
     * getters never run against a null target.
     */
    public TypedWrapper(final ContentInfo inputContentInfo) {
        this(26, false);
        target = Objects.requireNonNull(inputContentInfo);
    }

    /**
     * Being synchronized stops two threads from each creating an instance. The shared wrapper has
     * type 0 and a null target.
     */
    public static synchronized TypedWrapper getInstance() {
        if (instance == null) {
            instance = new TypedWrapper(0, false);
        }
        return instance;
    }

    /**
     * Dispatches on type. Each case casts the argument and target to the classes that case
     * expects, and checkNotNullParameter rejects a null argument first. Any type without its own
     * case falls to the default branch.
     */
    @Override
    public void accept(final Object obj) {
        switch (this.type) {
            case 20: {
                final StringHolder title = (StringHolder) obj;
                Intrinsics.checkNotNullParameter(title, "title");
                // Type 20 initialises the catalog view with the title and the menu built from it,
                // then loads rubrics. menuHandler and moviesRepo must both be set before this
                // runs, otherwise throwUninitializedProperty is called with the property's name.
                final CatalogPresenterV2 target = (CatalogPresenterV2) this.target;
                final CatalogViewV2 viewState = target.getViewState();
                final MenuHandler menuHandler = target.menuHandler;
                if (menuHandler == null) {
                    KotlinChecks.throwUninitializedProperty("menuHandler");
                    throw null;
                }
                viewState.init(title, menuHandler.build(title));
                final MoviesRepo moviesRepo = target.moviesRepo;
                if (moviesRepo == null) {
                    KotlinChecks.throwUninitializedProperty("moviesRepo");
                    throw null;
                }
                // Rubrics are observed on the presenter's UI scheduler. Results go to a
                // TypedHolder created with 14 around this presenter, and errors go to the shared
                // SchedulerProvider handler.
                moviesRepo.getRubrics().observeOn(target.uiScheduler).subscribe(new TypedHolder(14, target), SchedulerProvider.errorHandler);
                return;
            }
            case 19: {
                final ClickEvent event = (ClickEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                // Type 19: a click opens the sort selection with the presenter's current sort
                // order preselected.
                final CatalogFragment target2 = (CatalogFragment) this.target;
                final CatalogPresenter android1 = target2.getPresenter();
                android1.getViewState().showSortSelection(android1.sortOrder);
                return;
            }
            case 16: {
                final Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                // Type 16: the pair's first element is the bookmarks list and its second is the
                // items. The items are copied into a new ArrayList, so the presenter keeps its own
                // list.
                final BookmarksPresenter target3 = (BookmarksPresenter) this.target;
                target3.bookmarks = (List) pair.getFirst();
                final Object second = pair.getSecond();
                target3.bookmarkItems = new ArrayList<>((Collection) second);
                target3.getViewState().updateBookmarkedMoviesList(target3.bookmarks);
                target3.getViewState().updatePlaylistList(target3.bookmarkItems);
                // XOR with true negates isEmpty, so each section shows only when its list has
                // entries. For example, 3 bookmarks and 0 items give (true, false).
                target3.getViewState().showBookmarks(target3.bookmarks.isEmpty() ^ true, target3.bookmarkItems.isEmpty() ^ true);
                target3.getViewState().hideLoading();
                return;
            }
            case 13: {
                // Type 13 handles a failed music page load: the loading indicator is hidden before
                // the error is logged.
                final Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                ((AudioPresenter) this.target).getViewState().hideLoading();
                AppLog.log.e(throwable, "Failed to load music page");
                return;
            }
            case 12: {
                // Type 12: any click shows the player's loading indicator; the event's contents
                // are not read.
                final ClickEvent event = (ClickEvent) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                ((AudioPlayerPresenter) this.target).getViewState().showLoading();
                return;
            }
            case 6: {
                // Type 6: a loaded album hides the loading indicator and shows the album's tracks.
                final Album album = (Album) obj;
                Intrinsics.checkNotNullParameter(album, "it");
                // The target is declared as MvpPresenter, so each getViewState result is cast to
                // AlbumView.
                final MvpPresenter target4 = (ru.quavotia.mult.tv.presenter.AlbumPresenter) this.target;
                ((AlbumView) target4.getViewState()).hideLoading();
                ((AlbumView) target4.getViewState()).updateTracksList(album.getTracks());
                return;
            }
            case 5: {
                final ClickEvent event2 = (ClickEvent) obj;
                Intrinsics.checkNotNullParameter(event2, "it");
                // Type 5 toggles downloading. While a download runs, a click cancels the queue for
                // the album's tracks and resets the downloading state. Otherwise an
                // AlbumStateAction built with 0 is passed to the localization's UISingle.
                final AlbumPresenter target5 = ((AlbumFragment) this.target).getPresenter();
                // Returning early keeps a cancelling click from also starting a new action.
                if (target5.downloading) {
                    target5.getDownloadsManager().cancelQueueT(target5.album.getTracks());
                    target5.setDownloadingState(false, false);
                    return;
                }
                target5.getLocalization().UISingle(new AlbumStateAction(target5, 0));
                return;
            }
            default: {
                // Every other type expects a StringHolder and a CodeDefinePresenter target, and
                // sets the subtitle to the localization's set_access_code text.
                final StringHolder localization = (StringHolder) obj;
                Intrinsics.checkNotNullParameter(localization, "localization");
                ((CodeDefinePresenter) this.target).getViewState().setSubTitle(localization.getSet_access_code());
            }
        }
    }
    
    /**
     * Hands the menu tracker to the MenuHolder's checkCloseActionMenu.
     */
    @Override
    public void prepareMenu(final MenuTracker menuTracker, final boolean allMenusAreClosing) {
        ((MenuHolder)this.target).checkCloseActionMenu(menuTracker);
    }

    /**
     * onSubscribe, onError and onComplete are each passed straight through to the wrapped
     * Subscriber.
     */
    @Override
    public void onSubscribe(final Disposable disposable) {
        ((Subscriber)this.target).onSubscribe(disposable);
    }
    
    /**
     * Sends cached crash reports once app settings arrive. Null settings skip sending but still
     * return a completed task with a null result, so callers waiting on it are released either
     * way.
     */
    @Override
    public Task2 collect(final Object o) {
        final AppSettings appSettings = (AppSettings) o;
        final ReportSendTask sendTask = (ReportSendTask) this.target;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.forResult(null);
        }
        final CrashController controller = (CrashController) sendTask.controller;
        final MarkerFilter markerFilter = CrashController.markerFilter;
        // Exception events are logged first, then reports are sent on the background executor.
        // Only after that is unsentReportsHandled given its result.
        controller.logAppExceptionEvents();
        controller.reportingCoordinator.sendReports(null, (WorkerExecutor) controller.executors.background);
        controller.unsentReportsHandled.trySetResult(null);
        return TaskResults.forResult(null);
    }
    
    /**
     * getSource, getClip, getFlags and getContentInfo all assume a type 26 wrapper.
     */
    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public String toString() {
        // Type 26 shows the wrapped ContentInfo inside "ContentInfoCompat{...}". Every other type
        // falls back to Object's default toString, since the class has no superclass of its own.
        switch (this.type) {
            case 26: {
                return "ContentInfoCompat{" + ((ContentInfo)this.target) + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Only the file path column of each matching thumbnail is requested.
     */
    public static final String[] dataProjection={MediaStore.Images.Media.DATA};
    public static final SharedLock sharedLock=new SharedLock();
    @Override
    public Cursor loadCursor(final Uri imageUri) {
        // The last path segment of the image URI serves as the image id, so a URI ending in /42
        // gives 42. The id is passed as a selection argument that fills the "?" placeholder
        // instead of being joined into the selection text.
        final String[] selectionArgs={imageUri.getLastPathSegment()};
        // Only MINI_KIND thumbnails of that image match. The caller receives the Cursor, which
        // ContentResolver.query may return as null, and must close it.
        return ((ContentResolver)this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,dataProjection,
                MediaStore.Images.Thumbnails.KIND+" = "+MediaStore.Images.Thumbnails.MINI_KIND+
                    " AND "+ MediaStore.Images.Thumbnails.IMAGE_ID+" = ?",
                selectionArgs,null);
    }

    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        FontLoader target = (FontLoader)this.target;
        if (target.applyTypeface(typeface)) {
            target.setLoaded(false);
        }
    }

    /**
     * Type 8 builds a new GsonRegistry on every call. Every other type returns the current value
     * of its ConfigSource target.
     */
    @Override
    public Object get() {
        switch (type) {
            case 8: {
                final Object target3 = this.target;
                final RegistryHolder thisz = (RegistryHolder) target3;
                final GsonBuilder gsonBuilder = new GsonBuilder();
                final BooleanAdapter booleanAdapter = new BooleanAdapter();
                // Adapters for primitive boolean and for DateTime are registered on the builder
                // before it is handed to GsonRegistry.
                gsonBuilder.registerTypeAdapter(Boolean.TYPE, booleanAdapter);

                gsonBuilder.registerTypeAdapter(DateTime.class,new DateTimeAdapter());

                gsonBuilder.version = 5;
                Config newValue = gsonBuilder.config.clone();
                newValue.enabled = true;
                gsonBuilder.config = newValue;
                final GsonRegistry gsonRegistry = new GsonRegistry(gsonBuilder);
                return gsonRegistry;
            }
            default: {
                return ((ConfigSource)this.target).value;
            }
        }
    }

    /**
     * A successful status completes the FutureResult with the response body. Any other status
     * completes it exceptionally with an HttpException that wraps the whole response. onFailure
     * does the same with the thrown error.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        if (response.status.successful) {
            ((FutureResult) this.target).complete(response.body);
            return;
        }
        ((FutureResult) this.target).completeExceptionally(new HttpException(response));
    }

    @Override
    public void onFailure(Call call, Throwable throwed) {
        ((FutureResult) this.target).completeExceptionally(throwed);
    }

    /**
     * Only a view that still has a parent is hidden; 8 is View.GONE, which also takes the view out
     * of layout. The ViewHolder state is reset to 0 in either case.
     */
    public void hideView(final View visibleView) {
        if (visibleView.getParent() != null) {
            visibleView.setVisibility(8);
        }
        ((ViewHolder) this.target).setState(0);
    }
    
    /**
     * Notifies the window's callback, if there is one, that the menu opened, and returns true
     * whenever it completes.
     */
    @Override
    public boolean openMenu(final MenuTracker menuTracker) {
        final Window.Callback callback = ((MenuHolder)this.target).window.getCallback();
        if (callback != null) {
            // 108 is the feature id of the support action bar
            callback.onMenuOpened(108, menuTracker);
        }
        return true;
    }
    
    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.target).getClip();
    }
    
    @Override
    public int getFlags() {
        return ((ContentInfo)this.target).getFlags();
    }
    
    @Override
    public void onError(final Throwable obj) {
        ((Subscriber)this.target).onError(obj);
    }
    
    @Override
    public void onComplete() {
        ((Subscriber)this.target).onComplete();
    }

    /**
     * Calls the wrapped Constructor with no arguments, since a null argument array counts as empty
     * for a no-argument constructor. Any failure, including an exception thrown by the
     * constructor, is reported to PlatformLogger and yields null.
     */
    @Override
    public Object newInstance() {
        try {
            return ((Constructor) this.target).newInstance(null);
        } catch (final Exception cause) {
            PlatformLogger.report(cause);
            return null;
        }
    }
    
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.target;
    }

    /**
     * Reads the KeyEvent stored under Intent.EXTRA_KEY_EVENT. Returns null when there are no
     * extras, when the key is absent, or when the lookup throws.
     */
    public static KeyEvent extractKeyEvent(final Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // A RuntimeException from getParcelable or from the cast is logged under the
            // DefaultActionFactory tag and turns into a null result.
            try {
                if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
                    return (KeyEvent)extras.getParcelable("android.intent.extra.KEY_EVENT");
                }
            }
            catch (RuntimeException t) {
                Logger2.logError("DefaultActionFactory", "Failed to get parcelable key event", t);
            }
        }
        return null;
    }

    /**
     * Prints one error line to standard error: a timestamp, the site info and the message. The
     * record's b divided by 1,000,000 is used as epoch milliseconds, so b = 5,000,000,000 gives
     * 5,000 ms. If the record's d is still null, only a diagnostic is logged and nothing is
     * printed.
     */
    public static void logError(final String message, final com.google.android.gms.internal.measurement.t1 record) {
        final StringBuilder sb = new StringBuilder();
        // A new SimpleDateFormat is made on each call, so no formatter is shared; the class isn't
        // thread-safe. The pattern ends in the zone offset, such as +0000.
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(record.b / 1000000L)));
        sb.append(": logging error [");
        final SiteInfo siteInfo = record.d;
        if (siteInfo == null) {
            CoroutineErrors.log("cannot request log site information prior to postProcess()");
            return;
        }
        // The site info is written into the same builder, after the timestamp and before the
        // message.
        JsonParser.append(1, siteInfo, sb);
        // Flushing right after printing makes the line appear at once.
        System.err.println(sb.append("]: ").append(message));
        System.err.flush();
    }
}
