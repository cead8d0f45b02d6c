/*
 * Supplies the AnalyticsTracker for dependency injection by calling
 * AnalyticsModule.analyticsTracker with one Yandex, one Huawei and one Firebase analytics object
 * taken from their providers. get resolves all three providers on every call and passes the
 * results on. The static analyticsTracker rejects a null result, so callers never receive null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.analytics.FirebaseAnalytics;
import ru.quavotia.mult.analytics.HuaweiAnalytics;
import ru.quavotia.mult.analytics.YandexAnalytics;

public final class AnalyticsModule_AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<YandexAnalytics> yandexAnalyticsProvider;

  private final Provider<HuaweiAnalytics> huaweiAnalyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_AnalyticsTrackerFactory(AnalyticsModule module,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<HuaweiAnalytics> huaweiAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.yandexAnalyticsProvider = yandexAnalyticsProvider;
    this.huaweiAnalyticsProvider = huaweiAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The providers are asked in the order Yandex, Huawei, Firebase on each call. The factory
    // keeps no instance, so whether the same tracker comes back depends on the module and the
    // providers.
    return analyticsTracker(module, yandexAnalyticsProvider.get(), huaweiAnalyticsProvider.get(), firebaseAnalyticsProvider.get());
  }

  /**
   * Only stores its arguments, so no provider is called until get runs.
   */
  public static AnalyticsModule_AnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<YandexAnalytics> yandexAnalyticsProvider,
      Provider<HuaweiAnalytics> huaweiAnalyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_AnalyticsTrackerFactory(module, yandexAnalyticsProvider, huaweiAnalyticsProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsTracker analyticsTracker(AnalyticsModule instance,
      YandexAnalytics yandexAnalytics, HuaweiAnalytics huaweiAnalytics,
      FirebaseAnalytics firebaseAnalytics) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.analyticsTracker(yandexAnalytics, huaweiAnalytics, firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
