/*
 * Carries out one of many unrelated actions on a single target object, choosing the action by the
 * integer kind: kinds 0 to 28 each have their own branch and any other value falls to the default.
 * Presenter branches read a required argument from a fragment or activity, build the presenter
 * from it, then fill its fields one by one from the application component's providers. Other
 * branches load repositories, copy certificates, wait on a latch, ping a connection, navigate, or
 * record an analytics event. Any Throwable raised inside is rethrown unchanged, so checked
 * exceptions leave invoke() without being wrapped.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.presenter.MainActivityPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.presenter.PurchaseCancelSecondPresenter;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment;
import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTracksFragment;
import ru.quavotia.mult.mobile.ui.fragment.PurchaseCancelSecondFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileRegFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileSmsCodeFragment;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.image.OfflineImages;
import ru.quavotia.mult.model.player.TrackQueue;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.LocalizationRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.NewsRepo;
import ru.quavotia.mult.model.repo.PromoRepo;

/**
 * A Thunk whose behaviour is fixed at construction by the pair of kind and target; the same
 * instance does the same kind of work on every call.
 */
public final class DispatchingSupplier implements Thunk {
    /**
     * Selects the switch branch in invoke(); values outside 0 to 28 all run the default branch.
     */
    public final int kind;
    /**
     * Cast inside invoke() to whatever type the chosen kind expects, so a mismatched pair fails
     * there with ClassCastException, not here.
     */
    public final Object target;

    public DispatchingSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The single try covers every branch so that checked exceptions such as
        // InterruptedException or IOException reach the outer catch and are rethrown as they are.
        try {
            // Returned by branches that only cause side effects and have no value of their own.
            VoidValue done = VoidValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Fragment f = (AlbumFragment) target;
                    ResultHandler companion = AlbumFragment.companion;
                    Parcelable p = f.requireArguments().getParcelable("playlist");
                    // getParcelable returns null when the argument is absent; getClass() turns
                    // that into an immediate NullPointerException instead of handing null to the
                    // presenter.
                    p.getClass();
                    AlbumPresenter presenter = new AlbumPresenter((Album) p);
                    App app = App.instance;
                    // The services are assigned after the constructor returns, so the presenter's
                    // constructor cannot use any of these fields.
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    presenter.musicRepo = (MusicRepo) component.musicRepoProvider.get();
                    presenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                    presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    presenter.userSession = (UserSession) component.userSessionProvider.get();
                    presenter.analytics = (Analytics) component.analyticsProvider.get();
                    presenter.promoRepo = (PromoRepo) component.promoRepoProvider.get();
                    presenter.imageLoader = (IImageLoader) component.imageLoaderProvider.get();
                    return presenter;
                }
                case 1: {
                    // The target must already be an Object array; it is wrapped, not unpacked.
                    Object[] input = (Object[]) target;
                    return new ArrayWrapper(input);
                }
                case 2: {
                    AudioPlayerActivity activity = (AudioPlayerActivity) target;
                    PlayerCompanion companion = AudioPlayerActivity.companion;
                    Parcelable p = activity.getIntent().getParcelableExtra("album");
                    p.getClass();
                    // The "album" extra must actually be a TrackQueue; any other Parcelable fails
                    // this cast with ClassCastException.
                    TrackQueue q = (TrackQueue)p;
                    AudioPlayerPresenter presenter = new AudioPlayerPresenter(q);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    // The player helper comes from a component method, unlike the other services,
                    // which are read from provider fields.
                    presenter.playerHelper = component.playerHelper();
                    presenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                    presenter.userSession = (UserSession) component.userSessionProvider.get();
                    presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    presenter.musicRepo = (MusicRepo) component.musicRepoProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.parentControl = (IParentControl) component.parentControlProvider.get();
                    presenter.analytics = (Analytics) component.analyticsProvider.get();
                    return presenter;
                }
                case 3: {
                    AudioPlayerPresenter p = (AudioPlayerPresenter) target;
                    // The parent-control timer is cancelled before the player action is posted
                    // through the localization's UISingle.
                    p.getParentControl().cancelTimer();
                    p.getLocalization().UISingle(new PlayerAction(p, 1));
                    return done;
                }
                case 4: {
                    // Each call returns a fresh iterator over the target.
                    return ((Iterable)target).iterator();
                }
                case 5: {
                    ((FragmentHostHolder)target).reportFullyDrawn();
                    // Unlike the other side-effect branches, this one returns null rather than
                    // done.
                    return null;
                }
                case 6: {
                    // Builds a list of X509Certificate from the source's certificates; any
                    // certificate that is not X.509 fails the cast with ClassCastException.
                    Iterable certificates = (Iterable) ((CertificateSource) target).certificates();
                    // The list's starting capacity comes from CollectionSizes.collectionSize with
                    // 10 passed as its second argument.
                    ArrayList list = new ArrayList<>(CollectionSizes.collectionSize(certificates, 10));
                    for (Certificate certificate : (Iterable<Certificate>) certificates) {
                        list.add((X509Certificate) certificate);
                    }

                    return list;
                }
                case 7: {
                    Fragment f = (DownloadedTracksFragment)target;
                    ImageCodec companion = DownloadedTracksFragment.companion;
                    String p = f.requireArguments().getString("movieTitle");
                    p.getClass();
                    DownloadedTracksPresenter presenter = new DownloadedTracksPresenter(p);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    presenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                    presenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                    PlaylistsManager manager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    presenter.userSession = (UserSession) component.userSessionProvider.get();
                    Analytics analytics = (Analytics) component.analyticsProvider.get();
                    return presenter;
                }
                case 8: {
                    LatchHolder holder = (LatchHolder)target;
                    // Blocks the calling thread until the latch reaches zero; an
                    // InterruptedException is passed on unchanged through the outer catch.
                    holder.latch.await();
                    return done;
                }
                case 9: {
                    FullscreenBannerFragment fragment = (FullscreenBannerFragment)target;
                    ResultHandler companion = FullscreenBannerFragment.companion;
                    // Disposes the banner presenter's state; nothing in this branch guards against
                    // a second call.
                    fragment.getPresenter().getState().dispose();
                    return done;
                }
                case 10: {
                    Thunk handler = (Thunk) target;
                    List list;
                    try {
                        // Runs another thunk, typed Thunk, that is expected to return a List.
                        list = (List) handler.invoke();
                    } catch (Exception e) {
                        // invoke() may pass a checked SSLPeerUnverifiedException through undeclared
                        if (!(e instanceof SSLPeerUnverifiedException)) {
                            // Any exception other than a peer-verification failure propagates, and
                            // the outer catch passes it on unchanged.
                            throw e;
                        }
                        // A failed peer verification is turned into an empty list, so callers get
                        // no entries instead of an exception.
                        list = EmptyList.INSTANCE;
                    }

                    return list;
                }
                case 11: {
                    // Returns the target as it is, only cast to List.
                    return (List) target;
                }
                case 12: {
                    ConnectionHolder holder = (ConnectionHolder) target;
                    try {
                        // On success the connection stays open; a write failure is handled by the
                        // catch below rather than reaching the caller.
                        holder.writer.ping(2, 0, false);
                        return done;
                    } catch (IOException e) {
                        StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                        // PROTOCOL_ERROR is passed for both codes together with the IOException as
                        // the cause, and the branch still returns done afterwards.
                        holder.close(code, code, e);
                    }
                    return done;
                }

