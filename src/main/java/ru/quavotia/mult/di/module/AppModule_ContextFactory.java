/*
 * Supplies a Context to Dagger by first resolving the App from its provider and then passing it to
 * AppModule.context(app). A null result from the module becomes a NullPointerException with the
 * given message.
 */
package ru.quavotia.mult.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    // The App is fetched anew on each get(), before the module method runs.
    return context(module, appProvider.get());
  }

  public static AppModule_ContextFactory create(AppModule module, Provider<App> appProvider) {
    return new AppModule_ContextFactory(module, appProvider);
  }

  public static Context context(AppModule instance, App app) {
    return Preconditions.checkNotNull(instance.context(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
