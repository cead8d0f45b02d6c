/*
 * Adapts CacheModule.touchCache() to Dagger's Factory interface and exposes the result through the
 * ITouchCache interface type rather than a concrete class.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.touch.local.ITouchCache;

public final class CacheModule_TouchCacheFactory implements Factory<ITouchCache> {
  private final CacheModule module;

  public CacheModule_TouchCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ITouchCache get() {
    return touchCache(module);
  }

  public static CacheModule_TouchCacheFactory create(CacheModule module) {
    return new CacheModule_TouchCacheFactory(module);
  }

  /**
   * Each call asks the module again; a null return throws NullPointerException.
   */
  public static ITouchCache touchCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.touchCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
