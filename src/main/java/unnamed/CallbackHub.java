/*
 * Implements many single-method callback interfaces in one class. The int type set at construction
 * picks the branch that runs in accept, apply, get and onApplyWindowInsets, and it decides what
 * target is cast to. The one-argument constructor builds target itself for types 1 and 2 and uses
 * an empty HashSet for any other type, while the two-argument constructor stores whatever payload
 * it is given. Methods with no type switch, such as onSuccess, onError, wrapDrawable, emit,
 * consumeEvent and handleUncaughtException, always cast target to their one expected class, so
 * each instance only works through the methods that match its payload.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import kotlin.Pair;

import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment;
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService;
import ru.quavotia.mult.model.api.response.MoviesResponse;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.player.TrackQueue;
import ru.quavotia.mult.model.shared.OfferPromo;
import ru.quavotia.mult.tv.presenter.BookmarksPresenter;
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2;
import ru.quavotia.mult.tv.view.BookmarksView;

/**
 * Shared implementation of several single-method callback interfaces; {@link #type}
 * selects which behaviour runs and what {@link #target} holds.
 */
public class CallbackHub implements
        ImageDataSource,
        ValueConsumer,
        Consumer2,
        PageChangeCallback,
        ObjectSupplier,
        WindowInsetsListener,
        StreamEncoder,
        Executable,
        PageScrollCallback,
        Flow {

    /**
     * Discriminator for the underlying callback kind.
     */
    public final int type;

    /**
     * Object the callback works on; its meaning depends on {@link #type}.
     */
    public final Object target;

    /**
     * Volatile, so a value written to it by one thread is visible to other threads that read it
     * without locking.
     */
    public static volatile CallbackHub instance;

    /**
     * Fallback resolver used when the descriptor-based factory cannot be loaded.
     */
    public static final BasicResolver defaultFactory = new BasicResolver(1);

    /**
     * Used as the second step of the FailureWrapper that the type 2 constructor path builds.
     */
    public static final StaticSerializer defaultSerializer = new StaticSerializer(29);

    /**
     * Creates the callback and builds the state that belongs to {@code type}.
     *
     * @param type callback discriminator.
     */
    public CallbackHub(int type) {
        // type is set before the switch so that every later method sees the same discriminator;
        // target is final, so each path below must assign it exactly once.
        this.type = type;
        switch (type) {
            case 1:
                SchemaCache schemaCache = SchemaCache.INSTANCE;
                ClassResolver resolver;

                // The descriptor-based factory is optional and looked up reflectively
                try {
                    // Class.forName, getDeclaredMethod and invoke can each throw, and any
                    // exception falls into the catch, so a missing class and a failing getInstance
                    // both end with the fallback.
                    resolver = (ClassResolver) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    // The fallback is a single static BasicResolver shared by every instance that
                    // takes this path.
                    resolver = defaultFactory;
                }

                // BasicResolver.SHARED is placed first and the looked-up or fallback resolver
                // second, and the composite keeps that order.
                ClassResolver[] resolvers = {BasicResolver.SHARED, resolver};
                CompositeResolver composite = new CompositeResolver();
                composite.resolvers = resolvers;
                Charset charset = Bytes.UTF_8;
                // For type 1 the target is the composite wrapper, not the resolver that was looked
                // up.
                this.target = composite;
                break;
            case 2:
                int configValue = ConfigValues.VALUE;
                OperationStep[] steps = {OperationDispatcher.OPERATION_15, CallbackHub.defaultSerializer};
                // Type 2 wraps its two steps, OPERATION_15 and then defaultSerializer, in a
                // FailureWrapper created with discriminator 3.
                FailureWrapper wrapper = new FailureWrapper(3, steps);
                this.target = wrapper;
                break;
            default:
                // Every type other than 1 and 2 gets an empty HashSet here, so the types that
                // accept or get cast to presenters or services need the two-argument constructor.
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Stores both discriminator and related object payload.
     *
     * @param type     callback kind.
     * @param context  helper payload; meaning depends on the value of {@code type}.
     */
    public CallbackHub(int type, Object context) {
        // Nothing is checked here: the caller must pass the class that the type's branch casts
        // target to, for example an AlbumFragment for type 5 in accept.
        this.type = type;
        this.target = context;
    }

    /**
     * Page selection is ignored for every type.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void accept(Object value) {
        // Types 5, 7, 15, 18, 20 and 21 have their own branches, and every other type falls to the
        // default branch, which treats target as a CodePresenter and value as a StringHolder.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 5:
                {
                    ((Unit) value).getClass();
                    // Type 5: the Unit value is only null-checked through getClass, and target is
                    // the AlbumFragment whose presenter handles the promo tap.
                    AlbumPresenter presenter = ((AlbumFragment) target).getPresenter();
                    AnalyticsTracker analytics = presenter.analytics;
                    // If analytics was never set, throwUninitialized is given the field name
                    // before any event is tracked.
                    if (analytics == null) {
                        NullChecks.throwUninitialized("analytics");
                        throw null;
                    }
                    // The promo event, with segments audio and album, is tracked before
                    // navigation, so it is logged whether or not an offer is active.
                    analytics.track(new AnalyticsEvent("promo", new String[]{"audio", "album"}));
                    // An active promo opens its offer, otherwise the default screen is shown
                    OfferPromo offerPromo = presenter.offerPromo;
                    if (offerPromo != null) {
                        if (offerPromo.isActive()) {
                            presenter.getRouter().dispatch(new ShowOfferEvent(offerPromo));
                        } else {
                            OfferNavigation.openDefault(presenter.getRouter());
                        }
                    } else {
                        OfferNavigation.openDefault(presenter.getRouter());
                    }
                    return;
                }
            case 7:
                {
                    ItemClick click = (ItemClick) value;
                    AlbumPresenter presenter = (AlbumPresenter) target;
                    ListHolder tracks = presenter.tracks;
                    // Type 7: click.position indexes tracks.items directly, so a position outside
                    // the list throws IndexOutOfBoundsException.
                    Track track = (Track) ((ArrayList) tracks.items).get(click.position);
                    // Paid tracks, or tracks without a file, need a subscription
                    if (!presenter.getAccount().isSubscribed() && (!track.isFree() || track.getFileUrl() == null)) {
                        // For a non-subscriber, PresenterAction 5 is posted through the UI helper
                        // instead of starting playback; for example, a free track whose file URL
                        // is null still lands here.
                        presenter.getUiHelper().UISingle(new PresenterAction(presenter, 5));
                    } else {
                        // The queue is built from the whole track list, with the tapped position
                        // as its start.
                        TrackQueue queue = new TrackQueue((ArrayList) tracks.items, click.position, null, 4, null);
                        presenter.getRouter().dispatch(new TrackQueueEvent(queue));
                    }
                    return;
                }
            case 15:
                {
                    TrackQueue queue = (TrackQueue) value;
                    queue.getClass();
                    AudioPlayerService service = (AudioPlayerService) target;
                    PlayerSession session = service.session;
                    // Type 15: without a player session, the queue is dropped and nothing else
                    // happens.
                    if (session != null) {
                        PendingIntent intent = service.buildSessionActivity(queue);
                        // From API 31 on, checkArgument requires the PendingIntent to be an
                        // activity intent before it is handed to the session.
                        if (Build.VERSION.SDK_INT >= 31) {
                            Assertions.checkArgument(intent.isActivity());
                        }
                        PlayerSessionImpl impl = session.impl;
                        impl.getClass();
                        SessionTask task = new SessionTask(impl, 10, intent);
                        // The intent goes to the session impl as SessionTask 10 through postOrRun
                        // on the impl's handler, instead of being applied to the impl here.
                        HandlerUtil.postOrRun(impl.handler, task);
                    }
                    return;
                }
            case 18:
                {
                    StringHolder holder = (StringHolder) value;
                    holder.getClass();
                    BookmarksPresenter presenter = (BookmarksPresenter) target;
                    BookmarksView viewState = presenter.getViewState();
                    MenuHandler menuHandler = presenter.menuHandler;
                    // Type 18: menuHandler must already be set, because the same strings are used
                    // both to build the menu and to initialise the bookmarks view.
                    if (menuHandler == null) {
                        NullChecks.throwUninitialized("menuHandler");
                        throw null;
                    }
                    viewState.init(holder, menuHandler.buildMenu(holder));
                    return;
                }
            case 20:
                {
                    ((Long) value).getClass();
                    TaskScheduler scheduler = MainThread.scheduler();
                    TickListener listener = (TickListener) target;
                    // Type 20: the Long tick is only null-checked; the TickListener target runs as
                    // TaskRunnable kind 12 on the main-thread scheduler.
                    scheduler.execute(new TaskRunnable(12, listener));
                    return;
                }
            case 21:
                {
                    MoviesResponse response = (MoviesResponse) value;
                    response.getClass();
                    CatalogPresenterV2 presenter = (CatalogPresenterV2) target;
                    ArrayList movies = presenter.movies;
                    // Type 21: presenter.movies is cleared and refilled in place, so
                    // updateMoviesList receives the same list instance the presenter keeps, and
                    // hideLoading follows the update.
                    movies.clear();
                    movies.addAll((Collection) response.doMap());
                    presenter.getViewState().updateMoviesList(movies);
                    presenter.getViewState().hideLoading();
                    return;
                }
            default:
                {
                    StringHolder holder = (StringHolder) value;
                    holder.getClass();
                    CodePresenter presenter = (CodePresenter) target;
                    // The title and the spoken code hint change only for adult-only screens, while
                    // the subtitle below is set in every case.
                    if (presenter.adultsOnly) {
                        // Spell out the access code digits with the localized digit names
                        List digitNames = kotlin.collections.CollectionsKt.listOf(new String[]{holder.getZero(), holder.getOne(),
                                holder.getTwo(), holder.getThree(), holder.getFour(), holder.getFive(), holder.getSix(),
                                holder.getSeven(), holder.getEight(), holder.getNine()});
                        ArrayList hintWords = new ArrayList<>();
                        for (Number number : (List<Number>) presenter.codeDigits) {
                            // Each code digit indexes the ten names, so every digit must be 0 to
                            // 9; for example, the code 3, 0, 7 becomes the localized names for
                            // three, zero and seven, joined with ", ".
                            hintWords.add(digitNames.get(number.intValue()));
                        }
                        presenter.getViewState().setCodeHint(JoinUtils.joinToString(hintWords, ", ", null, null, null, 62));
                        presenter.getViewState().setTitle(holder.getAdults_only_section());
                    }
                    presenter.getViewState().setSubTitle(holder.getEnter_access_code());
                    return;
                }
        }
    }

    @Override
    public Object apply(Object value) {
        int type = this.type;
        Object target = this.target;
        // Types 6 and 8 pair the held Album or Track, as the first element, with the incoming
        // list; any other type treats target as a ListState and stores the list in it.
        switch (type) {
            case 6:
                {
                    List list = (List) value;
                    Album album = (Album) target;
                    return new Pair<>(album, list);
                }
            case 8:
                {
                    List list = (List) value;
                    Track track = (Track) target;
                    return new Pair<>(track, list);
                }
            default:
                {
                    List list = (List) value;
                    list.getClass();
                    ListState state = (ListState) target;
                    // The list replaces the stored items, and the state is then marked loaded;
                    // Unit is returned because the effect on the state is the whole result.
                    state.items = list;
                    state.loaded = true;
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onScrollStateChanged(int state) {
    }

    @Override
    public void onStateChanged(MenuTracker menu, boolean closeAll) {
        // A submenu closes the root of its parent menu with false before the host callback hears
        // about the change; when there is no callback, only the close happens.
        if (menu instanceof SubMenuTracker) {
            ((SubMenuTracker) menu).parentMenu.getRoot().close(false);
        }
        ImageDataSource callback = ((ActionMenuHost) target).callback;
        if (callback != null) {
            callback.onStateChanged(menu, closeAll);
        }
    }

    @Override
    public void onPageScrolled(int state, float offset) {
    }

    public void handleUncaughtException(CrashSettingsProvider settingsProvider, Thread thread, Throwable th) {
        // target must be a CrashController, and all handling runs under its monitor, so two
        // crashing threads are handled one after the other.
        CrashController controller = (CrashController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // The debug message is written only when the tag is loggable at level 3, which is
            // Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            CrashThreads.verify();
            // The time is taken before submitting, and the handling task runs on the controller's
            // common worker rather than on the crashing thread.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = ((SerialWorker) controller.workers.common)
                    .submit(new CrashHandlingTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                // This blocks until the task finishes. A timeout is logged as a settings fetch
                // failure and any other exception as a handling error, and neither is rethrown, so
                // the method returns normally either way.
                TaskAwait.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public Object get() {
        int type = this.type;
        Object target = this.target;
        // Types 10 and 13 only null-check target and then return a new ModuleValue or the fixed
        // name log.html. Type 22 unwraps the EventDispatcher from the component's ValueBox. Any
        // other type builds a new ContextComponent on every call.
        switch (type) {
            case 10:
                {
                    ((ModuleSource) target).getClass();
                    return new ModuleValue();
                }
            case 13:
                {
                    ((LogConfig) target).getClass();
                    return "log.html";
                }
            case 22:
                return (EventDispatcher) ((ValueBox) ((Component) target).holder).value;
            default:
                {
                    Context context = (Context) ((ContextHolder) target).context;
                    ComponentOptions options = new ComponentOptions();
                    ComponentParams params = new ComponentParams();
                    return new ContextComponent(context, options, params, 27);
                }
        }
    }

    @Override
    public void onSuccess(RequestCall call, HttpResponse response) {
        // Completes the held ResultFuture with the response; call is not used.
        ResultFuture future = (ResultFuture) target;
        future.complete(response);
    }

    @Override
    public void onError(RequestCall call, Throwable th) {
        // Completes the same future with the error, so anyone waiting on it receives the
        // throwable.
        ResultFuture future = (ResultFuture) target;
        future.completeExceptionally(th);
    }

    /**
     * Wraps the decoded resource together with the held resources; a missing resource stays missing.
     */
    @Override
    public DecodedResource wrapDrawable(DecodedResource decodedResource, DecodeOptions decodeOptions) {
        Resources resources = (Resources) target;
        return decodedResource == null ? null : new DrawableResource(resources, decodedResource);
    }

    @Override
    public Object emit(SuspendEmitter suspendEmitter, Continuation2 continuation2) {
        TaggedHolder taggedHolder = (TaggedHolder) target;
        // The emitter is wrapped as ContinuationWrapper 0; COROUTINE_SUSPENDED is passed back
        // unchanged, and any other result is replaced by Unit.
        Object result = taggedHolder.emit(new ContinuationWrapper(0, suspendEmitter), continuation2);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean consumeEvent(MenuTracker menu) {
        ActionMenuHost host = (ActionMenuHost) target;
        // Events for the host's own menu are never consumed. Any other menu is cast to
        // SubMenuTracker, and the host callback's answer is returned, or false when there is no
        // callback.
        if (menu != host.menu) {
            MenuItemTracker item = ((SubMenuTracker) menu).item;
            ImageDataSource callback = host.callback;
            if (callback != null) {
                return callback.consumeEvent(menu);
            }
        }
        return false;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        WindowInsetsState result = insets;
        // Type 11 keeps the action mode bar of an ActivityDelegate clear of the insets; every
        // other type treats target as a CollapsingToolbarLayout.
        switch (this.type) {
            case 11:
                {
                    // Keeps the action mode bar clear of the system window insets
                    int originalTop = insets.getTop();
                    ActivityDelegate delegate = (ActivityDelegate) this.target;
                    int top = insets.getTop();
                    View contextView = delegate.contextView;
                    // Without a context view that uses margin layout params, top keeps its value
                    // and the insets pass on unchanged.
                    if (contextView != null && (contextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.contextView.getLayoutParams();
                        boolean isShown = delegate.contextView.isShown();
                        boolean isOverlay = false;
                        if (isShown) {
                            // Both rects are created together on first use and reused afterwards,
                            // so checking insetsRect alone is enough.
                            if (delegate.insetsRect == null) {
                                delegate.insetsRect = new Rect();
                                delegate.localRect = new Rect();
                            }
                            Rect rect = delegate.insetsRect;
                            Rect rect2 = delegate.localRect;
                            rect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                            // The type 2 insets are read before fitting and serve as the upper
                            // bound for the margins computed below.
                            InsetValues systemInsets = insets.impl.getInsets(2);
                            ViewGroup subDecor = delegate.subDecor;
                            isOverlay = true;
                            // From API 29 on, computeFitSystemWindows is called through ViewApi29;
                            // older versions reach the same View method by reflection.
                            if (Build.VERSION.SDK_INT >= 29) {
                                boolean initialized = ViewFitUtils.initialized;
                                ViewApi29.computeFitSystemWindows(subDecor, rect, rect2);
                            } else {
                                if (!ViewFitUtils.initialized) {
                                    // initialized is set before the lookup, so the lookup runs at
                                    // most once per process, and fitMethod stays null if the
                                    // method is absent.
                                    ViewFitUtils.initialized = true;
                                    try {
                                        Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                        ViewFitUtils.fitMethod = declaredMethod;
                                        if (!declaredMethod.isAccessible()) {
                                            ViewFitUtils.fitMethod.setAccessible(true);
                                        }
                                    } catch (NoSuchMethodException e) {
                                        Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                    }
                                }
                                Method method = ViewFitUtils.fitMethod;
                                // If the method is missing or the call fails, rect2 keeps what it
                                // held before (zeros on first use), and the margins below use
                                // those values.
                                if (method != null) {
                                    try {
                                        method.invoke(subDecor, rect, rect2);
                                    } catch (Exception e2) {
                                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2);
                                    }
                                }
                            }
                            int left = rect2.left;
                            int localTop = rect2.top;
                            int right = rect2.right;
                            int bottom = rect2.bottom;
                            // Each margin is the part of the system inset that the fitted rect did
                            // not cover, floored at 0. For example, a system top of 80 with a
                            // fitted top of 24 gives 56, while a fitted top of 100 gives 0.
                            InsetValues margins = InsetValues.of(Math.max(0, systemInsets.left - left), Math.max(0, systemInsets.top - localTop),
                                    Math.max(0, systemInsets.right - right), Math.max(0, systemInsets.bottom - bottom));
                            // Only the left and right margins are compared and written; when both
                            // already match, isOverlay is cleared and the params are not
                            // reapplied.
                            if (marginLayoutParams.leftMargin == margins.left && marginLayoutParams.rightMargin == margins.right) {
                                isOverlay = false;
                            } else {
                                marginLayoutParams.leftMargin = margins.left;
                                marginLayoutParams.rightMargin = margins.right;
                            }
                            ActionBarContextView actionBarContextView = delegate.contextView;
                            // The context view receives rect's left and right, each reduced by the
                            // new margin, and rect's top, and then k() is called.
                            actionBarContextView.u = rect.left - margins.left;
                            actionBarContextView.v = rect.top;
                            actionBarContextView.w = rect.right - margins.right;
                            actionBarContextView.k();
                            // When action mode does not overlay and the top inset is positive, top
                            // becomes 0, which makes the code below rebuild the insets.
                            if (!delegate.overlayActionMode && rect.top > 0) {
                                top = 0;
                            }
                        }
                        if (isOverlay) {
                            delegate.contextView.setLayoutParams(marginLayoutParams);
                        }
                    }
                    // New insets are built only when top changed; for example, an original top of
                    // 63 turned into 0 gives insets with top 0 and the original left, right and
                    // bottom.
                    if (originalTop != top) {
                        int left = insets.getLeft();
                        int right = insets.getRight();
                        int bottom = insets.getBottom();
                        int sdk = Build.VERSION.SDK_INT;
                        InsetsBuilder applied;
                        // Builders are checked newest SDK first, so each device gets the highest
                        // implementation its level allows.
                        if (sdk >= 36) {
                            applied = new InsetsBuilderApi36(insets);
                        } else if (sdk >= 35) {
                            applied = new InsetsBuilderApi35(insets);
                        } else if (sdk >= 34) {
                            applied = new InsetsBuilderApi34(insets);
                        } else if (sdk >= 31) {
                            applied = new InsetsBuilderApi31(insets);
                        } else if (sdk >= 30) {
                            applied = new InsetsBuilderApi30(insets);
                        } else if (sdk >= 29) {
                            applied = new InsetsBuilderApi29(insets);
                        } else {
                            applied = new InsetsBuilderBase(insets);
                        }
                        applied.setSystemWindowInsets(InsetValues.of(left, top, right, bottom));
                        result = applied.build();
                    }
                    // Both the original and the rebuilt insets are passed on through
                    // dispatchApply.
                    return ViewInsets.dispatchApply(view, result);
                }
            default:
                {
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                    // The insets are kept only when the layout fits system windows, and null
                    // otherwise; a relayout is requested only when this differs from the stored
                    // value by Objects.equals, and the insets are always returned consumed.
                    WindowInsetsState newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                    if (!Objects.equals(collapsingToolbarLayout.E, newInsets)) {
                        collapsingToolbarLayout.E = newInsets;
                        collapsingToolbarLayout.requestLayout();
                    }
                    return insets.impl.consumeInsets();
                }
        }
    }
}
