/*
 * Sets the four fields of an existing SplashPresenter (localization, network status, user session
 * and system info) from providers held by this injector. injectMembers fetches each value with get
 * and assigns it directly. The static inject methods set one field each from a given value. Unlike
 * most presenters here, SplashPresenter receives no Router from this injector.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<ILocalization> localizationProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  public SplashPresenter_MembersInjector(Provider<ILocalization> localizationProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<UserSession> userSessionProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    this.localizationProvider = localizationProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.userSessionProvider = userSessionProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  /**
   * Only wraps the constructor. The four providers are kept, not called, until injection.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<ILocalization> localizationProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    return new SplashPresenter_MembersInjector(
        localizationProvider, networkStatusProvider, userSessionProvider, systemInfoProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // get is called again on every injection, so two presenters filled by the same injector share
    // a value only if the provider itself returns the same object.
    instance.localization = localizationProvider.get();
    instance.networkStatus = networkStatusProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.systemInfo = systemInfoProvider.get();
  }

  public static void injectLocalization(
      SplashPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectNetworkStatus(
      SplashPresenter instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectUserSession(
      SplashPresenter instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Assigns the field directly and returns nothing. A null instance throws NullPointerException.
   */
  public static void injectSystemInfo(SplashPresenter instance, ISystemInfo systemInfo) {
    instance.systemInfo = systemInfo;
  }
}
