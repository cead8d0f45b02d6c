/*
 * Supplies an ExoPlayer Cache by passing the App, resolved from its provider, to
 * CacheModule.exoCache(app). The static helper turns a null Cache from the module into a
 * NullPointerException.
 */
package ru.quavotia.mult.di.module;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class CacheModule_ExoCacheFactory implements Factory<Cache> {
  private final CacheModule module;

  private final Provider<App> appProvider;

  public CacheModule_ExoCacheFactory(CacheModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    // The App is taken from the provider at call time, and the module method runs on every get().
    return exoCache(module, appProvider.get());
  }

  public static CacheModule_ExoCacheFactory create(CacheModule module, Provider<App> appProvider) {
    return new CacheModule_ExoCacheFactory(module, appProvider);
  }

  public static Cache exoCache(CacheModule instance, App app) {
    return Preconditions.checkNotNull(instance.exoCache(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
