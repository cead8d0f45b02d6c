/*
 * Supplies YandexAnalytics for injection by passing the App and an ISystemInfo from their
 * providers to AnalyticsModule.yandexAnalytics. get resolves both providers on each call. The
 * static yandexAnalytics performs the call and can be used directly with ready instances, and it
 * rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.YandexAnalytics;
import ru.quavotia.mult.base.system.ISystemInfo;

public final class AnalyticsModule_YandexAnalyticsFactory implements Factory<YandexAnalytics> {
  private final AnalyticsModule module;

  private final Provider<App> appProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  public AnalyticsModule_YandexAnalyticsFactory(AnalyticsModule module, Provider<App> appProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public YandexAnalytics get() {
    // The App is resolved first and the system info second, with no caching, so every call reaches
    // the module again.
    return yandexAnalytics(module, appProvider.get(), systemInfoProvider.get());
  }

  public static AnalyticsModule_YandexAnalyticsFactory create(AnalyticsModule module,
      Provider<App> appProvider, Provider<ISystemInfo> systemInfoProvider) {
    return new AnalyticsModule_YandexAnalyticsFactory(module, appProvider, systemInfoProvider);
  }

  public static YandexAnalytics yandexAnalytics(AnalyticsModule instance, App app,
      ISystemInfo systemInfo) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.yandexAnalytics(app, systemInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
