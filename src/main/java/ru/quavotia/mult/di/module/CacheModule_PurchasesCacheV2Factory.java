/*
 * Adapts CacheModule.purchasesCacheV2() to Dagger's Factory interface. Its PurchasesCache comes
 * from the purchases.local package and is a different type from the one of the same name in
 * model.cache.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.purchases.local.PurchasesCache;

public final class CacheModule_PurchasesCacheV2Factory implements Factory<PurchasesCache> {
  private final CacheModule module;

  public CacheModule_PurchasesCacheV2Factory(CacheModule module) {
    this.module = module;
  }

  @Override
  public PurchasesCache get() {
    return purchasesCacheV2(module);
  }

  public static CacheModule_PurchasesCacheV2Factory create(CacheModule module) {
    return new CacheModule_PurchasesCacheV2Factory(module);
  }

  /**
   * Called on each get() with no caching here; a null module result throws NullPointerException.
   */
  public static PurchasesCache purchasesCacheV2(CacheModule instance) {
    return Preconditions.checkNotNull(instance.purchasesCacheV2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
