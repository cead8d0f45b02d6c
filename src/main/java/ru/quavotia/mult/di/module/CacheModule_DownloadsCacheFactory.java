/*
 * Supplies a DownloadsCache built by CacheModule.downloadsCache from an EpisodesCache obtained
 * from its provider. get() resolves the EpisodesCache first, then the static helper calls the
 * module and rejects a null result with a NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.cache.DownloadsCache;
import ru.quavotia.mult.model.cache.EpisodesCache;

public final class CacheModule_DownloadsCacheFactory implements Factory<DownloadsCache> {
  private final CacheModule module;

  private final Provider<EpisodesCache> episodesCacheProvider;

  public CacheModule_DownloadsCacheFactory(CacheModule module,
      Provider<EpisodesCache> episodesCacheProvider) {
    this.module = module;
    this.episodesCacheProvider = episodesCacheProvider;
  }

  @Override
  public DownloadsCache get() {
    // Whether this DownloadsCache sees the same EpisodesCache as other users depends on the
    // provider passed in, since get() is called on that provider each time.
    return downloadsCache(module, episodesCacheProvider.get());
  }

  public static CacheModule_DownloadsCacheFactory create(CacheModule module,
      Provider<EpisodesCache> episodesCacheProvider) {
    return new CacheModule_DownloadsCacheFactory(module, episodesCacheProvider);
  }

  public static DownloadsCache downloadsCache(CacheModule instance, EpisodesCache episodesCache) {
    return Preconditions.checkNotNull(instance.downloadsCache(episodesCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
