package ru.quavotia.mult.di;

import android.widget.ImageView;

import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter;
import ru.quavotia.mult.mobile.presenter.CodeDefinePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.CodePresenter;
import ru.quavotia.mult.mobile.presenter.CodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter;
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.NewsPresenter;
import ru.quavotia.mult.mobile.presenter.NewsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter;
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter;
import ru.quavotia.mult.mobile.presenter.StreamsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter;
import ru.quavotia.mult.mobile.presenter.SubscriptionPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter;
import ru.quavotia.mult.mobile.presenter.ThanksPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter;
import ru.quavotia.mult.mobile.presenter.TimerSetterPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter;
import ru.quavotia.mult.mobile.presenter.TutorialPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter;
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileRegPresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileSmsCodePresenter_MembersInjector;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter;
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter_MembersInjector;
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter;
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter_MembersInjector;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment;
import ru.quavotia.mult.mobile.ui.fragment.CodeDefineFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment;
import ru.quavotia.mult.mobile.ui.fragment.FullscreenBannerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment;
import ru.quavotia.mult.mobile.ui.fragment.StreamPlayerFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPageFragment_MembersInjector;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment;
import ru.quavotia.mult.mobile.ui.fragment.tutorial.TutorialPurchaseFragment_MembersInjector;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.model.repo.AboutRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.NewsRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

