/*
 * Builds a CastWrapper through CastModule.castWrapper(), feeding it an ILocalization and an
 * AnalyticsTracker drawn from Providers. get() resolves both and hands them with the module to the
 * static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.model.i18n.ILocalization;

public final class CastModule_CastWrapperFactory implements Factory<CastWrapper> {
  private final CastModule module;

  /**
   * Held as Providers and not as instances, so each dependency is obtained at get() time rather
   * than when the factory is created.
   */
  private final Provider<ILocalization> localizationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CastModule_CastWrapperFactory(CastModule module,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CastWrapper get() {
    // Localization is resolved before analytics, in argument order; an exception from the first
    // skips the second and the module call.
    return castWrapper(module, localizationProvider.get(), analyticsProvider.get());
  }

  public static CastModule_CastWrapperFactory create(CastModule module,
      Provider<ILocalization> localizationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CastModule_CastWrapperFactory(module, localizationProvider, analyticsProvider);
  }

  /**
   * Null results throw NullPointerException.
   */
  public static CastWrapper castWrapper(CastModule instance, ILocalization localization,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNull(instance.castWrapper(localization, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
