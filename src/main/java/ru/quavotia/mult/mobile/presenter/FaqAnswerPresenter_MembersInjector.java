/*
 * Sets the router and localization fields of an existing FaqAnswerPresenter. The two providers are
 * stored by the constructor or create, and each injectMembers call reads both and writes the
 * values through the static setters, which may also be used directly.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class FaqAnswerPresenter_MembersInjector implements MembersInjector<FaqAnswerPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  public FaqAnswerPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<FaqAnswerPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    return new FaqAnswerPresenter_MembersInjector(routerProvider, localizationProvider);
  }

  @Override
  public void injectMembers(FaqAnswerPresenter instance) {
    // The router comes first; a failure in its get leaves both fields untouched.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  public static void injectRouter(FaqAnswerPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(FaqAnswerPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }
}