                case 13: {
                    ValueHolder holder = (ValueHolder)target;
                    Object value = holder.value;
                    JavaClassType type;
                    // Only a held JavaClassType yields a declaration; any other value, including
                    // null, makes this branch return null.
                    if (value instanceof JavaClassType) {
                        type = (JavaClassType)value;
                    } else {
                        type = null;
                    }
                    return type != null ? type.findJavaDeclaration() : null;

                }
                case 14: {
                    // Kinds 14 and 16 to 20 each hand the target to a static load or
                    // initialization method on its own class and return that method's result.
                    return LocalizationRepo.load((LocalizationRepo) target);
                }
                case 15: {
                    MainActivityPresenter p = (MainActivityPresenter) target;
                    // Starts navigation on the main presenter's router with a new command and
                    // callback on each call.
                    p.getRouter().navigate(new NavigateCommand(), new NavigationCallback());
                    return done;
                }
                case 16: {
                    return MainPageRepo.load((MainPageRepo) target);
                }
                case 17: {
                    return MoviesRepo.load((MoviesRepo) target);
                }
                case 18: {
                    return MusicRepo.load((MusicRepo) target);
                }
                case 19: {
                    return NewsRepo.load((NewsRepo) target);
                }
                case 20: {
                    return OfflineImages.initStoredSet((OfflineImages) target);
                }

