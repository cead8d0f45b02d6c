/*
 * Fills the dependency fields of an already constructed MainActivity from six Provider objects.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. That method calls get() once on each provider and passes each value to the matching static
 * inject method. Each static method assigns one field and can also be called alone, for example to
 * set a single field by hand.
 */
package ru.quavotia.mult.tv.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are kept instead of their values, so every injectMembers call asks each one
   * again. Whether that gives the same object or a new one depends on the Provider passed in.
   */
  private final Provider<App> appProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<TvChannelLinkHandler> channelHandlerProvider;

  /**
   * Nothing here checks for null. A null provider is stored as given and only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MainActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TvChannelLinkHandler> channelHandlerProvider) {
    this.appProvider = appProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
    this.userSessionProvider = userSessionProvider;
    this.channelHandlerProvider = channelHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<App> appProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Router> routerProvider,
      Provider<ILocalization> localizationProvider,
      Provider<UserSession> userSessionProvider,
      Provider<TvChannelLinkHandler> channelHandlerProvider) {
    return new MainActivity_MembersInjector(
        appProvider,
        navigatorHolderProvider,
        routerProvider,
        localizationProvider,
        userSessionProvider,
        channelHandlerProvider);
  }

  /**
   * Fields are filled in a fixed order, from app to channelHandler. If one provider's get()
   * throws, the fields before it stay assigned and the later ones keep their earlier values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectApp(instance, appProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectChannelHandler(instance, channelHandlerProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must expose it to this package. A null instance
   * throws NullPointerException only after appProvider.get() has already run inside injectMembers.
   */
  public static void injectApp(MainActivity instance, App app) {
    instance.app = app;
  }

  public static void injectNavigatorHolder(MainActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectLocalization(MainActivity instance, ILocalization localization) {
    instance.localization = localization;
  }

  public static void injectUserSession(MainActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  public static void injectChannelHandler(MainActivity instance, TvChannelLinkHandler channelHandler) {
    instance.channelHandler = channelHandler;
  }
}
