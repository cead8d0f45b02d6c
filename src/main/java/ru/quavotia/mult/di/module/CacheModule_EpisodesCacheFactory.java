/*
 * Supplies an EpisodesCache from CacheModule.episodesCache() with no further inputs, and rejects a
 * null return with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.cache.EpisodesCache;

public final class CacheModule_EpisodesCacheFactory implements Factory<EpisodesCache> {
  private final CacheModule module;

  public CacheModule_EpisodesCacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public EpisodesCache get() {
    // Nothing is cached here: each get() calls the module, which decides whether the same cache
    // object comes back.
    return episodesCache(module);
  }

  public static CacheModule_EpisodesCacheFactory create(CacheModule module) {
    return new CacheModule_EpisodesCacheFactory(module);
  }

  public static EpisodesCache episodesCache(CacheModule instance) {
    return Preconditions.checkNotNull(instance.episodesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
