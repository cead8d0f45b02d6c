/*
 * Fills the router and localization fields of an already built CodePresenter from two javax.inject
 * providers. The constructor or create stores the providers, and injectMembers pulls one value
 * from each and passes it to the matching static setter, which writes the presenter field directly
 * and can also be called on its own.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class CodePresenter_MembersInjector implements MembersInjector<CodePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  public CodePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<CodePresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    return new CodePresenter_MembersInjector(routerProvider, localizationProvider);
  }

  @Override
  public void injectMembers(CodePresenter instance) {
    // The router is fetched and assigned first; if routerProvider.get() throws, neither field of
    // the presenter is changed.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectRouter(CodePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(CodePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }
}
