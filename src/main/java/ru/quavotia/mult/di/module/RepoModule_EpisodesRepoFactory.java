/*
 * Supplies the episodes repository by taking network status, the data source and the episodes
 * cache from their providers and passing them to the module's episodesRepo method. The providers
 * are kept from construction and resolved once each on every get call. The static episodesRepo
 * method holds the module call and its null check for get and direct callers alike.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.EpisodesCache;
import ru.quavotia.mult.model.repo.EpisodesRepo;

public final class RepoModule_EpisodesRepoFactory implements Factory<EpisodesRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<EpisodesCache> cacheProvider;

  public RepoModule_EpisodesRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<EpisodesCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EpisodesRepo get() {
    // Resolution order is network status, data source, then cache, matching the episodesRepo
    // parameters.
    return episodesRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_EpisodesRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<EpisodesCache> cacheProvider) {
    return new RepoModule_EpisodesRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  public static EpisodesRepo episodesRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, EpisodesCache cache) {
    // A null result throws NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNull(instance.episodesRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
