/*
 * Adapts CacheModule.purchasesCache() to Dagger's Factory interface and returns the PurchasesCache
 * type from the model.cache package. Neither get() nor the static helper keeps a result, so each
 * call reaches the module again.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.PurchasesCache;

public final class CacheModule_PurchasesCacheFactory implements Factory<PurchasesCache> {
  private final CacheModule module;

  public CacheModule_PurchasesCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public PurchasesCache get() {
    return purchasesCache(module);
  }

  public static CacheModule_PurchasesCacheFactory create(CacheModule module) {
    return new CacheModule_PurchasesCacheFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static PurchasesCache purchasesCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.purchasesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
