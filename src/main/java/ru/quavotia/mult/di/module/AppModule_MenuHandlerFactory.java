/*
 * Supplies a MenuHandler built from a Router and a UserSession, both pulled from their providers
 * when get() runs. The static menuHandler helper calls AppModule.menuHandler(router, userSession)
 * and throws a NullPointerException if it returns null. create() and the constructor only store
 * the three references.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.tv.ui.MenuHandler;
import ru.terrakok.cicerone.Router;

public final class AppModule_MenuHandlerFactory implements Factory<MenuHandler> {
  private final AppModule module;

  private final Provider<Router> routerProvider;

  private final Provider<UserSession> userSessionProvider;

  public AppModule_MenuHandlerFactory(AppModule module, Provider<Router> routerProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public MenuHandler get() {
    // Java evaluates arguments left to right, so the Router is resolved before the UserSession.
    // Both are fetched on every call, not once at construction.
    return menuHandler(module, routerProvider.get(), userSessionProvider.get());
  }

  public static AppModule_MenuHandlerFactory create(AppModule module, Provider<Router> routerProvider,
      Provider<UserSession> userSessionProvider) {
    return new AppModule_MenuHandlerFactory(module, routerProvider, userSessionProvider);
  }

  public static MenuHandler menuHandler(AppModule instance, Router router, UserSession userSession) {
    return Preconditions.checkNotNull(instance.menuHandler(router, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
