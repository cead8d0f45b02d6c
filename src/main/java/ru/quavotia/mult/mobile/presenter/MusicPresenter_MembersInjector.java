/*
 * Sets six dependencies on an existing MusicPresenter: router, localization, analytics, user
 * session, the music repository and the promo repository. The providers are stored when the
 * injector is built, and each one's get() is called only inside injectMembers, right before its
 * value is written. A public static setter does each write, so a single field can also be set
 * directly without a provider.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.terrakok.cicerone.Router;

public final class MusicPresenter_MembersInjector implements MembersInjector<MusicPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  /**
   * Stores the six providers without checking them. A null one fails at its get() during
   * injectMembers, not here.
   */
  public MusicPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MusicRepo> musicRepoProvider,
      Provider<PromoRepo> promoRepoProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.promoRepoProvider = promoRepoProvider;
  }

  /**
   * Wraps the constructor with the same argument order. All six types differ, so a swapped pair of
   * arguments is a compile error.
   */
  public static MembersInjector<MusicPresenter> create(
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider,
      Provider<MusicRepo> musicRepoProvider,
      Provider<PromoRepo> promoRepoProvider) {
    return new MusicPresenter_MembersInjector(
        routerProvider,
        localizationProvider,
        analyticsProvider,
        userSessionProvider,
        musicRepoProvider,
        promoRepoProvider);
  }

  @Override
  public void injectMembers(MusicPresenter instance) {
    // Fetch and write alternate in this order. If musicRepoProvider.get() throws, router,
    // localization, analytics and userSession are already set while musicRepo and promoRepo are
    // left as they were. A null instance throws on the first write, after routerProvider.get() has
    // run.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectMusicRepo(instance, musicRepoProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay visible from this package. Any
   * value, null included, replaces the old one.
   */
  public static void injectRouter(MusicPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MusicPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(MusicPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSession(MusicPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectMusicRepo(MusicPresenter instance, MusicRepo musicRepo) {
    instance.musicRepo = musicRepo;
  }

  public static void injectPromoRepo(MusicPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }
}
