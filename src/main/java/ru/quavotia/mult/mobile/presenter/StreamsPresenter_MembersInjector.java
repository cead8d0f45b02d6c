/*
 * Fills the five dependency fields of an existing StreamsPresenter through Dagger's
 * MembersInjector interface. Providers are stored at construction. Later, injectMembers turns each
 * provider into a value and passes it to a static inject method that assigns one field.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.StreamsPageRepo;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamsPresenter_MembersInjector implements MembersInjector<StreamsPresenter> {
  // One Provider per presenter field. None of them is called until injectMembers runs.
  private final Provider<StreamsPageRepo> streamsRepoProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  public StreamsPresenter_MembersInjector(Provider<StreamsPageRepo> streamsRepoProvider,
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UserSession> userSessionProvider) {
    this.streamsRepoProvider = streamsRepoProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  // Takes the same five providers in the same order as the constructor. Their types are all
  // distinct, so a swapped argument does not compile.
  public static MembersInjector<StreamsPresenter> create(
      Provider<StreamsPageRepo> streamsRepoProvider, Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {
    return new StreamsPresenter_MembersInjector(streamsRepoProvider, routerProvider, localizationProvider, analyticsProvider, userSessionProvider);
  }

  // Sets streamsRepo first and userSession last. An exception from any get() leaves the fields
  // before it assigned and the rest unchanged. Running this twice on one presenter asks every
  // provider again and overwrites all five fields.
  @Override
  public void injectMembers(StreamsPresenter instance) {
    injectStreamsRepo(instance, streamsRepoProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  // A plain field assignment with no check. The target field must be reachable from this package
  // for the assignment to compile.
  public static void injectStreamsRepo(StreamsPresenter instance, StreamsPageRepo streamsRepo) {
    instance.streamsRepo = streamsRepo;
  }

  public static void injectRouter(StreamsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(StreamsPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectAnalytics(StreamsPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserSession(StreamsPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
