/*
 * One class plays many unrelated roles, each chosen by kind. Each constructor fixes kind and
 * stores the object that value wraps, and each interface method casts value to the type its role
 * expects, so calling a method that does not match the holder's kind fails with
 * ClassCastException. The roles include a shared media-controller checker created once under a
 * lock, and observer callbacks that drive presenters. Others read bytes from an InputStream, build
 * a ContentInfo, write protobuf groups, read a cached Crashlytics settings file, or hold a state
 * slot updated by compare-and-set. Resource-backed helpers build language and role labels by
 * joining parts through a formatting string.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment;
import ru.quavotia.mult.mobile.ui.fragment.CatalogFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsDialogFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadOptionsFragment;
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Rubric;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;

/**
 * Multi-purpose holder; what {@code value} holds and how each callback behaves depends on {@code kind}.
 */
public final class TypedHolder implements MenuCallback, ValueConsumer, Provider2, ContentInfoBuilder, SingleResultObserver, InsetsListener, CompleterResolver, CodeKeyboardListener, TypeSupplier, AsyncFetcher, ByteReader {

    public static volatile TypedHolder sInstance = null;
    /**
     * Cached kind-1 instance returned by getInstance; it is created once and then reused, with
     * every read and write done while holding sLock.
     */
    public static volatile TypedHolder sFallback = null;
    public static final Object sLock = new Object();