                case 21 : {
                    PlaylistTrackChooseFragment fragment = (PlaylistTrackChooseFragment) target;
                    Tag2 companion = PlaylistTrackChooseFragment.companion;
                    Parcelable p = fragment.requireArguments().getParcelable("track");
                    p.getClass();
                    Track t = (Track) p;
                    TrackChooseListener subject = fragment.addSubject;
                    // addSubject must be set on the fragment before this presenter is built.
                    if (subject == null) {
                        Checks.throwUninitialized("addSubject");
                        // throwUninitialized reports the missing field; the throw null stops the
                        // branch even in the case where that helper returns.
                        throw null;
                    }

                    // The presenter gets both the track argument and the fragment's subject, so
                    // choices made in the presenter can reach the fragment through that subject.
                    PlaylistTrackChoosePresenter presenter = new PlaylistTrackChoosePresenter(t, subject);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    return presenter;
                }
                case 22: {
                    PlaylistTrackCreateFragment fragment = (PlaylistTrackCreateFragment) target;
                    MediaSessionCallback companion = PlaylistTrackCreateFragment.companion;
                    Parcelable p = fragment.requireArguments().getParcelable("track");
                    p.getClass();
                    Track t = (Track) p;
                    TrackChooseListener subject = fragment.addSubject;
                    // Same rule as the track-choose branch: addSubject must be set first, or this
                    // branch throws.
                    if (subject == null) {
                        Checks.throwUninitialized("addSubject");
                        throw null;
                    }

                    PlaylistTrackCreatePresenter presenter = new PlaylistTrackCreatePresenter(t, subject);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    presenter.analytics = (Analytics) component.analyticsProvider.get();
                    return presenter;
                }
                case 23: {
                    Fragment fragment = (PlaylistTracksFragment) target;
                    TracksCompanion companion = PlaylistTracksFragment.companion;
                    Parcelable p = fragment.requireArguments().getParcelable("playlist");
                    p.getClass();
                    TracksPlaylist playlist = (TracksPlaylist) p;
                    PlaylistTracksPresenter presenter = new PlaylistTracksPresenter(playlist);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.scheduler = (TaskScheduler) component.schedulerProvider.get();
                    EpisodesRepo repo = (EpisodesRepo) component.episodesRepoProvider.get();
                    presenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                    presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    presenter.userSession = (UserSession) component.userSessionProvider.get();
                    Analytics analytics = (Analytics) component.analyticsProvider.get();
                    return presenter;
                }
                case 24 : {
                    EmptyHolder emptyHolder = (EmptyHolder) target;
                    // The target is only cast; the result is a new random UUID string on every
                    // call.
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    String uuid = randomUUID.toString();
                    uuid.getClass();
                    return uuid;
                }
                case 25 : {
                    Fragment fragment = (ProfileRegFragment) target;
                    RegistrationTag companion = ProfileRegFragment.companion;
                    String str = fragment.requireArguments().getString("launchContext");
                    str.getClass();
                    // valueOf requires the stored string to match a constant name exactly, or it
                    // throws IllegalArgumentException; a missing argument has already failed at
                    // getClass().
                    return RegistrationLaunchContext.valueOf(str);
                }
                case 26 : {
                    Fragment fragment = (ProfileSmsCodeFragment) target;
                    Tag2 companion = ProfileSmsCodeFragment.companion;
                    String str = fragment.requireArguments().getString("launchContext");
                    str.getClass();
                    return SmsCodeLaunchContext.valueOf(str);
                }
                case 27 : {
                    Fragment fragment = (PurchaseCancelSecondFragment) target;
                    Tag2 companion = PurchaseCancelSecondFragment.companion;
                    Object question = fragment.requireArguments().get("questionText");
                    // Both arguments are read with get() and cast to String, so a missing key
                    // fails at getClass() and a value of another type fails at the cast.
                    question.getClass();
                    String questionText = (String) question;
                    Object key = fragment.requireArguments().get("questioKey");
                    key.getClass();
                    String questionKey = (String) key;
                    // Here the main-thread scheduler goes in through the constructor instead of
                    // being read from the component.
                    TaskScheduler scheduler = UiSchedulers.main();
                    PurchaseCancelSecondPresenter presenter = new PurchaseCancelSecondPresenter(scheduler, questionText, questionKey);
                    App app = App.instance;
                    AppComponent component = Injector.get().component();
                    presenter.router = (AppRouter) component.routerProvider.get();
                    presenter.localization = (ILocalization) component.localizationProvider.get();
                    Analytics analytics = (Analytics) component.analyticsProvider.get();
                    presenter.userSession = (UserSession) component.userSessionProvider.get();
                    return presenter;
                }
                case 28 : {
                    PurchasesProvider purchasesProvider = (PurchasesProvider) target;
                    // Returns whatever loadCachedPurchases produces for this provider.
                    return PurchasesProvider.loadCachedPurchases(purchasesProvider);
                }
                default: {
                    // Every kind outside 0 to 28 lands here, so the target must then be a
                    // PlaybackHost.
                    PlaybackHost playbackHost = (PlaybackHost) target;
                    Analytics analytics = playbackHost.analytics;
                    String[] labels = {"fullscreen_push", "click"};
                    // Records a custom_promo event labelled fullscreen_push and click.
                    analytics.track(new AnalyticsEvent("custom_promo", labels));
                    return done;

                }
            }

        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only tells the compiler the branch ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as invoke() declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object itself is thrown;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
