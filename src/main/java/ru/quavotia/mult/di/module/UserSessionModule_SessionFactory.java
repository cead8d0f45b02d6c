/*
 * Produces UserSession objects from UserSessionModule.session, which takes nine collaborators: the
 * App, the session and episodes repositories, system info, settings, analytics, a
 * TouchInterceptor, purchases and a Router. The constructor and create only store the module and
 * the nine providers, and no dependency is resolved until get() runs. get() then reads every
 * provider once and forwards the values to the static session method, which performs the module
 * call and the null check.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.purchases.PurchasesProvider;
import ru.quavotia.mult.model.repo.SessionRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class UserSessionModule_SessionFactory implements Factory<UserSession> {
  private final UserSessionModule module;

  private final Provider<App> appProvider;

  private final Provider<SessionRepo> sessionRepoProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  /**
   * Despite the name, this field is a Provider of a SettingsProvider object, and purchasesProvider
   * below has the same shape. In the static session method, the same name refers to the already
   * resolved value.
   */
  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<TouchInterceptor> touchInterceptorProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<PurchasesProvider> purchasesProvider;

  private final Provider<Router> routerProvider;

  public UserSessionModule_SessionFactory(UserSessionModule module, Provider<App> appProvider,
      Provider<SessionRepo> sessionRepoProvider, Provider<ISystemInfo> systemInfoProvider,
      Provider<SettingsProvider> settingsProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<TouchInterceptor> touchInterceptorProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PurchasesProvider> purchasesProvider, Provider<Router> routerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sessionRepoProvider = sessionRepoProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.touchInterceptorProvider = touchInterceptorProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.purchasesProvider = purchasesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public UserSession get() {
    // Providers are called left to right, from app to router. If one throws, the later ones are
    // not asked and no session is built. Nothing is cached, so each call returns whatever the
    // module method returns that time.
    return session(module, appProvider.get(), sessionRepoProvider.get(), systemInfoProvider.get(), settingsProvider.get(), analyticsProvider.get(), touchInterceptorProvider.get(), episodesRepoProvider.get(), purchasesProvider.get(), routerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static UserSessionModule_SessionFactory create(UserSessionModule module,
      Provider<App> appProvider, Provider<SessionRepo> sessionRepoProvider,
      Provider<ISystemInfo> systemInfoProvider, Provider<SettingsProvider> settingsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<TouchInterceptor> touchInterceptorProvider,
      Provider<EpisodesRepo> episodesRepoProvider,
      Provider<PurchasesProvider> purchasesProvider, Provider<Router> routerProvider) {
    return new UserSessionModule_SessionFactory(module, appProvider, sessionRepoProvider, systemInfoProvider, settingsProvider, analyticsProvider, touchInterceptorProvider, episodesRepoProvider, purchasesProvider, routerProvider);
  }

  public static UserSession session(UserSessionModule instance, App app, SessionRepo sessionRepo,
      ISystemInfo systemInfo, SettingsProvider settingsProvider, AnalyticsTracker analytics,
      TouchInterceptor touchInterceptor, EpisodesRepo episodesRepo,
      PurchasesProvider purchasesProvider, Router router) {
    // Throws NullPointerException with the given message when the module returns null, so a null
    // session cannot reach the classes that receive it.
    return Preconditions.checkNotNull(instance.session(app, sessionRepo, systemInfo, settingsProvider, analytics, touchInterceptor, episodesRepo, purchasesProvider, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