    /**
     * Mutable because getInstance assigns it after constructing a kind-1 holder, whose constructor
     * leaves it null.
     */
    public Object value;
    public final int kind;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Gives each kind its default value: kind 1 leaves value null for the caller to set, 22 gets a
     * HashSet, 23 gets a Listener seeded with DefaultEntry.INSTANCE, 27 gets a ConcurrentHashMap,
     * and every other kind gets a CopyOnWriteArrayList.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 22:
                value = new HashSet();
                return;
            case 23:
                value = (new Listener(DefaultEntry.INSTANCE));
                return;
            case 27:
                value = new ConcurrentHashMap(16);
                return;
            default:
                value = new CopyOnWriteArrayList();
                return;
        }
    }

    public static TypedHolder getInstance(Context context) {
        TypedHolder instance;
        // The whole check-and-create runs inside the lock, so concurrent first callers still end
        // up sharing one instance.
        synchronized (sLock) {
            if (sFallback == null) {
                // Only the application context and its ContentResolver are stored, so the cached
                // holder does not keep a reference to the caller's own context.
                Context applicationContext = context.getApplicationContext();
                TypedHolder holder = new TypedHolder(1);
                Dispatcher dispatcher = new Dispatcher(1, false);
                dispatcher.primary = applicationContext;
                dispatcher.secondary = applicationContext.getContentResolver();
                holder.value = dispatcher;
                sFallback = holder;
            }
            instance = sFallback;
        }
        return instance;
    }

    @Override
    public final Type getType() {
        return (Type) value;
    }

    @Override
    public final void accept(Object object) {
        int i = this.kind;
        if (i == 4) {
            VoidEvent event = (VoidEvent) object;
            if (event != null) {
                AlbumFragment albumFragment = (AlbumFragment) this.value;
                AlbumPresenter albumPresenter = albumFragment.getPresenter4();
                Album album = albumPresenter.album;
                // A bookmarked album is removed from bookmarks. An unbookmarked one is added only
                // for a subscribed user; otherwise the localization step runs AlbumStateAction
                // instead of touching the repository.
                if (album.isBookmarked()) {
                    MusicRepo musicRepo = albumPresenter.musicRepo;
                    if (musicRepo != null) {
                        musicRepo.removeBookmarks(kotlin.collections.b.e(album)).observeOn(albumPresenter.getUiScheduler()).subscribe(new BookmarkResultAction(albumPresenter, 0));
                        return;
                    } else {
                        KotlinChecks.throwUninitialized("musicRepo");
                        throw null;
                    }
                } else if (albumPresenter.getUserSession().isSubscribed()) {
                    MusicRepo musicRepo2 = albumPresenter.musicRepo;
                    if (musicRepo2 != null) {
                        musicRepo2.addBookmarks(kotlin.collections.b.e(album)).observeOn(albumPresenter.getUiScheduler()).subscribe(new BookmarkResultAction(albumPresenter, 1));
                        return;
                    } else {
                        KotlinChecks.throwUninitialized("musicRepo");
                        throw null;
                    }
                } else {
                    albumPresenter.getLocalization().UISingle(new AlbumStateAction(albumPresenter, 1));
                    return;
                }
            }
            throw null;
        } else if (i == 14) {
            List list = (List) object;
            if (list != null) {
                CatalogPresenterV2 catalogPresenterV2 = (CatalogPresenterV2) this.value;
                ArrayList rubrics = catalogPresenterV2.rubrics;
                rubrics.addAll(list);
                // The first rubric becomes current. If the incoming list and the existing rubrics
                // are both empty, get(0) throws IndexOutOfBoundsException.
                catalogPresenterV2.currentRubric = (Rubric) rubrics.get(0);
                catalogPresenterV2.getViewState().updateRubricsList(rubrics);
                catalogPresenterV2.loadCurrentRubric();
                return;
            }
            throw null;
        } else if (i == 5) {
            Long tick = (Long) object;
            if (tick != null) {
                ParentalControlController parentalControlController = (ParentalControlController) this.value;
                // Each tick lowers the counter by one. Starting from 3, ticks emit 2 and then 1.
                // The third tick reaches 0, which is not emitted; instead the counter becomes -1,
                // the window locks, the timer subscription is disposed and cleared, and false is
                // sent on the timer-set subject.
                int remaining = parentalControlController.timerValue - 1;
                parentalControlController.timerValue = remaining;
                if (remaining == 0) {
                    parentalControlController.timerValue = -1;
                    parentalControlController.timerLockWindow();
                    ConsumerObserver consumerObserver = parentalControlController.timerSubscription;
                    if (consumerObserver != null) {
                        DisposableUtils.dispose(consumerObserver);
                    }
                    parentalControlController.timerSubscription = null;
                    parentalControlController.timerSetSubject.onNext(Boolean.FALSE);
                    return;
                }
                parentalControlController.timerTickSubject.onNext(remaining);
                return;
            }
            throw null;
        } else if (i == 28) {
            VoidEvent event = (VoidEvent) object;
            if (event != null) {
                DownloadOptionsDialogFragment downloadOptionsDialogFragment = (DownloadOptionsDialogFragment) this.value;
                DownloadOptionsPresenter downloadOptionsPresenter = downloadOptionsDialogFragment.getPresenter();
                DownloadsManager downloadsManager = downloadOptionsPresenter.downloadsManager;
                if (downloadsManager != null) {
                    // The presenter's episodes are queued first, and only then is the router's
                    // dispatchEmpty called. A missing downloadsManager or router throws before
                    // that step.
                    downloadsManager.addToQueueE(downloadOptionsPresenter.episodes);
                    EventDispatcher eventDispatcher = downloadOptionsPresenter.router;
                    if (eventDispatcher != null) {
                        eventDispatcher.dispatchEmpty();
                    } else {
                        KotlinChecks.throwUninitialized("router");
                        throw null;
                    }
                } else {
                    KotlinChecks.throwUninitialized("downloadsManager");
                    throw null;
                }
            } else {
                throw null;
            }
        } else if (i == 13) {
            // Kind 13 ignores the incoming object entirely, so it has no null check.
            CatalogFragment catalogFragment = (CatalogFragment) this.value;
            catalogFragment.getCatalogPresenter().refresh();
        } else if (i == 8) {
            VoidEvent event = (VoidEvent) object;
            if (event != null) {
                ((AudioPlayerService) this.value).stopSelf();
                return;
            }
            throw null;
        } else {
            VoidEvent event = (VoidEvent) object;
            if (event != null) {
                ((DownloadOptionsFragment) this.value).getPresenter().toggleWifiOnly();
                return;
            }
            throw null;
        }
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        int high = readByte();
        return readByte() | (high << 8);
    }

    @Override
    public final ContentInfoHolder build() {
        return new ContentInfoHolder(new TypedWrapper(((ContentInfo.Builder) value).build()));
    }

    @Override
    public final void setUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    /**
     * Builds a track label from the language and role flags. An empty or "und" language
     * contributes nothing. Otherwise the display name of the language tag is taken in the display
     * locale, with its first code point upper-cased. The flags label from getFlagsLabel is then
     * joined on, and if the joined text is empty the raw label is used, or an empty string when
     * that is also empty.
     */
    public final String getLanguageLabel(ErrorInfo2 errorInfo2) {
        String displayName;
        String language = errorInfo2.language;
        String label = errorInfo2.label;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            displayName = "";
        } else {
            Locale forLanguageTag = Locale.forLanguageTag(language);
            String defaultText = TimeUtils.defaultText;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            displayName = forLanguageTag.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // The upper-case split uses code point offsets, not char indices, so a first
                    // character outside the Basic Multilingual Plane is not cut in half; an
                    // IndexOutOfBoundsException leaves the name unchanged.
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException ignored) {
                }
            } else {
                displayName = "";
            }
        }
        String joined = joinNonEmpty(displayName, getFlagsLabel(errorInfo2));
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    @Override
    public final Object subscribeTo(FutureCompleter completer) {
        CompleterFuture future = new CompleterFuture(completer);
        completer.addCancellationListener(new CallbackHub(25, future));
        return future;
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public final boolean onMenuItemSelected(MenuTracker menuTracker, MenuItem menuItem) {
        MenuItemClickListener clickListener = ((ActionMenuView) this.value).A;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((TaskDispatcher2) clickListener).target;
            boolean handled = toolbar.G.a(menuItem);
            if (!handled) {
                MenuItemHandler itemHandler = toolbar.I;
                handled = itemHandler != null ? ((MenuCallbackHolder) ((ValueAdapter) itemHandler).target).windowCallback.onMenuItemSelected(0, menuItem) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get() {
        ((ApiEndpoint) this.value).getClass();
        return "https://api.example/api/v1/";
    }

    /**
     * Each role bit set in roleFlags adds a resource string, in the order 2, 4, 8, then 64 or
     * 1024, with the last two sharing one string. For flags 6, the strings for bits 2 and 4 are
     * joined; for flags 0 the result is empty.
     */
    public final String getFlagsLabel(ErrorInfo2 errorInfo2) {
        String string;
        Resources resources = (Resources) this.value;
        int flags = errorInfo2.roleFlags;
        if ((flags & 2) != 0) {
            string = resources.getString(2132017455);
        } else {
            string = "";
        }
        if ((flags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017458));
        }
        if ((flags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2132017457));
        }
        if ((flags & 64) != 0 || (flags & 1024) != 0) {
            return joinNonEmpty(string, resources.getString(2132017456));
        }
        return string;
    }

    @Override
    public final void clearDigits() {
        CodeDefinePresenter codeDefinePresenter = ((CodeDefineFragment) this.value).getPresenter();
        codeDefinePresenter.items.clear();
        codeDefinePresenter.getViewState().clearTypedCode();
    }

    @Override
    public final short readByte() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public final int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length) {
            read = ((InputStream) this.value).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Returns the state held in the Listener through a volatile read. The sentinel
     * TypefaceCompatBase.nullValue stands in for null in the slot and is mapped back to null here.
     */
    public final StateEntry getHead() {
        Listener holder = (Listener) this.value;
        TaskState taskState = TypefaceCompatBase.nullValue;
        Object current = UnsafeAccess.UNSAFE.getObjectVolatile(holder, Listener.STATE_OFFSET);
        if (current == taskState) {
            current = null;
        }
        return (StateEntry) current;
    }

    /**
     * Accepts a media controller that runs as uid 1000 (the Android system uid) or as this app's
     * own uid, or that holds STATUS_BAR_SERVICE or MEDIA_CONTENT_CONTROL. A package that is an
     * enabled notification listener is also accepted. An unknown package returns false after
     * logging a warning.
     */
    public final boolean isTrustedMediaController(RemoteUser remoteUser) {
        Dispatcher dispatcher = (Dispatcher) this.value;
        RemoteUserInfo info = remoteUser.info;
        dispatcher.getClass();
        int uid = info.uid;
        String packageName = info.packageName;
        try {
            ApplicationInfo applicationInfo = ((Context) dispatcher.primary).getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                // Below API 28 the uid reported by the remote user is replaced with the uid that
                // the package manager records for the package.
                if (Build.VERSION.SDK_INT < 28) {
                    uid = applicationInfo.uid;
                }
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.warn("MediaSessionManager", "Package " + packageName + " doesn't exist");
            return false;
        }
        if (uid == 1000 || uid == android.os.Process.myUid() || dispatcher.hasPermission(info, "android.permission.STATUS_BAR_SERVICE") || dispatcher.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL")) {
            return true;
        }
        // The secure setting is a colon-separated list of flattened component names. Entries that
        // fail to parse are skipped, and a null setting means no listener can match.
        String string = Settings.Secure.getString((ContentResolver) dispatcher.secondary, "enabled_notification_listeners");
        if (string != null) {
            String[] components = string.split(":");
            for (int i = 0; i < components.length; i++) {
                ComponentName componentName = ComponentName.unflattenFromString(components[i]);
                if (componentName != null && componentName.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Folds the non-empty parts left to right through a two-argument format resource. ("A", "",
     * "B") gives that format applied to A and B, and a single non-empty part is returned as is. A
     * null part throws NullPointerException on isEmpty.
     */
    public final String joinNonEmpty(String... parts) {
        String result = "";
        for (String part : parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(result)) {
                    result = part;
                } else {
                    result = ((Resources) this.value).getString(2132017451, result, part);
                }
            }
        }
        return result;
    }

    @Override
    public final void onError(Throwable th) {
        ((CompletionObserver) this.value).onError(th);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        ((CompletionObserver) this.value).onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CompletionObserver) this.value).onComplete();
    }

    @Override
    public final void appendDigit(int digit) {
        CodeDefinePresenter codeDefinePresenter = ((CodeDefineFragment) this.value).getPresenter();
        ArrayList items = codeDefinePresenter.items;
        items.add(Integer.valueOf(digit));
        int size = items.size();
        IParentControl iParentControl = codeDefinePresenter.parentControl;
        if (iParentControl != null) {
            if (size == iParentControl.getCODE_LENGTH()) {
                codeDefinePresenter.subject.onNext(items);
            }
            codeDefinePresenter.getViewState().setTypedCodeText(Sequences.joinToString(items, " ", null, null, null, 62));
            return;
        }
        KotlinChecks.throwUninitialized("parentControl");
        throw null;
    }

    /**
     * Returns the parsed JSON from the settings file, or null when the file is missing or when
     * reading or parsing throws. Any stream that was opened is closed in the finally block,
     * including on failure.
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.value;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String content = StreamUtils.readText(fileInputStream);
            return new JSONObject(content);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
    }

    @Override
    public final Task2 fetch(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashReportController controller = ((CrashHandler) this.value).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return TaskUtils.forResult(null);
        }
        ReportFilter reportFilter = CrashReportController.REPORT_FILTER;
        return TaskUtils.whenAll((List) Arrays.asList(new Task[]{controller.sendReports(), controller.uploader.submit(null, (WorkerExecutor) controller.worker.executor)}));
    }

    @Override
    public final void deleteDigit() {
        CodeDefinePresenter codeDefinePresenter = ((CodeDefineFragment) this.value).getPresenter();
        ArrayList items = codeDefinePresenter.items;
        // Does nothing on an empty list, so deleting with nothing typed neither throws nor
        // refreshes the view.
        if (!items.isEmpty()) {
            items.remove(kotlin.collections.b.d(items));
            codeDefinePresenter.getViewState().setTypedCodeText(Sequences.joinToString(items, " ", null, null, null, 62));
        }
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    @Override
    public final long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.value;
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = inputStream.skip(remaining);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remaining -= skipped;
        }
        return count - remaining;
    }

    /**
     * Installs the entry with a compare-and-set loop that re-reads the slot and retries whenever
     * another thread changed it in between.
     */
    public final void addListener(StateEntry entry) {
        entry.getClass();
        Listener holder = (Listener) this.value;
        while (true) {
            Object update = TypefaceCompatBase.nullValue;
            Object current = UnsafeAccess.UNSAFE.getObjectVolatile(holder, Listener.STATE_OFFSET);
            if (current == update) {
                current = null;
            }
            StateEntry state = (StateEntry) current;

            // A failed result or the default entry is replaced by the new entry. A priority entry
            // is replaced only by a strictly higher priority, so equal priorities keep the
            // existing one. A closed entry is kept as it is, and any other state, including null,
            // goes to throwUnsupported.
            if (state instanceof FailedResult ? false : !KotlinChecks.areEqual(state, DefaultEntry.INSTANCE)) {
                if (!(state instanceof PriorityEntry)) {
                    if (!(state instanceof ClosedEntry)) {
                        ThrowingHelper.throwUnsupported();
                        return;
                    }
                } else if (entry.priority > state.priority) {
                    state = entry;
                }
            } else {
                state = entry;
            }
            // The slot stores the sentinel, not null, so the expected value and the new value are
            // both translated back to the sentinel before the compare-and-set.
            if (current == null) {
                current = update;
            }
            if (state != null) {
                update = state;
            }
            if (holder.compareAndSet(current, update)) {
                return;
            }
        }
    }

    @Override
    public final void onMenuPrepared(MenuTracker menuTracker) {
        MenuCallback callback = ((ActionMenuView) this.value).v;
        if (callback != null) {
            callback.onMenuPrepared(menuTracker);
        }
    }

    /**
     * Encodes the message as a protobuf group: a start-group tag (wire type 3) goes before the
     * message's fields and an end-group tag (wire type 4) with the same field number goes after
     * them.
     */
    public final void writeGroup(int fieldNumber, Object obj, ProtoSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) this.value;
        androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) obj;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    @Override
    public final WindowInsetsInfo applyInsets(View view, WindowInsetsInfo insets) {
        // Only the left, top and right insets are recorded before the tracker recomputes; the
        // insets are returned unchanged.
        InsetsTracker tracker = (InsetsTracker) this.value;
        tracker.insetLeft = insets.left();
        tracker.insetTop = insets.top();
        tracker.insetRight = insets.right();
        tracker.updateInsets();
        return insets;
    }

    /**
     * Links the output back to this holder through output.wrapper, which writeGroup passes to the
     * schema as the write target.
     */
    public TypedHolder(ProtoOutput output) {
        this.kind = 17;
        Charset charset = Bytes.UTF_8;
        this.value = output;
        output.wrapper = this;
    }

    public TypedHolder(Registry registry) {
        this.kind = 12;
        // Kind 12 points at the settings file that readCachedSettings reads from the registry's
        // files directory.
        this.value = new File((File) registry.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * Kind 26 supplies the Resources that getFlagsLabel and joinNonEmpty read their strings from;
     * getClass() rejects null.
     */
    public TypedHolder(Resources resources) {
        this.kind = 26;
        resources.getClass();
        this.value = resources;
    }

    public TypedHolder(CrashHandler crashHandler, String str) {
        this.kind = 21;
        this.value = crashHandler;
    }

    /**
     * Kind 20 wraps a ContentInfo builder, which build, setUri, setFlags and setExtras then
     * operate on.
     */
    public TypedHolder(ClipData clipData, int source) {
        this.kind = 20;
        this.value = ContentInfoHelper.newBuilder(clipData, source);
    }
}
