/*
 * Supplies the notificator by taking the App from its provider on each get and passing it to the
 * module's notificator method, whose result must not be null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.notification.INotificator;

public final class LinksModule_NotificatorFactory implements Factory<INotificator> {
  private final LinksModule module;

  private final Provider<App> appProvider;

  public LinksModule_NotificatorFactory(LinksModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public INotificator get() {
    return notificator(module, appProvider.get());
  }

  public static LinksModule_NotificatorFactory create(LinksModule module,
      Provider<App> appProvider) {
    return new LinksModule_NotificatorFactory(module, appProvider);
  }

  public static INotificator notificator(LinksModule instance, App app) {
    // A null from the module raises NullPointerException here, so callers of get never receive
    // null.
    return Preconditions.checkNotNull(instance.notificator(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
