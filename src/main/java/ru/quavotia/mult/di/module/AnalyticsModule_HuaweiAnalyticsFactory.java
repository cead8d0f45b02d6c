/*
 * Supplies HuaweiAnalytics for injection by passing the App and an ISystemInfo from their
 * providers to AnalyticsModule.huaweiAnalytics. get resolves both providers on each call. The
 * static huaweiAnalytics does the actual call and can be used directly with ready instances, and
 * it rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.HuaweiAnalytics;
import ru.quavotia.mult.base.system.ISystemInfo;

public final class AnalyticsModule_HuaweiAnalyticsFactory implements Factory<HuaweiAnalytics> {
  private final AnalyticsModule module;

  private final Provider<App> appProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  public AnalyticsModule_HuaweiAnalyticsFactory(AnalyticsModule module, Provider<App> appProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public HuaweiAnalytics get() {
    // The App provider is asked before the system-info provider, and nothing is cached, so each
    // call reaches the module again.
    return huaweiAnalytics(module, appProvider.get(), systemInfoProvider.get());
  }

  public static AnalyticsModule_HuaweiAnalyticsFactory create(AnalyticsModule module,
      Provider<App> appProvider, Provider<ISystemInfo> systemInfoProvider) {
    return new AnalyticsModule_HuaweiAnalyticsFactory(module, appProvider, systemInfoProvider);
  }

  public static HuaweiAnalytics huaweiAnalytics(AnalyticsModule instance, App app,
      ISystemInfo systemInfo) {
    // A null returned by the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.huaweiAnalytics(app, systemInfo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
