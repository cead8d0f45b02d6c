/*
 * Supplies an AboutCache from CacheModule.aboutCache(). The static helper throws a
 * NullPointerException carrying the message shown if the module returns null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.AboutCache;

public final class CacheModule_AboutCacheFactory implements Factory<AboutCache> {
  private final CacheModule module;

  public CacheModule_AboutCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public AboutCache get() {
    // The factory keeps no instance, so each call asks the module again.
    return aboutCache(module);
  }

  public static CacheModule_AboutCacheFactory create(CacheModule module) {
    return new CacheModule_AboutCacheFactory(module);
  }

  public static AboutCache aboutCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.aboutCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
