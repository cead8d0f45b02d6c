/*
 * Wires four dependencies into a PlayerActivity: the navigator holder, the cast wrapper, the
 * router and a WebServer object. The providers are captured when the injector is built.
 * injectMembers asks each provider once, in the same order as the fields are declared, and hands
 * each value to a static setter that assigns the activity field. The setters can also be called
 * directly to set a single dependency.
 */
package ru.quavotia.mult.mobile.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.model.webserver.WebServer;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CastWrapper> castWrapperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<WebServer> webServerProvider;

  public PlayerActivity_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<Router> routerProvider,
      Provider<WebServer> webServerProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.castWrapperProvider = castWrapperProvider;
    this.routerProvider = routerProvider;
    this.webServerProvider = webServerProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<Router> routerProvider,
      Provider<WebServer> webServerProvider) {
    return new PlayerActivity_MembersInjector(navigatorHolderProvider, castWrapperProvider, routerProvider, webServerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The four get calls run in sequence. If one provider throws, the fields before it are already
    // assigned and the fields after it keep their earlier values.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectCastWrapper(instance, castWrapperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectWebServer(instance, webServerProvider.get());
  }

  public static void injectNavigatorHolder(PlayerActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectCastWrapper(PlayerActivity instance, CastWrapper castWrapper) {
    instance.castWrapper = castWrapper;
  }

  public static void injectRouter(PlayerActivity instance, Router router) {
    instance.router = router;
  }

  /**
   * A second call replaces the stored WebServer reference and does nothing with the object it held
   * before.
   */
  public static void injectWebServer(PlayerActivity instance, WebServer webServer) {
    instance.webServer = webServer;
  }
}
