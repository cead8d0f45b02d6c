/*
 * Assigns fifteen dependencies, seven of them repositories, into the fields of an existing
 * MainPresenter. The constructor or create stores the fifteen providers, and nothing touches them
 * until injectMembers runs. injectMembers calls get() on each provider in a fixed order and hands
 * the result to a public static setter that writes one field. Every injectMembers call fetches all
 * fifteen values again and overwrites whatever the fields held before.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.ui.review.AppReviewManager;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.terrakok.cicerone.Router;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  /**
   * There is one provider per presenter field, paired with its setter by type. No two of the
   * fifteen share a type, which keeps the pairing unambiguous.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<MainPageRepo> mainPageRepoProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<StreamsPageRepo> streamsRepoProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * No argument is checked. A null provider goes unnoticed until injectMembers reaches it, and
   * then it fails with a NullPointerException at that provider's get().
   */
  public MainPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<MainPageRepo> mainPageRepoProvider,
      Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<StreamsPageRepo> streamsRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<MusicRepo> musicRepoProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.mainPageRepoProvider = mainPageRepoProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.parentControlProvider = parentControlProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.streamsRepoProvider = streamsRepoProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  /**
   * Returns a new injector on each call, built from the same fifteen providers in constructor
   * order. Because the types are distinct, a call with the arguments reordered fails to compile
   * instead of mixing up dependencies.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<MainPageRepo> mainPageRepoProvider,
      Provider<PromoRepo> promoRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<StreamsPageRepo> streamsRepoProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<MusicRepo> musicRepoProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new MainPresenter_MembersInjector(
        routerProvider,
        localizationProvider,
        mainPageRepoProvider,
        promoRepoProvider,
        moviesRepoProvider,
        episodesRepoProvider,
        themesRepoProvider,
        userSessionProvider,
        analyticsProvider,
        parentControlProvider,
        networkStatusProvider,
        streamsRepoProvider,
        downloadsManagerProvider,
        musicRepoProvider,
        appReviewManagerProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Fetching and assigning alternate one dependency at a time: routerProvider.get() runs, router
    // is set, then localizationProvider.get() runs, and so on. If networkStatusProvider.get()
    // throws, the first ten fields, router through parentControl, are already replaced. The last
    // five, networkStatus through appReviewManager, are untouched, which leaves the presenter half
    // injected. A null instance fails on the first assignment, after routerProvider.get() has
    // already run.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectMainPageRepo(instance, mainPageRepoProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectMoviesRepo(instance, moviesRepoProvider.get());
    injectEpisodesRepo(instance, episodesRepoProvider.get());
    injectThemesRepo(instance, themesRepoProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    // The analytics field is filled from a provider of AnalyticsTracker. The field and setter
    // names drop the Tracker part of the type name.
    injectAnalytics(instance, analyticsProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectStreamsRepo(instance, streamsRepoProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  /**
   * Each setter writes straight into a presenter field, so that field must stay visible from this
   * package. Making it private breaks compilation here. The setters accept any value, null
   * included, and replace what was there.
   */
  public static void injectRouter(MainPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MainPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectMainPageRepo(MainPresenter instance, MainPageRepo mainPageRepo) {
    instance.mainPageRepo = mainPageRepo;
  }

  public static void injectPromoRepo(MainPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectMoviesRepo(MainPresenter instance, MoviesRepo moviesRepo) {
    instance.moviesRepo = moviesRepo;
  }

  public static void injectEpisodesRepo(MainPresenter instance, EpisodesRepo episodesRepo) {
    instance.episodesRepo = episodesRepo;
  }

  public static void injectThemesRepo(MainPresenter instance, ThemesRepo themesRepo) {
    instance.themesRepo = themesRepo;
  }

  public static void injectUserSession(MainPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(MainPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectParentControl(MainPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  public static void injectNetworkStatus(MainPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  /**
   * The field is named streamsRepo but holds a StreamsPageRepo, the same type that
   * streamsRepoProvider supplies in injectMembers.
   */
  public static void injectStreamsRepo(MainPresenter instance, StreamsPageRepo streamsRepo) {
    instance.streamsRepo = streamsRepo;
  }

  public static void injectDownloadsManager(
      MainPresenter instance, DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectMusicRepo(MainPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  /**
   * appReviewManager is the last field set. It is assigned only if all fourteen earlier get()
   * calls in the same injectMembers run returned without throwing.
   */
  public static void injectAppReviewManager(
      MainPresenter instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}
