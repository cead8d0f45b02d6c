/*
 * Supplies a log path String by resolving the App from its provider and handing it to
 * AppModule.logPath(app). The static helper turns a null path into a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class AppModule_LogPathFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_LogPathFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public String get() {
    // The App provider is queried on every call, so the module computes the path again each time.
    return logPath(module, appProvider.get());
  }

  public static AppModule_LogPathFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_LogPathFactory(module, appProvider);
  }

  public static String logPath(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.logPath(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
