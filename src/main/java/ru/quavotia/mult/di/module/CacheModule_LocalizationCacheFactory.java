/*
 * Supplies a LocalizationCache from CacheModule.localizationCache(). The static helper fails with
 * a NullPointerException carrying the message shown if the module returns null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.LocalizationCache;

public final class CacheModule_LocalizationCacheFactory implements Factory<LocalizationCache> {
  private final CacheModule module;

  public CacheModule_LocalizationCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public LocalizationCache get() {
    // No value is stored here, so every call reaches the module method again.
    return localizationCache(module);
  }

  public static CacheModule_LocalizationCacheFactory create(CacheModule module) {
    return new CacheModule_LocalizationCacheFactory(module);
  }

  public static LocalizationCache localizationCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.localizationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
