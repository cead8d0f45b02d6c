/*
 * Fills nine fields of a SplashPresenter through Dagger's MembersInjector. These cover
 * localization, user session, system info, the web server, network status, analytics, update
 * handling, deep links and app review. The constructor or create captures one Provider per field.
 * Each injectMembers call fetches a value from every provider in turn and writes it with the
 * matching static setter, and those setters can also be used on their own.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.mobile.ui.review.AppReviewManager;
import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.update.UpdateManager;
import ru.quavotia.mult.model.webserver.WebServer;

/**
 * Keeps no state beyond its final providers, so repeated or shared use only re-reads them.
 */
public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  /**
   * Supplies the WebServer that is stored in the presenter's webServer field; the injector itself
   * never starts or stops it.
   */
  private final Provider<WebServer> webServerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<IDeepLinks> deepLinksProvider;

  /**
   * Supplies the AppReviewManager, the one dependency here that comes from the mobile UI package
   * rather than the model or base packages.
   */
  private final Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * Stores the nine providers as given; none is checked for null, so a bad provider fails only
   * when injectMembers calls its get().
   */
  public SplashPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider, Provider<ISystemInfo> systemInfoProvider,
      Provider<WebServer> webServerProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<IDeepLinks> deepLinksProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.webServerProvider = webServerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.deepLinksProvider = deepLinksProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  /**
   * Forwards its nine arguments in order to the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<ISystemInfo> systemInfoProvider, Provider<WebServer> webServerProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UpdateManager> updateManagerProvider, Provider<IDeepLinks> deepLinksProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new SplashPresenter_MembersInjector(localizationProvider, userSessionProvider, systemInfoProvider, webServerProvider, networkStatusProvider, analyticsProvider, updateManagerProvider, deepLinksProvider, appReviewManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectSystemInfo(instance, systemInfoProvider.get());
    injectWebServer(instance, webServerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectDeepLinks(instance, deepLinksProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. A null instance throws
   * NullPointerException, and a null value is stored without any check.
   */
  public static void injectLocalization(SplashPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(SplashPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectSystemInfo(SplashPresenter instance, ISystemInfo systemInfo) {
    instance.systemInfo = systemInfo;
  }

  public static void injectWebServer(SplashPresenter instance, WebServer webServer) {
    instance.webServer = webServer;
  }

  public static void injectNetworkStatus(SplashPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectAnalytics(SplashPresenter instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectUpdateManager(SplashPresenter instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  public static void injectDeepLinks(SplashPresenter instance, IDeepLinks deepLinks) {
    instance.deepLinks = deepLinks;
  }

  /**
   * Is the last setter in injectMembers, so appReviewManager is set only if all eight earlier
   * providers return without throwing.
   */
  public static void injectAppReviewManager(SplashPresenter instance,
      AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}