/**
 * Injection helpers for presenters, fragments and adapters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any inject method runs. Each inject method calls
   * get() on its providers directly, so a null field stops injection with a NullPointerException.
   */
  private Provider<Router> routerProvider;

  private Provider<ILocalization> localizationProvider;

  private Provider<ThemesRepo> themesRepoProvider;

  /**
   * Supplies PromoRepo. Presenters receive it through their injectPromoRepo setters, despite the
   * field's name.
   */
  private Provider<PromoRepo> promoblocksRepoProvider;

  private Provider<IParentControl> parentControlProvider;

  private Provider<MoviesRepo> moviesRepoProvider;

  private Provider<UserSession> sessionProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<NewsRepo> newsRepoProvider;

  /**
   * The field is typed as PlaylistsManager. NewsPresenter and ProfilePresenter receive it through
   * injectPlaylistsManager, so a change to this field's type must still match that setter.
   */
  private Provider<PlaylistsManager> bookmarksManagerProvider;

  private Provider<CastWrapper> castWrapperProvider;

  /**
   * Within this class, only StreamPlayerFragment receives this client.
   */
  private Provider<OkHttpClient> okHttpClientVideoProvider;

  private Provider<EpisodesRepo> episodesRepoProvider;

  /**
   * The image loader is the only dependency given to the tutorial fragments, OfferFragment,
   * FullscreenBannerFragment and the streams adapter.
   */
  private Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private Provider<AboutRepo> aboutRepoProvider;

  private Provider<StreamsPageRepo> streamsPageRepoProvider;

  /**
   * Read by StreamPlayerPresenter and ProfilePresenter only.
   */
  private Provider<NetworkStatus> networkStatusProvider;

  /**
   * Read by TutorialPresenter, StreamPlayerPresenter and ProfilePresenter only.
   */
  private Provider<SettingsProvider> settingsProvider;

  /**
   * Within this class, only ProfilePresenter receives it, through injectDownloadsManager.
   */
  private Provider<DownloadsManager> downloadManagerProvider;

  /**
   * Sets the presenter's fields in place and returns the same instance it was given. Each value is
   * resolved by calling get() at this moment, and the presenter keeps what the provider returned
   * then. If one get() throws, fields set by the earlier lines stay set and the later ones stay
   * unset.
   */
  private SubscriptionPresenter injectSubscriptionPresenter(SubscriptionPresenter instance) {
    SubscriptionPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SubscriptionPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    SubscriptionPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    SubscriptionPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    SubscriptionPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    SubscriptionPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    SubscriptionPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    return instance;
  }

  /**
   * Same wiring as injectSubscriptionPresenter, minus AboutRepo and PromoRepo.
   */
  private ThanksPresenter injectThanksPresenter(ThanksPresenter instance) {
    ThanksPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ThanksPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ThanksPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ThanksPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ThanksPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only the image loader is set. This fragment receives no router or localization here.
   */
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    OfferFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private OfferPresenter injectOfferPresenter(OfferPresenter instance) {
    OfferPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    OfferPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    OfferPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    OfferPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    OfferPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    OfferPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Minimal presenter wiring: router and localization only.
   */
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    CodePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  /**
   * The providers are invoked in the order of these calls. That order matters only if a provider's
   * get() has side effects.
   */
  private TimerSetterPresenter injectTimerSetterPresenter(TimerSetterPresenter instance) {
    TimerSetterPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TimerSetterPresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    TimerSetterPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    return instance;
  }

  private CodeDefinePresenter injectCodeDefinePresenter(CodeDefinePresenter instance) {
    CodeDefinePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    CodeDefinePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    CodeDefinePresenter_MembersInjector.injectParentControl(instance, parentControlProvider.get());
    return instance;
  }

  /**
   * Unlike the other fragments here, this one receives the router and not the image loader.
   */
  private CodeDefineFragment injectCodeDefineFragment(CodeDefineFragment instance) {
    CodeDefineFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
    TutorialFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * SettingsProvider is set between localization and the user session. It is read at injection
   * time like every other dependency.
   */
  private TutorialPresenter injectTutorialPresenter(TutorialPresenter instance) {
    TutorialPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    TutorialPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    TutorialPresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    TutorialPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    TutorialPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private TutorialPageFragment injectTutorialPageFragment(TutorialPageFragment instance) {
    TutorialPageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private TutorialPurchaseFragment injectTutorialPurchaseFragment(
      TutorialPurchaseFragment instance) {
    TutorialPurchaseFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  private RatePresenter injectRatePresenter(RatePresenter instance) {
    RatePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    RatePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    RatePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    RatePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * The streams repository is set before the router. No setter here depends on an earlier one
   * having run.
   */
  private StreamsPresenter injectStreamsPresenter(StreamsPresenter instance) {
    StreamsPresenter_MembersInjector.injectStreamsRepo(instance, streamsPageRepoProvider.get());
    StreamsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    StreamsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    StreamsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    StreamsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * The adapter is injected like a fragment, with the image loader only.
   */
  private StreamsRVAdapter injectStreamsRVAdapter(StreamsRVAdapter instance) {
    StreamsRVAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The cast playback control does not come from a Provider field. It is obtained by calling
   * getCastPlaybackControl() during each injection. The other eight dependencies follow the same
   * get() pattern as the remaining presenters.
   */
  private StreamPlayerPresenter injectStreamPlayerPresenter(StreamPlayerPresenter instance) {
    StreamPlayerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    StreamPlayerPresenter_MembersInjector.injectLocalization(instance,
        localizationProvider.get());
    StreamPlayerPresenter_MembersInjector.injectUserSession(instance,
        sessionProvider.get());
    StreamPlayerPresenter_MembersInjector.injectNetworkStatus(instance,
        networkStatusProvider.get());
    StreamPlayerPresenter_MembersInjector.injectPromoRepo(instance,
        promoblocksRepoProvider.get());
    StreamPlayerPresenter_MembersInjector.injectParentControl(instance,
        parentControlProvider.get());
    StreamPlayerPresenter_MembersInjector.injectSettingsProvider(instance,
        settingsProvider.get());
    StreamPlayerPresenter_MembersInjector.injectCastPlaybackControl(instance,
        getCastPlaybackControl());
    StreamPlayerPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * This fragment receives more than any other fragment here: the image loader, the cast wrapper,
   * a user agent string and the video OkHttpClient.
   */
  private StreamPlayerFragment injectStreamPlayerFragment(StreamPlayerFragment instance) {
    StreamPlayerFragment_MembersInjector.injectImageLoader(instance,
        imageLoaderProvider.get());
    StreamPlayerFragment_MembersInjector.injectCastWrapper(instance, castWrapperProvider.get());
    // The user agent is whatever getNamedString2() returns at injection time, and the fragment
    // keeps that string.
    StreamPlayerFragment_MembersInjector.injectUserAgent(instance, getNamedString2());
    StreamPlayerFragment_MembersInjector.injectOkHttpClient(instance,
        okHttpClientVideoProvider.get());
    return instance;
  }

  /**
   * This presenter and ProfilePresenter receive the most dependencies in this class, ten each.
   * Every one is resolved by a separate get() call during this method.
   */
  private NewsPresenter injectNewsPresenter(NewsPresenter instance) {
    NewsPresenter_MembersInjector.injectNewsRepo(instance, newsRepoProvider.get());
    NewsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    NewsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    NewsPresenter_MembersInjector.injectPlaylistsManager(instance,
        bookmarksManagerProvider.get());
    NewsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    NewsPresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    NewsPresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    NewsPresenter_MembersInjector.injectThemesRepo(instance, themesRepoProvider.get());
    NewsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    NewsPresenter_MembersInjector.injectPromoRepo(instance, promoblocksRepoProvider.get());
    return instance;
  }

  private NotSubscribedPresenter injectNotSubscribedPresenter(NotSubscribedPresenter instance) {
    NotSubscribedPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    NotSubscribedPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    NotSubscribedPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    NotSubscribedPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Receives the movies, themes and episodes repositories but no user session, unlike most
   * presenters here.
   */
  private FullscreenBannerPresenter injectFullscreenBannerPresenter(
      FullscreenBannerPresenter instance) {
    FullscreenBannerPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectLocalization(instance,
        localizationProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectMoviesRepo(instance,
        moviesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectThemesRepo(instance,
        themesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectEpisodesRepo(instance,
        episodesRepoProvider.get());
    FullscreenBannerPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only the image loader is set, the same as the other banner-free fragments.
   */
  private FullscreenBannerFragment injectFullscreenBannerFragment(
      FullscreenBannerFragment instance) {
    FullscreenBannerFragment_MembersInjector.injectImageLoader(instance,
        imageLoaderProvider.get());
    return instance;
  }

  /**
   * Only router, localization and analytics are set. This presenter gets no user session.
   */
  private HelpPresenter injectHelpPresenter(HelpPresenter instance) {
    HelpPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    HelpPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    HelpPresenter_MembersInjector.injectAnalytics(instance,
        analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Besides SubscriptionPresenter, this is the only presenter given AboutRepo.
   */
  private ProfileRegPresenter injectProfileRegPresenter(ProfileRegPresenter instance) {
    ProfileRegPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileRegPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileRegPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileRegPresenter_MembersInjector.injectAboutRepo(instance, aboutRepoProvider.get());
    ProfileRegPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Same four dependencies as NotSubscribedPresenter and ProfileDetailsPresenter.
   */
  private ProfileSmsCodePresenter injectProfileSmsCodePresenter(
      ProfileSmsCodePresenter instance) {
    ProfileSmsCodePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileSmsCodePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  private ProfileDetailsPresenter injectProfileDetailsPresenter(ProfileDetailsPresenter instance) {
    ProfileDetailsPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfileDetailsPresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Ten dependencies. Network status is shared only with StreamPlayerPresenter, and the downloads
   * manager with no other type in this class.
   */
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    ProfilePresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    ProfilePresenter_MembersInjector.injectLocalization(instance, localizationProvider.get());
    ProfilePresenter_MembersInjector.injectUserSession(instance, sessionProvider.get());
    ProfilePresenter_MembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    ProfilePresenter_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    ProfilePresenter_MembersInjector.injectDownloadsManager(instance,
        downloadManagerProvider.get());
    ProfilePresenter_MembersInjector.injectPlaylistsManager(instance,
        bookmarksManagerProvider.get());
    ProfilePresenter_MembersInjector.injectMoviesRepo(instance, moviesRepoProvider.get());
    ProfilePresenter_MembersInjector.injectEpisodesRepo(instance, episodesRepoProvider.get());
    ProfilePresenter_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    return instance;
  }
}
