/*
 * Packs many small callbacks into one class. Each instance holds an int type and a target object,
 * and every interface method casts target to the class that callback needs. onItemClicked,
 * execute, onComplete and run switch on type to pick a branch; the other methods ignore type. The
 * click handler routes menu and list clicks from the stream player, streams, subscription and
 * theme screens to their presenters and router. A type whose target has a different class makes
 * the cast throw ClassCastException when the method is called.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.location.LocationManager;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.CheckableImageButton;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.U5;
import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

import moxy.MvpPresenter;

import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.cache.TouchCache;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Stream;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.tv.presenter.StreamsPresenter;
import ru.quavotia.mult.tv.presenter.SubscriptionPresenter;
import ru.quavotia.mult.tv.presenter.ThemePresenter;
import ru.quavotia.mult.tv.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.tv.ui.fragment.StreamsFragment;
import ru.quavotia.mult.tv.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.tv.ui.fragment.ThemeFragment;
import ru.quavotia.mult.tv.ui.model.InfoItem;
import ru.quavotia.mult.tv.ui.model.MainMenuItem;
import ru.quavotia.mult.tv.ui.model.MovieActionItem;
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem;
import ru.quavotia.mult.tv.view.SubscriptionView;

public final class MultiCallback implements IconRefresher, ItemClickListener, InsetsListener, ActionCallback, ErrorConsumer, TouchObserver, TransactionBlock, ActivationBarrierCallback, Ve, TimeoutHandler, TaskCompletionListener, AvailabilityCheck, SessionTask, FunctionWithThrowable {
    /**
     * Picks the branch in the switching methods. The values used here are 1, 2, 3, 4, 9, 12, 14,
     * 15, 18 and 19, and any other value falls to each switch's default.
     */
    public final int type;
    /**
     * The object the callback acts on. Its required class depends on the method called and, for
     * the switching methods, on type.
     */
    public final Object target;

    public MultiCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returns Ue.b's answer for the String array held in target.
     */
    @Override
    public boolean a() {
        return Ue.b((String[]) target);
    }

    /**
     * Adds each received value to the builder in target, so o must be a PositionUpdate.
     */
    @Override
    public void accept(Object o) {
        ((ImmutableListBuilder) target).add((PositionUpdate) o);
    }

    /**
     * Passes target and the location manager to the static helper of target's class and returns
     * its result unchanged.
     */
    @Override
    public Object apply(Object o) {
        return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) target,
                (LocationManager) o);
    }

    /**
     * Applies the button's current content description again through IconSupport.syncDescription,
     * together with the slot's host.
     */
    @Override
    public void refresh() {
        IconSlot slot = (IconSlot) this.target;
        CheckableImageButton checkableImageButton = slot.iconButton;
        IconSupport.syncDescription(checkableImageButton, slot.host, checkableImageButton.getContentDescription());
    }

    /**
     * Handles a click on item v in row obj. Types 1 to 3 handle the stream player, streams and
     * subscription screens and return early. Every other type falls past the switch to the theme
     * screen handling.
     */
    @Override
    public void onItemClicked(Object v, Object obj) {
        switch (type) {
            case 1:
                {
                    final StreamPlayerFragment fragment = (StreamPlayerFragment) target;
                    final RowHolder row = (RowHolder) obj;
                    StreamPlayerFragmentCompanion companion = StreamPlayerFragment.Companion;
                    // Play and pause both call togglePlayback, so the presenter's state decides
                    // the outcome. Other menu types do nothing.
                    switch (((PlaybackMenuItem) v).getType()) {
                        case MENU_PLAY:
                            fragment.getPresenter().togglePlayback();
                            return;
                        case MENU_PAUSE:
                            fragment.getPresenter().togglePlayback();
                            return;
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    final StreamsFragment fragment = (StreamsFragment) target;
                    Object item = v;
                    // A stream opens the player only for subscribed users; anyone else is sent to
                    // the subscription screen.
                    if (item instanceof Stream) {
                        StreamsPresenter presenter = fragment.presenter;
                        if (presenter == null) {
                            // throwUninitialized reports the unset field. The throw null after it
                            // raises a NullPointerException, so the branch can never continue.
                            Checks.throwUninitialized("presenter");
                            throw null;
                        }
                        Stream stream = (Stream) item;
                        UserSession userSession = presenter.userSession;
                        if (userSession == null) {
                            Checks.throwUninitialized("userSession");
                            throw null;
                        }
                        boolean subscribed = userSession.isSubscribed();
                        AppRouter router = presenter.router;
                        if (subscribed) {
                            if (router == null) {
                                Checks.throwUninitialized("router");
                                throw null;
                            }
                            router.navigateTo(new StreamPlayerScreen(stream));
                        } else {
                            if (router == null) {
                                Checks.throwUninitialized("router");
                                throw null;
                            }
                            router.navigateTo(new SubscriptionScreen());
                        }
                    } else if (item instanceof MainMenuItem) {
                        StreamsPresenter presenter = fragment.presenter;
                        if (presenter == null) {
                            Checks.throwUninitialized("presenter");
                            throw null;
                        }
                        MainMenuItem.Type type = ((MainMenuItem) item).getType();
                        // Picking the streams entry while already on the streams screen is
                        // ignored; other entries go to the menu handler.
                        if (type != MainMenuItem.Type.MENU_STREAMS) {
                            MenuHandler menuHandler = presenter.menuHandler;
                            if (menuHandler == null) {
                                Checks.throwUninitialized("menuHandler");
                                throw null;
                            }
                            menuHandler.onMenuSelected(type);
                        }
                    }
                    return;
                }
            case 3:
                {
                    final SubscriptionFragment fragment = (SubscriptionFragment) target;
                    Object item = v;
                    if (item instanceof MainMenuItem) {
                        SubscriptionPresenter presenter = fragment.getPresenter();
                        MainMenuItem.Type type = ((MainMenuItem) item).getType();
                        // Picking the subscription entry on the subscription screen is ignored;
                        // other entries go to the menu handler.
                        if (type != MainMenuItem.Type.MENU_SUBSCRIPTION) {
                            MenuHandler menuHandler = presenter.menuHandler;
                            if (menuHandler == null) {
                                Checks.throwUninitialized("menuHandler");
                                throw null;
                            }
                            menuHandler.onMenuSelected(type);
                        }
                    } else if (item instanceof SubscriptionItemWrapper) {
                        SubscriptionPresenter presenter = fragment.getPresenter();
                        MultPurchase purchase = ((SubscriptionItemWrapper) item).mult;
                        UserSession userSession = presenter.userSession;
                        if (userSession == null) {
                            Checks.throwUninitialized("userSession");
                            throw null;
                        }
                        // Buying needs a profile, so a user without one goes to the auth screen
                        // first.
                        if (userSession.getProfile() == null) {
                            presenter.getRouter().navigateTo(new AuthScreen());
                        } else {
                            UserSession userSession1 = presenter.userSession;
                            if (userSession1 == null) {
                                Checks.throwUninitialized("userSession");
                                throw null;
                            }
                            if (userSession1.isSubscribed()) {
                                // An already subscribed user gets a SubscriptionAction passed to
                                // the localization's UISingle instead of a new purchase.
                                presenter.getLocalization().UISingle(new SubscriptionAction(presenter, 1));
                            } else {
                                String sku = purchase.getSku();
                                // Loading is shown before the buy call. The third callback given
                                // to subscribe is a type-4 MultiCallback whose run hides it again;
                                // the first two handle the result and the error on the presenter's
                                // scheduler.
                                presenter.getViewState().showLoading();
                                UserSession userSession2 = presenter.userSession;
                                if (userSession2 == null) {
                                    Checks.throwUninitialized("userSession");
                                    throw null;
                                }
                                userSession2.buy(sku)
                                        .observeOn(presenter.scheduler)
                                        .subscribe(new PurchaseCallback(presenter, 1),
                                                new BoundCallback(7, purchase, presenter, false),
                                                new MultiCallback(4, presenter));
                            }
                        }
                    } else if (item instanceof InfoItem) {
                        // License and policy items both show loading first and then load their
                        // document from aboutRepo. DocumentCallback kind 0 handles the license and
                        // kind 1 the privacy text.
                        InfoItem.Type actionType = ((InfoItem) item).getType();
                        switch (actionType) {
                            case LICENSE:
                                {
                                    SubscriptionPresenter presenter = fragment.getPresenter();
                                    presenter.getViewState().showLoading();
                                    AboutRepo repo = presenter.aboutRepo;
                                    if (repo == null) {
                                        Checks.throwUninitialized("aboutRepo");
                                        throw null;
                                    }
                                    repo
                                        .getLicense()
                                        .observeOn(presenter.scheduler)
                                        .subscribe(new DocumentCallback(presenter, 0),
                                            ErrorHandlers.licenseError
                                    );
                                    break;
                                }
                            case POLICY:
                                {
                                    SubscriptionPresenter presenter = fragment.getPresenter();
                                    presenter.getViewState().showLoading();
                                    AboutRepo repo = presenter.aboutRepo;
                                    if (repo == null) {
                                        Checks.throwUninitialized("aboutRepo");
                                        throw null;
                                    }
                                    repo
                                        .getPrivacy()
                                        .observeOn(presenter.scheduler)
                                        .subscribe(new DocumentCallback(presenter, 1),
                                            SharedLambdas.policyError
                                    );
                                    break;
                                }
                            default:
                                // Any other InfoItem type is passed to noBranchMatched.
                                ThrowingHelper.noBranchMatched();
                                break;
                        }
                    }
                    return;
                }
            default:
                break;
        }

        // Reached for every type other than 1, 2 and 3, so target must then be a ThemeFragment.
        final ThemeFragment fragment = (ThemeFragment) target;
        Object item = v;
        if (item instanceof Episode) {
            ThemePresenter presenter = fragment.getPresenter();
            Episode clicked = (Episode) item;
            Object obj2 = null;
            ArrayList episodesToPlay;
            UserSession userSession = presenter.userSession;
            if (userSession == null) {
                Checks.throwUninitialized("userSession");
                throw null;
            }
            // Subscribers may play every episode. Others only get free episodes that have a file
            // URL, kept in their original order.
            if (userSession.isSubscribed()) {
                episodesToPlay = presenter.episodes;
            } else {
                episodesToPlay = new ArrayList();
                for (Object candidate : presenter.episodes) {
                    Episode episode = (Episode) candidate;
                    if (episode.isFree() && episode.getFileUrl() != null) {
                        episodesToPlay.add(candidate);
                    }
                }
            }
            // Finds the clicked episode by id in the playable list. If it is absent, for example a
            // paid episode for a non-subscriber, the subscription screen opens instead.
            Iterator it = episodesToPlay.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Checks.areEqual(((Episode) next).getId(), clicked.getId())) {
                    obj2 = next;
                    break;
                }
            }
            if ((Episode) obj2 == null) {
                presenter.getRouter().navigateTo(new SubscriptionScreen());
                return;
            }
            // The player gets the filtered list and the clicked episode's position in it. For
            // example, a non-subscriber with A (paid), B (free) and C (free) who clicks C gets the
            // list [B, C] and start index 1.
            presenter.getRouter().navigateTo(new EpisodePlayerScreen(episodesToPlay.indexOf(clicked), episodesToPlay));
            return;
        } else if (item instanceof MainMenuItem) {
            // Home replaces the navigation root through newRoot, while every other entry pushes
            // its screen with navigateTo.
            MainMenuItem.Type type = ((MainMenuItem) item).getType();
            switch (type) {
                case MENU_HOME:
                    fragment.getPresenter().getRouter().newRoot(new HomeScreen());
                    break;
                case MENU_CATALOG:
                    fragment.getPresenter().getRouter().navigateTo(new CatalogScreen());
                    break;
                case MENU_AUDIO:
                    fragment.getPresenter().getRouter().navigateTo(new AudioScreen());
                    break;
                case MENU_STREAMS:
                    fragment.getPresenter().getRouter().navigateTo(new StreamsScreen());
                    break;
                case MENU_BOOKMARKS:
                    fragment.getPresenter().getRouter().navigateTo(new BookmarksScreen());
                    break;
                case MENU_SEARCH:
                    fragment.getPresenter().getRouter().navigateTo(new SearchScreen());
                    break;
                case MENU_SUBSCRIPTION:
                    fragment.getPresenter().getRouter().navigateTo(new SubscriptionScreen());
                    break;
                case MENU_SETTINGS:
                    fragment.getPresenter().getRouter().navigateTo(new SettingsScreen());
                    break;
                default:
                    break;
            }
        } else if (item instanceof MovieActionItem) {
            MovieActionItem.Type actionType = ((MovieActionItem) item).getType();
            switch (actionType) {
                // Play all starts at index 0 of the same subscriber-dependent list. If nothing is
                // playable, the subscription screen opens.
                case ACTION_PLAY_ALL:
                    {
                        ThemePresenter presenter = fragment.getPresenter();
                        ArrayList episodesToPlay;
                        UserSession userSession = presenter.userSession;
                        if (userSession == null) {
                            Checks.throwUninitialized("userSession");
                            throw null;
                        }
                        if (userSession.isSubscribed()) {
                            episodesToPlay = presenter.episodes;
                        } else {
                            episodesToPlay = new ArrayList();
                            for (Object candidate : presenter.episodes) {
                                Episode episode = (Episode) candidate;
                                if (episode.isFree() && episode.getFileUrl() != null) {
                                    episodesToPlay.add(candidate);
                                }
                            }
                        }
                        if (!episodesToPlay.isEmpty()) {
                            presenter.getRouter().navigateTo(new EpisodePlayerScreen(0, episodesToPlay));
                            break;
                        }
                        presenter.getRouter().navigateTo(new SubscriptionScreen());
                        break;
                    }
                case ACTION_SORT_ASC:
                    // Both sort actions call toggleSort, so the presenter's current order decides
                    // the new one.
                    fragment.getPresenter().toggleSort();
                    break;
                case ACTION_SORT_DESC:
                    fragment.getPresenter().toggleSort();
                    break;
                default:
                    break;
            }
        }

        return;
    }

    @Override
    public void onTouchRecorded(TouchRecord obj) {
        // Records the touch into the TouchCache held in target.
        TouchCache.record((TouchCache) target, obj);
    }

    @Override
    public Object execute() {
        // Type 12 clears dropped log events and stamps the metrics upload time in one transaction.
        // Any other type schedules deliveries through a SchedulerInit in target.
        switch (type) {
            case 12:
                {
                    EventDatabase store = (EventDatabase) ((ContextBundle) target).eventStore;
                    SQLiteDatabase db = store.getDatabase();
                    // Both statements commit together only if setTransactionSuccessful is reached.
                    // An exception skips it, so endTransaction rolls both back.
                    db.beginTransaction();
                    try {
                        db.compileStatement("DELETE FROM log_event_dropped").execute();
                        // The time comes from the store's clock and is appended to the SQL as a
                        // number.
                        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                                .execute();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return null;
                }
            default:
                break;
        }
        final SchedulerInit init = (SchedulerInit) target;
        // Each DeliveryContext produced by the store's transaction with StoreFunctions(19) is
        // passed to schedule with 1 and false.
        for (DeliveryContext it : (Iterable<DeliveryContext>) ((EventDatabase) init.store).inTransaction(new StoreFunctions(19))) {
            ((UploadScheduler) init.scheduler).schedule(it, 1, false);
        }
        return null;
    }

    @Override
    public void onTimeout(long time, Receiver receiver) {
        // Forwards the time and receiver to Dispatcher, together with the handler of the
        // DelayedTask in target.
        Dispatcher.dispatch(time, receiver, ((DelayedTask) target).handler);
    }

    @Override
    public void onComplete(Task task) {
        // Type 18 completes the held Intent through ExceptionHandler. Type 19 sets a null result
        // on the holder's source. Every other type cancels the held ScheduledFuture with false, so
        // a task that is already running is not interrupted.
        switch (type) {
            case 18:
                Intent intent = (Intent) target;
                ExceptionHandler.completeIntent(intent);
                return;
            case 19:
                ResultHolder action = (ResultHolder) target;
                action.source.setResult(null);
                return;
            default:
                ScheduledFuture future = (ScheduledFuture) target;
                future.cancel(false);
                return;
        }
    }

    @Override
    public void onWaitFinished() {
        U5 viewModel = (U5) target;
        // Runs U5.a on the object in target once the activation barrier wait ends.
        U5.a(viewModel);
    }

    @Override
    public void run() {
        // Type 4 hides the subscription screen's loading indicator, and type 9 shows loading and
        // starts a session sync. Types 14 and 15 call UserSession helpers on target, and any other
        // type notifies the SessionEmitter in target.
        switch (type) {
            case 4:
                {
                    MvpPresenter presenter = (SubscriptionPresenter) target;
                    String tag = SubscriptionPresenter.TAG;
                    ((SubscriptionView) presenter.getViewState()).hideLoading();
                    return;
                }
            case 9:
                {
                    TutorialPresenter presenter = (TutorialPresenter) target;
                    // Loading is shown before the sync. SyncCallback handles success and
                    // SharedLambdas.syncError handles failure, both observed on the presenter's
                    // scheduler.
                    presenter.getViewState().showLoading();
                    UserSession userSession = presenter.userSession;
                    if (userSession == null) {
                        Checks.throwUninitialized("userSession");
                        throw null;
                    }
                    userSession
                            .sync()
                            .observeOn(presenter.scheduler)
                            .subscribe(new SyncCallback(presenter), SharedLambdas.syncError);
                    return;
                }
            case 14:
                UserSession.clearSessionData((UserSession) target);
                return;
            case 15:
                UserSession.storePurchase((MultPurchase) target);
                return;
            default:
                UserSession.notifyEmitter((SessionEmitter) target);
                return;
        }
    }

    /**
     * Adds the insets to the view's initial padding held in target, so each call starts from the
     * same base instead of stacking. For example, an initial top of 16 with a 24 px inset gives a
     * top padding of 40.
     */
    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        Rect initialPadding = (Rect) this.target;
        // 647 is the bit mask of inset types that are added to the padding
        EdgeInsets systemBarsInsets = insets.impl.getInsets(647);
        view.setPadding(initialPadding.left + systemBarsInsets.left, initialPadding.top + systemBarsInsets.top,
                initialPadding.right + systemBarsInsets.right, initialPadding.bottom + systemBarsInsets.bottom);
        // The same snapshot is returned unmodified.
        return insets;
    }
}
