/*
 * Adapts CacheModule.promoblocksCache() to Dagger's Factory interface. get() hands the stored
 * module to the static helper, which keeps nothing, so each call reaches the module again.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.PromoblocksCache;

public final class CacheModule_PromoblocksCacheFactory implements Factory<PromoblocksCache> {
  private final CacheModule module;

  public CacheModule_PromoblocksCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public PromoblocksCache get() {
    return promoblocksCache(module);
  }

  public static CacheModule_PromoblocksCacheFactory create(CacheModule module) {
    return new CacheModule_PromoblocksCacheFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static PromoblocksCache promoblocksCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.promoblocksCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
