/*
 * Supplies a MainPageCache from CacheModule.mainPageCache(). The static helper rejects a null
 * return with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.MainPageCache;

public final class CacheModule_MainPageCacheFactory implements Factory<MainPageCache> {
  private final CacheModule module;

  public CacheModule_MainPageCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public MainPageCache get() {
    // Each get() calls the module anew, so any single shared cache must come from the module or
    // from a caching wrapper around this factory.
    return mainPageCache(module);
  }

  public static CacheModule_MainPageCacheFactory create(CacheModule module) {
    return new CacheModule_MainPageCacheFactory(module);
  }

  public static MainPageCache mainPageCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.mainPageCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
