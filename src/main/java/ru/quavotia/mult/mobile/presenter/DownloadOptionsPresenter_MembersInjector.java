/*
 * Sets seven collaborators on a DownloadOptionsPresenter after it exists: router, localization,
 * user session, analytics tracker, settings provider, downloads manager and network status. The
 * providers are stored once, by the constructor or create, and are read again on every
 * injectMembers call, which hands each value to a static setter that assigns the presenter field
 * directly. Because the setters write the fields themselves, those fields must stay visible to
 * this package, or this class stops compiling.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.settings.SettingsProvider;
import ru.terrakok.cicerone.Router;

public final class DownloadOptionsPresenter_MembersInjector implements MembersInjector<DownloadOptionsPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * Stores the providers without calling or checking them, so nothing is created yet and a null
   * provider only fails later, with a NullPointerException when injectMembers calls get on it.
   */
  public DownloadOptionsPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  /**
   * Has the same effect as the constructor but returns the MembersInjector interface, so callers
   * depend only on that type.
   */
  public static MembersInjector<DownloadOptionsPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider, Provider<UserSession> userSessionProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsManager> downloadsManagerProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    return new DownloadOptionsPresenter_MembersInjector(routerProvider, localizationProvider, userSessionProvider, analyticsProvider, settingsProvider, downloadsManagerProvider, networkStatusProvider);
  }

  @Override
  public void injectMembers(DownloadOptionsPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectDownloadsManager(instance, downloadsManagerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
  }

  /**
   * Like every setter here, this does no null check: a null value is stored as is, and a null
   * instance throws NullPointerException.
   */
  public static void injectRouter(DownloadOptionsPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(DownloadOptionsPresenter instance,
      ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(DownloadOptionsPresenter instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalytics(DownloadOptionsPresenter instance,
      AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectSettingsProvider(DownloadOptionsPresenter instance,
      SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectDownloadsManager(DownloadOptionsPresenter instance,
      DownloadsManager downloadsManager) {
    instance.downloadsManager = downloadsManager;
  }

  public static void injectNetworkStatus(DownloadOptionsPresenter instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
