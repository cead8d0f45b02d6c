/*
 * Supplies the shortcut handler by taking a router from its provider and passing it to the
 * module's shortcutHandler method each time get runs.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.IShortcutHandler;
import ru.terrakok.cicerone.Router;

public final class LinksModule_ShortcutHandlerFactory implements Factory<IShortcutHandler> {
  private final LinksModule module;

  private final Provider<Router> routerProvider;

  public LinksModule_ShortcutHandlerFactory(LinksModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public IShortcutHandler get() {
    return shortcutHandler(module, routerProvider.get());
  }

  public static LinksModule_ShortcutHandlerFactory create(LinksModule module,
      Provider<Router> routerProvider) {
    return new LinksModule_ShortcutHandlerFactory(module, routerProvider);
  }

  public static IShortcutHandler shortcutHandler(LinksModule instance, Router router) {
    // A null result from the module throws NullPointerException with this message, so the handler
    // handed out is never null.
    return Preconditions.checkNotNull(instance.shortcutHandler(router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
