package ru.quavotia.mult.di;
import android.widget.ImageView;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter;
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.presenter.MoviePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.mobile.presenter.SearchPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TextPresenter;
import ru.quavotia.mult.mobile.presenter.TextPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThemePresenter;
import ru.quavotia.mult.mobile.presenter.ThemePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter;
import ru.quavotia.mult.mobile.presenter.TimerLockPresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.PlaylistsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.VideosRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment;
import ru.quavotia.mult.mobile.ui.fragment.SubscriptionFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment;
import ru.quavotia.mult.mobile.ui.fragment.ThemeFragment_MembersInjector;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.image.ImageGetter;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.purchases.BillingProvider;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Injects dependencies into presenters, adapters, fragments and activities.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The inject methods below are the only readers of these provider fields. Each field must hold a
   * provider before the first inject call that uses it, or that call fails with a
   * NullPointerException at its get().
   */
  private Provider<ILocalization> localizationProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<DownloadsManager> downloadManagerProvider;

  private Provider<MoviesRepo> moviesRepoProvider;

  private Provider<EpisodesRepo> episodesRepoProvider;

  private Provider<MainPageRepo> mainPageRepoProvider;

  /**
   * promoblocksRepoProvider yields the PromoRepo, which only MoviePresenter and PlayerPresenter
   * receive.
   */
  private Provider<PromoRepo> promoblocksRepoProvider;

  private Provider<MusicRepo> musicRepoProvider;

  private Provider<AboutRepo> aboutRepoProvider;

  private Provider<WebServer> webserverProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<Router> routerProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<IParentControl> parentControlProvider;

  private Provider<BillingProvider> billingProvider;

  private Provider<NavigatorHolder> navigatorHolderProvider;

  private Provider<SettingsProvider> settingsProvider;

  private Provider<ImageGetter> imageGetterProvider;

  /**
   * Only MovieFragment and PlayerFragment read their cache from this provider.
   */
  private Provider<com.google.android.exoplayer2.upstream.cache.Cache> exoCacheProvider;

  /**
   * This client goes only to MovieFragment and PlayerFragment, next to the user agent from
   * getNamedString2().
   */
  private Provider<OkHttpClient> okHttpClientVideoProvider;

  private Provider<CastWrapper> castWrapperProvider;

  /**
   * This provider yields the PlaylistsManager. PlaylistEpisodeChoosePresenter receives it through
   * injectBookmarkManager, and every other presenter through injectPlaylistsManager.
   */
  private Provider<PlaylistsManager> bookmarksManagerProvider;

  /**
   * One image loader provider serves every adapter and fragment in this class, and all of them
   * bind it to ImageView.
   */
  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private Provider<IAudioPlayer> audioPlayerProvider;

  /**
   * Each inject method takes an instance that already exists, so its constructor has run before
   * any member here is set and must not rely on them. The same instance is returned. Every member
   * comes from a get() on its provider made during this call. Members are set one after another,
   * so if a get() throws, the instance keeps only the members set before it.
   */
  private PlaylistEpisodeChoosePresenter injectPlaylistEpisodeChoosePresenter(PlaylistEpisodeChoosePresenter instance) {
    PlaylistEpisodeChoosePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodeChoosePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlaylistEpisodeChoosePresenter_MembersInjector.injectBookmarkManager(instance, bookmarksManagerProvider.get());
    return instance;
  }

  /**
   * Only this presenter and DownloadedEpisodesPresenter receive the UI scheduler.
   */
  private PlaylistEpisodeCreatePresenter injectPlaylistEpisodeCreatePresenter(PlaylistEpisodeCreatePresenter instance) {
    PlaylistEpisodeCreatePresenter_MembersInjector.injectUiScheduler(instance, uiSchedulerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlaylistEpisodeCreatePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This presenter gets episodes, downloads and playlists together with the session and network
   * status, but no UI scheduler.
   */
  private PlaylistEpisodesPresenter injectPlaylistEpisodesPresenter(PlaylistEpisodesPresenter instance) {
    PlaylistEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PlaylistEpisodesPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  private DownloadedEpisodesPresenter injectDownloadedEpisodesPresenter(DownloadedEpisodesPresenter instance) {
    DownloadedEpisodesPresenter_MembersInjector.injectUiScheduler(instance, uiSchedulerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    DownloadedEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private TextPresenter injectTextPresenter(TextPresenter instance) {
    TextPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TextPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  /**
   * FeedbackPresenter is the only consumer of aboutRepoProvider.
   */
  private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
    FeedbackPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    FeedbackPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    FeedbackPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    FeedbackPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Settings and network status reach this presenter alongside the downloads manager.
   */
  private DownloadOptionsPresenter injectDownloadOptionsPresenter(DownloadOptionsPresenter instance) {
    DownloadOptionsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    DownloadOptionsPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }

  /**
   * MovieFragment and PlayerFragment take the same four members from the same sources: image
   * loader, exo cache, user agent and video OkHttp client. Only the order of the calls differs
   * between the two methods.
   */
  private MovieFragment injectMovieFragment(MovieFragment instance) {
    MovieFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MovieFragment_MembersInjector.injectExoCache(instance, exoCacheProvider.get());
    // The user agent has no provider field. getNamedString2() is called on every injection, here
    // and in injectPlayerFragment.
    MovieFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    MovieFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
    return instance;
  }

  /**
   * MoviePresenter takes the most members of any type here. Its system info comes from
   * getISystemInfo() on each call, not from a provider field, and it is the only consumer of
   * imageGetterProvider.
   */
  private MoviePresenter injectMoviePresenter(MoviePresenter instance) {
    MoviePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    MoviePresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    MoviePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    MoviePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    MoviePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    MoviePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    MoviePresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    MoviePresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    MoviePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    MoviePresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    MoviePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    MoviePresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    MoviePresenter_MembersInjector.injectSystemInfo(instance, getISystemInfo());
    MoviePresenter_MembersInjector.injectImageGetter(instance, imageGetterProvider.get());
    return instance;
  }

  private EpisodesRVAdapter injectEpisodesRVAdapter(EpisodesRVAdapter instance) {
    EpisodesRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * ThemeFragment takes only the image loader. Its presenter members are set separately in
   * injectThemePresenter.
   */
  private ThemeFragment injectThemeFragment(ThemeFragment instance) {
    ThemeFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private ThemePresenter injectThemePresenter(ThemePresenter instance) {
    ThemePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThemePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThemePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private ThemeEpisodesPresenter injectThemeEpisodesPresenter(ThemeEpisodesPresenter instance) {
    ThemeEpisodesPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectDownloadsManager(instance, downloadManagerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectPlaylistsManager(instance, bookmarksManagerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ThemeEpisodesPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  /**
   * The NavigatorHolder, CastWrapper and WebServer are injected only into PlayerActivity. The
   * Router it receives comes from the same provider used by the presenters.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    PlayerActivity_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
    PlayerActivity_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
    PlayerActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    PlayerActivity_MembersInjector.injectWebServer(instance, webserverProvider.get());
    return instance;
  }

  /**
   * The cast playback control comes from getCastPlaybackControl() on every injection. The
   * CastWrapper in castWrapperProvider goes only to PlayerActivity.
   */
  private PlayerPresenter injectPlayerPresenter(PlayerPresenter instance) {
    PlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    PlayerPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    PlayerPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    PlayerPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    PlayerPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    PlayerPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    PlayerPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    PlayerPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    PlayerPresenter_MembersInjector.injectCastPlaybackControl(instance, getCastPlaybackControl());
    PlayerPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    PlayerPresenter_MembersInjector.injectAudioPlayer(instance, audioPlayerProvider.get());
    return instance;
  }

  private VideosRVAdapter injectVideosRVAdapter(VideosRVAdapter instance) {
    VideosRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private PlaylistsRVAdapter injectPlaylistsRVAdapter(PlaylistsRVAdapter instance) {
    PlaylistsRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    PlayerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    PlayerFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientVideoProvider.get());
    PlayerFragment_MembersInjector.injectExoCache(instance, exoCacheProvider.get());
    return instance;
  }

  /**
   * Parent control goes only to this presenter and to ThemeEpisodesPresenter, PlayerPresenter and
   * SearchPresenter.
   */
  private TimerLockPresenter injectTimerLockPresenter(TimerLockPresenter instance) {
    TimerLockPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TimerLockPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    TimerLockPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    TimerLockPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  /**
   * SearchPresenter is the only consumer of mainPageRepoProvider and musicRepoProvider.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    SearchPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SearchPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SearchPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    SearchPresenter_MembersInjector.injectMainPageRepo(instance, mainPageRepoProvider.get());
    SearchPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    SearchPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    SearchPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    SearchPresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    SearchPresenter_MembersInjector.injectMusicRepo(instance, musicRepoProvider.get());
    SearchPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private EpisodesShortRVAdapter injectEpisodesShortRVAdapter(EpisodesShortRVAdapter instance) {
    EpisodesShortRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * SubscriptionFragment is the only consumer of billingProvider.
   */
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    SubscriptionFragment_MembersInjector.injectBillingProvider(instance, billingProvider.get());
    SubscriptionFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
