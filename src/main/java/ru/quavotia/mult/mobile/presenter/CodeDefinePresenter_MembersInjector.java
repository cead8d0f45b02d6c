/*
 * Supplies a CodeDefinePresenter with its router, localization and parental-control objects after
 * the presenter is created. injectMembers reads each of the three providers once, router first,
 * and assigns the fields through the static inject methods. Other code can also call those methods
 * to set one field alone.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.IParentControl;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

public final class CodeDefinePresenter_MembersInjector implements MembersInjector<CodeDefinePresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<IParentControl> parentControlProvider;

  public CodeDefinePresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<IParentControl> parentControlProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.parentControlProvider = parentControlProvider;
  }

  public static MembersInjector<CodeDefinePresenter> create(
      Provider<Router> routerProvider, Provider<ILocalization> localizationProvider,
      Provider<IParentControl> parentControlProvider) {
    return new CodeDefinePresenter_MembersInjector(routerProvider, localizationProvider, parentControlProvider);
  }

  @Override
  public void injectMembers(CodeDefinePresenter instance) {
    // No value is checked for null. A throwing provider leaves the fields after it unset, and
    // repeated calls overwrite all three fields.
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectParentControl(instance, parentControlProvider.get());
  }

  public static void injectRouter(CodeDefinePresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(CodeDefinePresenter instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectParentControl(CodeDefinePresenter instance,
      IParentControl parentControl) {
    // Assigned last, so parental control is present only once the whole injection has finished.
    instance.parentControl = parentControl;
  }
}
