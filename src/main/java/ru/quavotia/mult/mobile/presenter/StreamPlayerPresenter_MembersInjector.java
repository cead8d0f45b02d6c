/*
 * Fills the nine dependency fields of a StreamPlayerPresenter that already exists, through
 * Dagger's MembersInjector interface. The constructor or create stores one javax.inject Provider
 * per dependency. Later, injectMembers asks each provider for a value and passes it to the
 * matching static inject method, which writes one field of the presenter. Each static method can
 * also be called alone to set a single field without touching the others.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl;
import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamPlayerPresenter_MembersInjector implements MembersInjector<StreamPlayerPresenter> {
  // Providers are kept rather than values, so nothing is fetched until injectMembers runs, and
  // every later call asks them again. The nine provider fields are final and set only in the
  // constructor.
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<CastPlaybackControl> castPlaybackControlProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  // Each parameter has a distinct Provider type, so a misplaced argument fails to compile instead
  // of wiring the wrong dependency.
  public StreamPlayerPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CastPlaybackControl> castPlaybackControlProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.parentControlProvider = parentControlProvider;
    this.settingsProvider = settingsProvider;
    this.castPlaybackControlProvider = castPlaybackControlProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Takes the same parameters in the same order as the constructor and returns the interface type,
  // so callers depend only on MembersInjector.
  public static MembersInjector<StreamPlayerPresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<PromoRepo> promoRepoProvider, Provider<IParentControl> parentControlProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<CastPlaybackControl> castPlaybackControlProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new StreamPlayerPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, networkStatusProvider, promoRepoProvider, parentControlProvider, settingsProvider, castPlaybackControlProvider, analyticsProvider);
  }

  // Reads the providers in declaration order, router first and analytics last, and assigns each
  // result before the next get(). If a get() throws, the fields set earlier stay set and the later
  // ones keep their previous values. A null instance fails with NullPointerException at the first
  // assignment, after routerProvider.get() has already run.
  @Override
  public void injectMembers(StreamPlayerPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectParentControl(instance, parentControlProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectCastPlaybackControl(instance, castPlaybackControlProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // Writes directly to the presenter's field, so that field must stay at least package-visible for
  // this to compile. No null check is made, so a null router is stored as given.
  public static void injectRouter(StreamPlayerPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(StreamPlayerPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(StreamPlayerPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectNetworkStatus(StreamPlayerPresenter instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectPromoRepo(StreamPlayerPresenter instance, PromoRepo promoRepo) {
    instance.promoRepo = promoRepo;
  }

  public static void injectParentControl(StreamPlayerPresenter instance,
      IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  public static void injectSettingsProvider(StreamPlayerPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectCastPlaybackControl(StreamPlayerPresenter instance,
      CastPlaybackControl castPlaybackControl) {
    instance.castPlaybackControl = castPlaybackControl;
  }

  public static void injectAnalytics(StreamPlayerPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
