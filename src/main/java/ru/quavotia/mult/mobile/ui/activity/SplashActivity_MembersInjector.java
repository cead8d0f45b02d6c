/*
 * Gives a SplashActivity a reference to the App object, taken from a Dagger provider each time
 * injectMembers runs.
 */
package ru.quavotia.mult.mobile.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<App> appProvider;

  public SplashActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<App> appProvider) {
    return new SplashActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectApp(instance, appProvider.get());
  }

  /**
   * Plain assignment that can be used without an injector to set the field directly.
   */
  public static void injectApp(SplashActivity instance, App app) {
    instance.app = app;
  }
}
