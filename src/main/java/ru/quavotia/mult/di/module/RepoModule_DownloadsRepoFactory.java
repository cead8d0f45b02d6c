/*
 * Supplies the downloads repository by taking network status, the data source and the downloads
 * cache from their providers and passing them to the module's downloadsRepo method. The providers
 * are stored at construction and resolved once each, in parameter order, on every get call. The
 * static downloadsRepo method holds the module call and its null check.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.DownloadsCache;
import ru.quavotia.mult.model.repo.DownloadsRepo;

public final class RepoModule_DownloadsRepoFactory implements Factory<DownloadsRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<DownloadsCache> cacheProvider;

  public RepoModule_DownloadsRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<DownloadsCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadsRepo get() {
    // If any provider throws, the later ones are not asked and the module is not called.
    return downloadsRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_DownloadsRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<DownloadsCache> cacheProvider) {
    return new RepoModule_DownloadsRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  public static DownloadsRepo downloadsRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, DownloadsCache cache) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.downloadsRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
