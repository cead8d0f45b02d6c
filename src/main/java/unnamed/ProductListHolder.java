/*
 * Bundles many small, unrelated callbacks into one class. The type fixed at construction picks the
 * branch that accept or apply runs, and target holds the object that branch casts and acts on,
 * usually a fragment, presenter, entity or list. Most accept branches react to a click, a loaded
 * string set, a list or an error by calling a presenter, logging analytics or moving the router. A
 * required field that is still null ends in c32.x with that field's name, followed by a thrown
 * exception. The other methods each expect their own kind of target: setProducts then
 * buildProductList for product lists, clearFiles for the list made by the one-argument
 * constructor, removeItemAt for a RecyclerView, and setAttribute for a HeaderAttributes filled key
 * by key. Type and target must be paired correctly, since a mismatch fails at the first cast with
 * a ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.zzca;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import kotlin.Pair;

import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelPollPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment;
import ru.quavotia.mult.mobile.ui.fragment.NotSubscribedFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistEpisodeCreateFragment;
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelPollFragment;
import ru.quavotia.mult.mobile.ui.fragment.RateFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileDetailsFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfilePromocodeUnauthorizedFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileSmsCodeFragment;
import ru.quavotia.mult.mobile.view.PlaylistCreateView;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.remote.PromocodeAddResponse;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.touch.remote.TouchResponse;
import ru.quavotia.mult.tv.presenter.PlayerPresenter;
import ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.tv.presenter.ProfilePresenter;
import ru.quavotia.mult.tv.ui.fragment.PlayerFragment;
import ru.quavotia.mult.tv.view.ProfileView;

public final class ProductListHolder implements ValueConsumer, Provider2, Consumer2, ValueVisitor {
    /**
     * Chooses the branch taken in accept and apply. In the one-argument constructor it also
     * decides whether a file list is created. Being final, it never changes after construction.
     */
    public final int type;
    /**
     * Untyped payload that each method casts to the kind it expects; besides the constructors,
     * only setProducts replaces it.
     */
    public Object target;

    /**
     * Type 26 leaves target null. Any other type first makes sure the directory named by the
     * java.io.tmpdir property exists, then starts target as the empty list that clearFiles later
     * walks.
     */
    public ProductListHolder(int i) {
        this.type = i;
        switch (i) {
            case 26:
                return;
            default:
                File file = new File(System.getProperty("java.io.tmpdir"));
                if (!file.exists()) {
                    file.mkdirs();
                }
                this.target = new ArrayList();
                return;
        }
    }

    /**
     * Must follow a successful setProducts, which is where target gets its product list. While
     * target is still null, the error is logged and null is returned instead of a handler.
     */
    public MultiTypeHandler buildProductList() {
        if (((zzca) this.target) != null) {
            return new MultiTypeHandler(this);
        }
        Log2.error("Product list must be set to a non empty list.");
        return null;
    }

    @Override
    public void accept(Object obj) {
        // Only the player branch uses these two locals: bool marks a controller that is playing,
        // and i holds the position, staying 0 if the controller is gone at the second read.
        Boolean bool = null;
        int i = 0;
        // Each case reads obj as a different type. The click cases (0, 4, 5, 11, 15, 17, 21, 22,
        // 24, 25 and the default) only null-check the cl5 event through getClass and then act on
        // target alone.
        switch (this.type) {
            case 0:
                ((cl5) obj).getClass();
                ((MusicFragment) this.target).getPresenter().getRouter().open(new MusicDestinationScreen());
                return;
            case 1:
                // The click position indexes the bookmarks adapter's items, so it must be a valid
                // index into that list when the click arrives.
                ItemClick click = (ItemClick) obj;
                MyBookmarksPresenter myBookmarksPresenter = (MyBookmarksPresenter) this.target;
                Movie movie = (Movie) myBookmarksPresenter.bookmarksAdapter.items.get(click.position);
                // A hidden movie opens only through the parental-control code check, which
                // receives a DispatchTask of type 11 carrying the movie. A visible movie opens its
                // screen directly.
                if (movie.isHidden()) {
                    IParentControl parentControl = myBookmarksPresenter.parentControl;
                    if (parentControl != null) {
                        parentControl.withHintedCodeCheck(new DispatchTask(myBookmarksPresenter, 11, movie));
                        return;
                    } else {
                        // c32.x names the dependency field that was still null, and throw null
                        // then raises a NullPointerException, so the branch stops there.
                        c32.x("parentControl");
                        throw null;
                    }
                } else {
                    EventDispatcher bookmarksRouter = myBookmarksPresenter.router;
                    if (bookmarksRouter != null) {
                        bookmarksRouter.open(new MovieScreen(movie));
                        return;
                    } else {
                        c32.x("router");
                        throw null;
                    }
                }
            case 2:
                StringHolder holder = (StringHolder) obj;
                holder.getClass();
                MyPresenter myPresenter = (MyPresenter) this.target;
                // init runs before openSection, so the view already holds the strings when the
                // section from moduleArgs is opened.
                myPresenter.getViewState().init(holder);
                myPresenter.getViewState().openSection(myPresenter.moduleArgs);
                return;
            case 4:
                ((cl5) obj).getClass();
                NotSubscribedPresenter notSubscribedPresenter = ((NotSubscribedFragment) this.target).presenter;
                if (notSubscribedPresenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                notSubscribedPresenter.onButtonClick();
                return;
            case 5:
                ((cl5) obj).getClass();
                OfferPresenter offerPresenter = ((OfferFragment) this.target).getPresenter();
                Analytics analytics = offerPresenter.analytics;
                if (analytics != null) {
                    // The promo close is logged before the router goes back; a null analytics
                    // field stops both steps.
                    analytics.logEvent(new AnalyticsEvent("custom_promo", new String[]{"click", "close"}));
                    offerPresenter.getRouter().back();
                    return;
                }
                c32.x("analytics");
                throw null;
            case 6:
                ((Throwable) obj).getClass();
                // The received error is only null-checked. The log gets a fresh RuntimeException
                // with a fixed message, and then the offer screen is left.
                AppLog.log.error(new RuntimeException("Failed to get subscriptions"));
                ((OfferPresenter) this.target).getRouter().back();
                return;
            case 8:
                ((Long) obj).getClass();
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                PlayerController controller = playerFragment.playerController;
                // only a player that is currently playing reports its position
                if (controller == null) {
                    bool = null;
                } else {
                    bool = controller.isPlaying() ? Boolean.TRUE : null;
                }
                if (bool != null) {
                    PlayerPresenter playerPresenter = playerFragment.getPresenter();
                    PlayerController currentController = playerFragment.playerController;
                    if (currentController != null) {
                        // The position is truncated to int, and i stays 0 if the controller has
                        // become null since the playing check.
                        i = (int) currentController.getCurrentPosition();
                    }
                    // Only state ordinals 1 to 3 matter. Ordinal 2 stores the position and
                    // refreshes the progress bar and time text; for example, a position of 65000
                    // is stored and passed to updateProgress and formatTime. Ordinals 1 and 3
                    // instead switch the state to PLAYING and drop this tick's position. Any other
                    // ordinal does nothing.
                    int ordinal = playerPresenter.state.ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        if (ordinal != 2) {
                            playerPresenter.state = PlaybackState.PLAYING;
                            return;
                        }
                        playerPresenter.currentPosition = i;
                        playerPresenter.getViewState().updateProgress(i);
                        playerPresenter.getViewState().setCurrentPositionText(PlayerPresenter.formatTime(i));
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Throwable error = (Throwable) obj;
                CompositeLogTree compositeLogTree = AppLog.log;
                Episode episode = (Episode) this.target;
                // The episode id and title are joined into the message, so the failed update can
                // be traced to one episode.
                compositeLogTree.error(error, ListUtils.concat("Failed to update episode ", episode.getId(), ": ", episode.getTitle()));
                return;
            case 11:
                ((cl5) obj).getClass();
                PlaylistEpisodeCreateFragment playlistEpisodeCreateFragment = (PlaylistEpisodeCreateFragment) this.target;
                PlaylistEpisodeCreatePresenter playlistEpisodeCreatePresenter = playlistEpisodeCreateFragment.presenterEpisode;
                if (playlistEpisodeCreatePresenter != null) {
                    // String.valueOf turns a null text into the string "null" rather than failing.
                    String name = String.valueOf(playlistEpisodeCreateFragment.getBinding().nameInput.getText());
                    // When o35.h0 applied to the name gives an empty string, the too-short message
                    // is shown and no playlists are requested.
                    if (o35.h0(name).toString().length() == 0) {
                        PlaylistCreateView playlistCreateView = playlistEpisodeCreatePresenter.getViewState();
                        StringHolder stringHolder = playlistEpisodeCreatePresenter.stringHolder;
                        if (stringHolder == null) {
                            c32.x("stringHolder");
                            throw null;
                        }
                        playlistCreateView.showMessage(stringHolder.getPlaylist_name_is_too_short());
                        return;
                    }
                    PlaylistsManager playlistsManager = playlistEpisodeCreatePresenter.playlistsManager;
                    if (playlistsManager != null) {
                        ju4<List<EpisodesPlaylist>> episodesPlaylists = playlistsManager.getEpisodesPlaylists();
                        cj4 uiScheduler = playlistEpisodeCreatePresenter.uiScheduler;
                        if (uiScheduler != null) {
                            // Existing episode playlists are loaded, delivered on the UI
                            // scheduler, and passed to a Dispatcher of type 14 together with the
                            // typed name. Errors go to Defaults.emptyConsumer.
                            episodesPlaylists.g(uiScheduler).k(new Dispatcher(playlistEpisodeCreatePresenter, 14, name), Defaults.emptyConsumer);
                            return;
                        } else {
                            c32.x("uiScheduler");
                            throw null;
                        }
                    } else {
                        c32.x("playlistsManager");
                        throw null;
                    }
                } else {
                    c32.x("presenterEpisode");
                    throw null;
                }
            case 12:
                StringHolder captionHolder = (StringHolder) obj;
                captionHolder.getClass();
                ((PlaylistEpisodesPresenter) this.target).getViewState().showMessage(captionHolder.getProfile_no_subscription_caption());
                return;
            case 13:
                List playlists = (List) obj;
                playlists.getClass();
                // An empty list leaves nothing to choose, so the chooser is replaced by the create
                // screen for the same track and state holder. Otherwise the list becomes the
                // adapter's items and is shown.
                boolean isEmpty = playlists.isEmpty();
                PlaylistTrackChoosePresenter playlistTrackChoosePresenter = (PlaylistTrackChoosePresenter) this.target;
                if (isEmpty) {
                    playlistTrackChoosePresenter.getRouter().replace(new PlaylistTrackCreateScreen(playlistTrackChoosePresenter.track, playlistTrackChoosePresenter.stateHolder));
                    return;
                }
                PlaylistListAdapter adapter = playlistTrackChoosePresenter.relay;
                adapter.getClass();
                adapter.items = playlists;
                playlistTrackChoosePresenter.getViewState().showPlaylists();
                return;
            case 14:
                List trackPlaylists = (List) obj;
                PlaylistTrackCreatePresenter playlistTrackCreatePresenter = (PlaylistTrackCreatePresenter) this.target;
                Track track = playlistTrackCreatePresenter.track;
                trackPlaylists.getClass();
                // An empty list returns back, and so does a list where some playlist already
                // contains the track. Only a non-empty list where no playlist contains it replaces
                // this screen with the chooser. For example, playlists A and B without the track
                // lead to the chooser; if B has it, the router goes back.
                if (!trackPlaylists.isEmpty()) {
                    // look for a playlist that already holds the track
                    Object playlistWithTrack = null;
                    for (Object next : trackPlaylists) {
                        Object match = null;
                        for (Object trackItem : (Iterable) ((TracksPlaylist) next).getTracks()) {
                            // Tracks match by id through c32.a, not by object identity. The inner
                            // loop stops at the first matching track and the outer loop at the
                            // first playlist that has one.
                            if (c32.a(((Track) trackItem).getId(), track.getId())) {
                                match = trackItem;
                                break;
                            }
                        }
                        if (match != null) {
                            playlistWithTrack = next;
                            break;
                        }
                    }
                    if (playlistWithTrack == null) {
                        EventDispatcher createRouter = playlistTrackCreatePresenter.router;
                        if (createRouter != null) {
                            createRouter.replace(new PlaylistTrackChooseScreen(track, playlistTrackCreatePresenter.stateHolder));
                            return;
                        } else {
                            c32.x("router");
                            throw null;
                        }
                    }
                }
                EventDispatcher backRouter = playlistTrackCreatePresenter.router;
                if (backRouter != null) {
                    backRouter.back();
                    return;
                } else {
                    c32.x("router");
                    throw null;
                }
            case 15:
                ((cl5) obj).getClass();
                ProfileAboutPresenter aboutPresenter = ((ProfileAboutFragment) this.target).presenter;
                if (aboutPresenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                // Loading is shown first. The language observable is then wrapped by uj3, moved to
                // the presenter scheduler and handed to an ActionDispatcher of type 17. The
                // subscription is added to the presenter's disposables.
                aboutPresenter.getViewState().showLoading();
                ILocalization localization = aboutPresenter.localization;
                if (localization == null) {
                    c32.x("localization");
                    throw null;
                }
                Observable3 langObservable = localization.getLangObservable();
                langObservable.getClass();
                DisposableUtils.add(new uj3(langObservable, 0).a(aboutPresenter.scheduler).b(new ActionDispatcher(17, aboutPresenter), Defaults.emptyConsumer, Defaults.emptyAction), aboutPresenter.disposables);
                return;
            case 16:
                StringHolder licenseHolder = (StringHolder) obj;
                licenseHolder.getClass();
                ProfileAboutPresenter profileAboutPresenter = (ProfileAboutPresenter) this.target;
                AboutRepo aboutRepo = profileAboutPresenter.aboutRepo;
                if (aboutRepo != null) {
                    // The license loads on jj4.c and is delivered on the presenter scheduler to a
                    // MultiRoleAdapter of type 16, along with the strings. Failures go to
                    // ThemeErrorHandler.DEFAULT.
                    aboutRepo.getLicense().n(jj4.c).g(profileAboutPresenter.scheduler).k(new MultiRoleAdapter(profileAboutPresenter, 16, licenseHolder), ThemeErrorHandler.DEFAULT);
                    return;
                } else {
                    c32.x("aboutRepo");
                    throw null;
                }
            case 17:
                ((cl5) obj).getClass();
                ProfileDetailsPresenter detailsPresenter = ((ProfileDetailsFragment) this.target).presenter;
                if (detailsPresenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                UserSession userSession = detailsPresenter.userSession;
                if (userSession == null) {
                    c32.x("userSession");
                    throw null;
                } else if (!userSession.isSubscribed()) {
                    Analytics detailsAnalytics = detailsPresenter.analytics;
                    if (detailsAnalytics != null) {
                        detailsAnalytics.logEvent(new AnalyticsEvent("account", new String[]{"inside", "subscribe"}));
                        EventDispatcher detailsRouter = detailsPresenter.router;
                        if (detailsRouter != null) {
                            ListUtils.openSubscription(detailsRouter);
                        } else {
                            c32.x("router");
                            throw null;
                        }
                    } else {
                        c32.x("analytics");
                        throw null;
                    }
                }
                return;
            case 18:
                Pair pair = (Pair) obj;
                pair.getClass();
                TouchResponse touchResponse = (TouchResponse) pair.component1();
                List list = (List) pair.component2();
                ProfileDetailsPresenter profileDetailsPresenter = (ProfileDetailsPresenter) this.target;
                // Loading is hidden and any current profile subscription is passed to yy0.b; only
                // then does observeProfile start a new one.
                profileDetailsPresenter.getViewState().hideLoading();
                ConsumerObserver consumerObserver = profileDetailsPresenter.subscription;
                if (consumerObserver != null) {
                    yy0.b(consumerObserver);
                }
                profileDetailsPresenter.observeProfile();
                return;
            case 19:
                StringHolder menuHolder = (StringHolder) obj;
                ProfilePresenter profilePresenter = (ProfilePresenter) this.target;
                ProfileView profileView = profilePresenter.getViewState();
                MenuHandler menuHandler = profilePresenter.menuHandler;
                if (menuHandler != null) {
                    // The menu is built from the strings, and the view then receives the strings,
                    // the menu and the session's subscribed flag in a single init call.
                    ArrayList menuItems = menuHandler.buildMenu(menuHolder);
                    UserSession profileUserSession = profilePresenter.userSession;
                    if (profileUserSession != null) {
                        profileView.init(menuHolder, menuItems, profileUserSession.isSubscribed());
                        return;
                    } else {
                        c32.x("userSession");
                        throw null;
                    }
                } else {
                    c32.x("menuHandler");
                    throw null;
                }
            case 21:
                ((cl5) obj).getClass();
                ProfilePromocodeUnauthorizedPresenter promocodePresenter = ((ProfilePromocodeUnauthorizedFragment) this.target).presenter;
                if (promocodePresenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                EventDispatcher promocodeRouter = promocodePresenter.router;
                if (promocodeRouter != null) {
                    promocodeRouter.replace(new ProfileAuthScreen());
                    return;
                } else {
                    c32.x("router");
                    throw null;
                }
            case 22:
                ((cl5) obj).getClass();
                EventDispatcher regRouter = ((ProfileRegFragment) this.target).getPresenter().router;
                if (regRouter != null) {
                    regRouter.back();
                    return;
                } else {
                    c32.x("router");
                    throw null;
                }
            case 23:
                Throwable regError = (Throwable) obj;
                ((ProfileRegPresenter) this.target).getViewState().hideLoading();
                // Loading is hidden before logging, so the view does not remain in its loading
                // state after a failed registration.
                AppLog.log.error(regError);
                return;
            case 24:
                ((cl5) obj).getClass();
                ProfileSmsCodeFragment profileSmsCodeFragment = (ProfileSmsCodeFragment) this.target;
                ProfileSmsCodePresenter profileSmsCodePresenter = profileSmsCodeFragment.presenter;
                if (profileSmsCodePresenter != null) {
                    String code = profileSmsCodeFragment.getBinding().codeInput.getText().toString();
                    cj4 smsScheduler = profileSmsCodePresenter.scheduler;
                    code.getClass();
                    // If o35.Q accepts the code, a localized message is shown through
                    // SmsCodeLocalizationCallback and nothing is sent. Otherwise loading is shown
                    // and the code is confirmed.
                    if (o35.Q(code)) {
                        ILocalization smsLocalization = profileSmsCodePresenter.localization;
                        if (smsLocalization != null) {
                            smsLocalization.UISingle(new SmsCodeLocalizationCallback(profileSmsCodePresenter, 0));
                            return;
                        } else {
                            c32.x("localization");
                            throw null;
                        }
                    } else {
                        profileSmsCodePresenter.getViewState().showLoading();
                        // A non-empty phone selects registration confirmation, and an empty phone
                        // selects email login confirmation. Both results arrive on the presenter
                        // scheduler, each with its own success and error handler.
                        if (profileSmsCodePresenter.phone.length() > 0) {
                            profileSmsCodePresenter.getUserSession().confirmRegCode(code).g(smsScheduler).k(new RegCodeSuccessHandler(profileSmsCodePresenter, 0), new RegCodeErrorHandler(profileSmsCodePresenter, 0));
                            return;
                        } else {
                            profileSmsCodePresenter.getUserSession().confirmLoginEmailCode(code).g(smsScheduler).k(new LoginCodeSuccessHandler(profileSmsCodePresenter, 0), new LoginCodeErrorHandler(profileSmsCodePresenter, 0));
                            return;
                        }
                    }
                } else {
                    c32.x("presenter");
                    throw null;
                }
            case 25:
                ((cl5) obj).getClass();
                PurchaseCancelPollFragment purchaseCancelPollFragment = (PurchaseCancelPollFragment) this.target;
                PurchaseCancelPollPresenter pollPresenter = purchaseCancelPollFragment.getPresenter();
                // Deselecting everything first leaves the fourth option as the only selected one
                // before PurchaseCancelPollStringBinder of type 2 binds the localized texts.
                pollPresenter.getViewState().deselectOptions();
                pollPresenter.getViewState().selectFourthOption();
                pollPresenter.getLocalization().UISingle(new PurchaseCancelPollStringBinder(pollPresenter, 2));
                return;
            // Any type without a case above lands here and is handled as a yes answer in the rate
            // dialog.
            default:
                ((cl5) obj).getClass();
                RatePresenter ratePresenter = ((RateFragment) this.target).presenter;
                if (ratePresenter == null) {
                    c32.x("presenter");
                    throw null;
                }
                Analytics rateAnalytics = ratePresenter.analytics;
                if (rateAnalytics != null) {
                    rateAnalytics.logEvent(new AnalyticsEvent("rate", new String[]{"yes"}));
                    UserSession rateUserSession = ratePresenter.userSession;
                    if (rateUserSession != null) {
                        // A rate of 5 is registered after the yes event is logged and before the
                        // view moves on to rating.
                        rateUserSession.registerRate(5);
                        ratePresenter.getViewState().goToRate();
                        return;
                    }
                    c32.x("userSession");
                    throw null;
                }
                c32.x("analytics");
                throw null;
        }
    }

    /**
     * Expects the list made by the one-argument constructor. A non-null entry calls
     * TaskDispatcher3.throwClassCast and returns early without clearing. Only an empty list, or
     * one holding nulls alone, reaches clear.
     */
    public void clearFiles() {
        ArrayList arrayList = (ArrayList) this.target;
        for (Object file : arrayList) {
            if (file != null) {
                TaskDispatcher3.throwClassCast();
                return;
            }
            // a null entry fails and is only logged
            try {
                // throw null raises a NullPointerException, which the catch turns into a warning,
                // so the loop moves on to the next entry.
                throw null;
            } catch (Exception e) {
                TempFileLog.LOG.log(Level.WARNING, "could not delete file ", e);
            }
        }
        arrayList.clear();
    }

    /**
     * The target is only checked to be a TouchModule, and each call returns a new
     * TouchInterceptor.
     */
    @Override
    public Object get() {
        ((TouchModule) this.target).getClass();
        return new TouchInterceptor();
    }

    /**
     * Completion and error callbacks from the visitor are ignored.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(qe3 name, ClassLiteral value) {
    }

    /**
     * Index i counts the RecyclerView's current children. A child found there is passed to q and
     * has its animation cleared before removal. removeViewAt runs whether or not a child was
     * found.
     */
    public void removeItemAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.q(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Only the keys d1 and d2 get an array visitor, told apart by the 0 or 1 passed to
     * DataArrayVisitor; any other key returns null.
     */
    @Override
    public ArrayValueVisitor createSubHandler(qe3 name) {
        String key = name.b();
        if ("d1".equals(key)) {
            return new DataArrayVisitor(this, 0);
        }
        if ("d2".equals(key)) {
            return new DataArrayVisitor(this, 1);
        }
        return null;
    }

    @Override
    public void setAttribute(qe3 name, Object obj) {
        // A recognized key fills its field only when the value has the expected type. A wrong type
        // or an unknown key, pn included, leaves the attributes as they were.
        HeaderAttributes attributes = (HeaderAttributes) this.target;
        String key = name.b();
        if ("k".equals(key)) {
            if (obj instanceof Integer) {
                Integer num = (Integer) obj;
                // Ids missing from HeaderKind.byId become UNKNOWN rather than null, so kind is
                // always set once a k value of type Integer arrives.
                HeaderKind kind = (HeaderKind) HeaderKind.byId.get(num);
                attributes.kind = kind == null ? HeaderKind.UNKNOWN : kind;
            }
        } else if ("mv".equals(key)) {
            if (obj instanceof int[]) {
                attributes.version = (int[]) obj;
            }
        } else if ("xs".equals(key)) {
            // An empty string is skipped, so extraString only takes non-empty text from here.
            if ((obj instanceof String) && !((String) obj).isEmpty()) {
                attributes.extraString = (String) obj;
            }
        } else if ("xi".equals(key)) {
            if (obj instanceof Integer) {
                attributes.extraInt = (Integer) obj;
            }
        } else {
            "pn".equals(key);
        }
    }

    /**
     * The list is validated before it is stored; an empty list, or one mixing product types, is
     * logged and leaves target unchanged. Entries of type play_pass_subs are not counted. For
     * example, [subs, subs, play_pass_subs] gives the set {subs}, of size 1, and is accepted. A
     * list of only play_pass_subs gives size 0 and is accepted too, while [inapp, subs] gives size
     * 2 and is rejected.
     */
    public void setProducts(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductParams product = (ProductParams) it.next();
                if (!"play_pass_subs".equals(product.productType)) {
                    hashSet.add(product.productType);
                }
            }
            if (hashSet.size() <= 1) {
                // The accepted list is stored through zzca.w, and buildProductList later checks
                // that value for null.
                this.target = zzca.w(arrayList);
                return;
            }
            Log2.error("All products should be of the same product type.");
            return;
        }
        Log2.error("Product list cannot be empty.");
    }

    /**
     * Stores the given target as it is, skipping the temp directory and list setup done by the
     * one-argument form.
     */
    public ProductListHolder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Keeps no named sub-handlers: lookups return null, and added children are ignored.
     */
    @Override
    public ValueVisitor findSubHandler(Context2 context, qe3 name) {
        return null;
    }

    @Override
    public void onChildAdded(qe3 name, Context2 context, qe3 entryName) {
    }

    /**
     * Type 10 copies the episode playlists and passes the copy to kotlin.collections.c.p with an
     * EpisodesPlaylistComparator of type 1, then returns it, leaving the caller's list untouched.
     * Any other type ignores the pair and returns ju4.e of the stored PromocodeAddResponse.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 10:
                List episodePlaylists = (List) obj;
                PlaylistEpisodeChoosePresenter playlistEpisodeChoosePresenter = (PlaylistEpisodeChoosePresenter) this.target;
                episodePlaylists.getClass();
                ArrayList arrayList = new ArrayList(episodePlaylists);
                kotlin.collections.c.p(arrayList, new EpisodesPlaylistComparator(playlistEpisodeChoosePresenter, 1));
                return arrayList;
            default:
                ((Pair) obj).getClass();
                return ju4.e((PromocodeAddResponse) this.target);
        }
    }
}
