/*
 * Gives an existing InfoPresenter its Cicerone Router, read from a Provider on each injectMembers
 * call or passed directly to the static injectRouter.
 */
package ru.quavotia.mult.tv.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class InfoPresenter_MembersInjector implements MembersInjector<InfoPresenter> {
  private final Provider<Router> routerProvider;

  public InfoPresenter_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InfoPresenter> create(Provider<Router> routerProvider) {
    return new InfoPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(InfoPresenter instance) {
    // Makes a fresh get() per call, so reinjection replaces the router already set.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(InfoPresenter instance, Router router) {
    instance.router = router;
  }
}
