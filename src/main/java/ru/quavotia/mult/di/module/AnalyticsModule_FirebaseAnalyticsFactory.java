/*
 * Supplies FirebaseAnalytics for injection by passing the App from its provider to
 * AnalyticsModule.firebaseAnalytics. The static method can also be called directly with existing
 * instances, and it rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.FirebaseAnalytics;

public final class AnalyticsModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<App> appProvider;

  public AnalyticsModule_FirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The App provider is resolved on every call, and no result is cached here.
    return firebaseAnalytics(module, appProvider.get());
  }

  public static AnalyticsModule_FirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<App> appProvider) {
    return new AnalyticsModule_FirebaseAnalyticsFactory(module, appProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(AnalyticsModule instance, App app) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.firebaseAnalytics(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
