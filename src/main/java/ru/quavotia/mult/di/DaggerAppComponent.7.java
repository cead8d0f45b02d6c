package ru.quavotia.mult.di;
import android.widget.ImageView;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter;
import ru.quavotia.mult.mobile.presenter.CatalogPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter;
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.mobile.presenter.MusicPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter;
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelTwoPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter;
import ru.quavotia.mult.mobile.presenter.service.AudioPlayerServicePresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksCoverRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter_MembersInjector;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.tv.RunOnInstallReceiver;
import ru.quavotia.mult.tv.RunOnInstallReceiver_MembersInjector;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Component that fills dependency fields on objects it does not create. It keeps one Provider per
 * dependency type, and every inject method below pulls a value from these providers at the moment
 * it runs. Whether two targets receive the same instance depends on each provider's scope, not on
 * this class.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AboutRepo> aboutRepoProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<App> appProvider;

    private Provider<IAudioPlayer> audioPlayerProvider;

    /**
     * The field is named for bookmarks but typed PlaylistsManager. The same provider feeds both
     * injectPlaylistsManager and injectBookmarkManager below, so renaming one side means following
     * both uses.
     */
    private Provider<PlaylistsManager> bookmarksManagerProvider;

    private Provider<ChannelManager> channelManagerProvider;

    private Provider<DownloadsManager> downloadManagerProvider;

    private Provider<EpisodesRepo> episodesRepoProvider;

    private Provider<IImageLoader<ImageView>> imageLoaderProvider;

    private Provider<ILocalization> localizationProvider;

    private Provider<MainPageRepo> mainPageRepoProvider;

    private Provider<MoviesRepo> moviesRepoProvider;

    private Provider<MusicRepo> musicRepoProvider;

    private Provider<NavigatorHolder> navigatorHolderProvider;

    private Provider<NetworkStatus> networkStatusProvider;

    private Provider<IParentControl> parentControlProvider;

    /**
     * Holds PromoRepo even though the field name differs. The promocode and music presenters are
     * the readers.
     */
    private Provider<PromoRepo> promoblocksRepoProvider;

    private Provider<Router> routerProvider;

    private Provider<UserSession> sessionProvider;

    private Provider<TvChannelLinkHandler> tvChannelHandlerProvider;

    /**
     * Scheduler passed to presenters as their UI scheduler. Only the audio, download and playlist
     * presenters receive it.
     */
    private Provider<Scheduler> uiSchedulerProvider;

    /**
     * Member injection runs after the target is constructed, so the presenter must not read these
     * fields from its constructor. The same instance is returned so callers can inject and use it
     * in one expression. If any provider field is still null, the get() call throws
     * NullPointerException, and the fields assigned before it stay set, leaving the presenter
     * partly injected.
     */
    private HelpSubscriptionCancelOnePresenter injectHelpSubscriptionCancelOnePresenter(HelpSubscriptionCancelOnePresenter presenter) {
        HelpSubscriptionCancelOnePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        HelpSubscriptionCancelOnePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        HelpSubscriptionCancelOnePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    private HelpSubscriptionCancelTwoPresenter injectHelpSubscriptionCancelTwoPresenter(HelpSubscriptionCancelTwoPresenter presenter) {
        HelpSubscriptionCancelTwoPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        HelpSubscriptionCancelTwoPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        HelpSubscriptionCancelTwoPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    private ProfileAboutPresenter injectProfileAboutPresenter(ProfileAboutPresenter presenter) {
        ProfileAboutPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        ProfileAboutPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        ProfileAboutPresenter_MembersInjector.injectAboutRepo(presenter, aboutRepoProvider.get());
        ProfileAboutPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    private FaqPresenter injectFaqPresenter(FaqPresenter presenter) {
        FaqPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        FaqPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        FaqPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        FaqPresenter_MembersInjector.injectAboutRepo(presenter, aboutRepoProvider.get());
        return presenter;
    }

    /**
     * Gets only router and localization. Unlike the other profile presenters, it receives no
     * analytics tracker.
     */
    private FaqAnswerPresenter injectFaqAnswerPresenter(FaqAnswerPresenter presenter) {
        FaqAnswerPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        FaqAnswerPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        return presenter;
    }

    /**
     * The logged-in variant also receives PromoRepo. The unauthorized variant below omits it.
     */
    private ProfilePromocodePresenter injectProfilePromocodePresenter(ProfilePromocodePresenter presenter) {
        ProfilePromocodePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        ProfilePromocodePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        ProfilePromocodePresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        ProfilePromocodePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        ProfilePromocodePresenter_MembersInjector.injectPromoRepo(presenter, promoblocksRepoProvider.get());
        return presenter;
    }

    private ProfilePromocodeUnauthorizedPresenter injectProfilePromocodeUnauthorizedPresenter(ProfilePromocodeUnauthorizedPresenter presenter) {
        ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        ProfilePromocodeUnauthorizedPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    /**
     * Gets eight dependencies, including parent control. Each get() runs in this order, so a
     * provider that fails partway leaves the later fields, from analytics on, unassigned.
     */
    private CatalogPresenter injectCatalogPresenter(CatalogPresenter presenter) {
        CatalogPresenter_MembersInjector.injectMoviesRepo(presenter, moviesRepoProvider.get());
        CatalogPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
        CatalogPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
        CatalogPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        CatalogPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        CatalogPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        CatalogPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        CatalogPresenter_MembersInjector.injectParentControl(presenter, parentControlProvider.get());
        return presenter;
    }

    private MusicPresenter injectMusicPresenter(MusicPresenter presenter) {
        MusicPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        MusicPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        MusicPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        MusicPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        MusicPresenter_MembersInjector.injectMusicRepo(presenter, musicRepoProvider.get());
        MusicPresenter_MembersInjector.injectPromoRepo(presenter, promoblocksRepoProvider.get());
        return presenter;
    }

    /**
     * All three adapters take only the image loader. Any other dependency an adapter needs must
     * come through its constructor or its owner.
     */
    private AlbumsRVAdapter injectAlbumsRVAdapter(AlbumsRVAdapter adapter) {
        AlbumsRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        return adapter;
    }

    private TracksCoverRVAdapter injectTracksCoverRVAdapter(TracksCoverRVAdapter adapter) {
        TracksCoverRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        return adapter;
    }

    /**
     * Only the navigator holder is injected here. The router and other dependencies this activity
     * may use must reach it another way.
     */
    private AudioPlayerActivity injectAudioPlayerActivity(AudioPlayerActivity activity) {
        AudioPlayerActivity_MembersInjector.injectNavigatorHolder(activity, navigatorHolderProvider.get());
        return activity;
    }

    /**
     * The widest injection in this class, with ten fields. Adding a dependency to the presenter
     * needs a matching line here, or that field stays at its default value.
     */
    private AudioPlayerPresenter injectAudioPlayerPresenter(AudioPlayerPresenter presenter) {
        AudioPlayerPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        AudioPlayerPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        AudioPlayerPresenter_MembersInjector.injectAudioPlayer(presenter, audioPlayerProvider.get());
        AudioPlayerPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
        AudioPlayerPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        AudioPlayerPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
        AudioPlayerPresenter_MembersInjector.injectMusicRepo(presenter, musicRepoProvider.get());
        AudioPlayerPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        AudioPlayerPresenter_MembersInjector.injectParentControl(presenter, parentControlProvider.get());
        AudioPlayerPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    /**
     * The service presenter gets just the scheduler and the player. It shares the player provider
     * with the screen presenter, so any shared state between them comes from that provider's
     * scope.
     */
    private AudioPlayerServicePresenter injectAudioPlayerServicePresenter(AudioPlayerServicePresenter presenter) {
        AudioPlayerServicePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        AudioPlayerServicePresenter_MembersInjector.injectPlayer(presenter, audioPlayerProvider.get());
        return presenter;
    }

    private DownloadedTracksPresenter injectDownloadedTracksPresenter(DownloadedTracksPresenter presenter) {
        DownloadedTracksPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        DownloadedTracksPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    private TracksRVAdapter injectTracksRVAdapter(TracksRVAdapter adapter) {
        TracksRVAdapter_MembersInjector.injectImageLoader(adapter, imageLoaderProvider.get());
        return adapter;
    }

    /**
     * The playlists manager is set through injectBookmarkManager here but through
     * injectPlaylistsManager in the other playlist presenters. Both use the same provider.
     */
    private PlaylistTrackChoosePresenter injectPlaylistTrackChoosePresenter(PlaylistTrackChoosePresenter presenter) {
        PlaylistTrackChoosePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        PlaylistTrackChoosePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        PlaylistTrackChoosePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        PlaylistTrackChoosePresenter_MembersInjector.injectBookmarkManager(presenter, bookmarksManagerProvider.get());
        return presenter;
    }

    private PlaylistTrackCreatePresenter injectPlaylistTrackCreatePresenter(PlaylistTrackCreatePresenter presenter) {
        PlaylistTrackCreatePresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        PlaylistTrackCreatePresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        PlaylistTrackCreatePresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
        PlaylistTrackCreatePresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        PlaylistTrackCreatePresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    private PlaylistTracksPresenter injectPlaylistTracksPresenter(PlaylistTracksPresenter presenter) {
        PlaylistTracksPresenter_MembersInjector.injectUiScheduler(presenter, uiSchedulerProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectEpisodesRepo(presenter, episodesRepoProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectDownloadsManager(presenter, downloadManagerProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectPlaylistsManager(presenter, bookmarksManagerProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectRouter(presenter, routerProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectLocalization(presenter, localizationProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        PlaylistTracksPresenter_MembersInjector.injectAnalytics(presenter, analyticsTrackerProvider.get());
        return presenter;
    }

    /**
     * Fills main page repo, channel manager and session on a receiver instance created elsewhere.
     * This method never constructs one.
     */
    private RunOnInstallReceiver injectRunOnInstallReceiver(RunOnInstallReceiver receiver) {
        RunOnInstallReceiver_MembersInjector.injectMainPageRepo(receiver, mainPageRepoProvider.get());
        RunOnInstallReceiver_MembersInjector.injectChannelManager(receiver, channelManagerProvider.get());
        RunOnInstallReceiver_MembersInjector.injectUserSession(receiver, sessionProvider.get());
        return receiver;
    }

    /**
     * Fully qualified names pin this method and the next one to the tv package types. System info
     * comes from getISystemInfo() instead of a stored provider, so it is obtained on every call to
     * this method.
     */
    private ru.quavotia.mult.tv.presenter.SplashPresenter injectSplashPresenter2(ru.quavotia.mult.tv.presenter.SplashPresenter presenter) {
        ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectLocalization(presenter,
                localizationProvider.get());
        ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectNetworkStatus(presenter,
                networkStatusProvider.get());
        ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectUserSession(presenter, sessionProvider.get());
        ru.quavotia.mult.tv.presenter.SplashPresenter_MembersInjector.injectSystemInfo(presenter, getISystemInfo());
        return presenter;
    }

    /**
     * The tv main activity gets the App instance, router, navigator holder, localization, session
     * and channel link handler. The App comes from appProvider, so it is whatever that provider
     * supplies at the time this method runs.
     */
    private ru.quavotia.mult.tv.ui.activity.MainActivity injectMainActivity2(ru.quavotia.mult.tv.ui.activity.MainActivity activity) {
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectApp(activity, appProvider.get());
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectNavigatorHolder(activity,
                navigatorHolderProvider.get());
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectRouter(activity, routerProvider.get());
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectLocalization(activity,
                localizationProvider.get());
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectUserSession(activity, sessionProvider.get());
        ru.quavotia.mult.tv.ui.activity.MainActivity_MembersInjector.injectChannelHandler(activity,
                tvChannelHandlerProvider.get());
        return activity;
    }
}
