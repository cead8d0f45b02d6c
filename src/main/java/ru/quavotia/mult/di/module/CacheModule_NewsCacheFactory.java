/*
 * Supplies a NewsCache from CacheModule.newsCache() and turns a null return into a
 * NullPointerException with the message shown.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.NewsCache;

public final class CacheModule_NewsCacheFactory implements Factory<NewsCache> {
  private final CacheModule module;

  public CacheModule_NewsCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public NewsCache get() {
    // Nothing is cached here, so every get() calls the module method again.
    return newsCache(module);
  }

  public static CacheModule_NewsCacheFactory create(CacheModule module) {
    return new CacheModule_NewsCacheFactory(module);
  }

  public static NewsCache newsCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.newsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
