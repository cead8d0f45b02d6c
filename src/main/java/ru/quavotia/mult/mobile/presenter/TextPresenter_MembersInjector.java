/*
 * Fills the router and localization fields of an existing TextPresenter. It first stores both
 * Providers, then in injectMembers reads each one and assigns its value through a static setter.
 */
package ru.quavotia.mult.mobile.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.i18n.ILocalization;
import ru.terrakok.cicerone.Router;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextPresenter_MembersInjector implements MembersInjector<TextPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  public TextPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  public static MembersInjector<TextPresenter> create(Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider) {
    return new TextPresenter_MembersInjector(routerProvider, localizationProvider);
  }

  // Router is fetched and assigned before localization. If localizationProvider.get() throws, the
  // router field has already been replaced.
  @Override
  public void injectMembers(TextPresenter instance) {
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
  }

  // Either static setter can be called on its own to change one field without consulting any
  // provider.
  public static void injectRouter(TextPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(TextPresenter instance, ILocalization localization) {
    instance.localization = localization;
  }
}
