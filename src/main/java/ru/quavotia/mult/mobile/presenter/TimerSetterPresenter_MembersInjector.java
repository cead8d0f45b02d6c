/*
 * Supplies a TimerSetterPresenter with its router, parentControl and localization fields. The
 * injector holds one Provider per field. Each injectMembers call asks every provider for a value
 * and assigns it directly to the presenter, and the static inject methods do the same for a single
 * field with a value passed in.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class TimerSetterPresenter_MembersInjector
    implements MembersInjector<TimerSetterPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<IParentControl> parentControlProvider;

  private final Provider<ILocalization> localizationProvider;

  public TimerSetterPresenter_MembersInjector(
      Provider<Router> routerProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<ILocalization> localizationProvider) {
    this.routerProvider = routerProvider;
    this.parentControlProvider = parentControlProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<TimerSetterPresenter> create(
      Provider<Router> routerProvider,
      Provider<IParentControl> parentControlProvider,
      Provider<ILocalization> localizationProvider) {
    return new TimerSetterPresenter_MembersInjector(
        routerProvider, parentControlProvider, localizationProvider);
  }

  @Override
  public void injectMembers(TimerSetterPresenter instance) {
    // The providers are asked again on every call, so injecting the same presenter twice
    // overwrites all three fields with whatever the providers return the second time.
    instance.router = routerProvider.get();
    instance.parentControl = parentControlProvider.get();
    instance.localization = localizationProvider.get();
  }

  public static void injectRouter(TimerSetterPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectParentControl(
      TimerSetterPresenter instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }

  public static void injectLocalization(
      TimerSetterPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }
}
