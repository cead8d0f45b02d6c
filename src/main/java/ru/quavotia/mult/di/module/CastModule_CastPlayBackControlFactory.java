/*
 * Builds a CastPlaybackControl through CastModule.castPlayBackControl(), taking its one
 * dependency, a CastWrapper, from a Provider. get() resolves that provider and passes the instance
 * into the static helper.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl;
import ru.quavotia.mult.mobile.ui.cast.CastWrapper;

public final class CastModule_CastPlayBackControlFactory implements Factory<CastPlaybackControl> {
  private final CastModule module;

  /**
   * Resolved on every get(), not at construction, so a wrapper is obtained only when a control is
   * requested.
   */
  private final Provider<CastWrapper> castWrapperProvider;

  public CastModule_CastPlayBackControlFactory(CastModule module,
      Provider<CastWrapper> castWrapperProvider) {
    this.module = module;
    this.castWrapperProvider = castWrapperProvider;
  }

  @Override
  public CastPlaybackControl get() {
    return castPlayBackControl(module, castWrapperProvider.get());
  }

  public static CastModule_CastPlayBackControlFactory create(CastModule module,
      Provider<CastWrapper> castWrapperProvider) {
    return new CastModule_CastPlayBackControlFactory(module, castWrapperProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static CastPlaybackControl castPlayBackControl(CastModule instance,
      CastWrapper castWrapper) {
    return Preconditions.checkNotNull(instance.castPlayBackControl(castWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
