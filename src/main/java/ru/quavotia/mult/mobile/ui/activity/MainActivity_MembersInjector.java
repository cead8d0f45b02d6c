/*
 * Wires four dependencies into a MainActivity: the navigator holder, the cast wrapper, the router
 * and the parental control object. The providers are held from construction. injectMembers reads
 * each provider once and passes the value to a static setter that assigns the matching field,
 * starting with the navigator holder and ending with parental control. The setters need no
 * injector instance, so a caller can replace one field without touching the other three.
 */
package ru.quavotia.mult.mobile.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.model.IParentControl;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CastWrapper> castWrapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IParentControl> parentControlProvider;

  public MainActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<Router> routerProvider,
      Provider<IParentControl> parentControlProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.castWrapperProvider = castWrapperProvider;
    this.routerProvider = routerProvider;
    this.parentControlProvider = parentControlProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<Router> routerProvider,
      Provider<IParentControl> parentControlProvider) {
    return new MainActivity_MembersInjector(navigatorHolderProvider, castWrapperProvider, routerProvider, parentControlProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Nothing here checks for null; a provider that returns null leaves the matching field null.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectCastWrapper(instance, castWrapperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectParentControl(instance, parentControlProvider.get());
  }

  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectCastWrapper(MainActivity instance, CastWrapper castWrapper) {
    instance.castWrapper = castWrapper;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectParentControl(MainActivity instance, IParentControl parentControl) {
    instance.parentControl = parentControl;
  }
}
