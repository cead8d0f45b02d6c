/*
 * Supplies a MusicCache from CacheModule.musicCache(). The static helper rejects a null return
 * with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.MusicCache;

public final class CacheModule_MusicCacheFactory implements Factory<MusicCache> {
  private final CacheModule module;

  public CacheModule_MusicCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public MusicCache get() {
    // The factory only stores the module, so each call produces whatever the module method returns
    // at that moment.
    return musicCache(module);
  }

  public static CacheModule_MusicCacheFactory create(CacheModule module) {
    return new CacheModule_MusicCacheFactory(module);
  }

  public static MusicCache musicCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.musicCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
