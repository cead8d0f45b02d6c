/*
 * Builds a WebServer through DownloadModule.webserver() and passes it the App taken from a
 * Provider. get() resolves the provider and hands the instance, with the module, to the static
 * helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.webserver.WebServer;

public final class DownloadModule_WebserverFactory implements Factory<WebServer> {
  private final DownloadModule module;

  /**
   * Resolved at each get() rather than when the factory is built.
   */
  private final Provider<App> appProvider;

  public DownloadModule_WebserverFactory(DownloadModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WebServer get() {
    return webserver(module, appProvider.get());
  }

  public static DownloadModule_WebserverFactory create(DownloadModule module,
      Provider<App> appProvider) {
    return new DownloadModule_WebserverFactory(module, appProvider);
  }

  /**
   * A null WebServer throws NullPointerException.
   */
  public static WebServer webserver(DownloadModule instance, App app) {
    return Preconditions.checkNotNull(instance.webserver(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
