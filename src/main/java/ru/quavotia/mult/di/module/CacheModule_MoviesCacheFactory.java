/*
 * Supplies a MoviesCache from CacheModule.moviesCache() and throws a NullPointerException with the
 * message shown when the module returns null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.MoviesCache;

public final class CacheModule_MoviesCacheFactory implements Factory<MoviesCache> {
  private final CacheModule module;

  public CacheModule_MoviesCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public MoviesCache get() {
    return moviesCache(module);
  }

  public static CacheModule_MoviesCacheFactory create(CacheModule module) {
    return new CacheModule_MoviesCacheFactory(module);
  }

  /**
   * Static, so the module method can be reached without a factory, with the same null check.
   */
  public static MoviesCache moviesCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.moviesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
