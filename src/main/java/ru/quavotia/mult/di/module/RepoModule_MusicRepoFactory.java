/*
 * Produces a MusicRepo: get() takes one value each from the network-status, data-source and
 * music-cache providers and passes them with the module to the static musicRepo method. That
 * method calls the module's musicRepo and throws if it returns null. create() is equivalent to the
 * constructor and resolves nothing.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.MusicCache;
import ru.quavotia.mult.model.repo.MusicRepo;

public final class RepoModule_MusicRepoFactory implements Factory<MusicRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<MusicCache> cacheProvider;

  public RepoModule_MusicRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MusicCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MusicRepo get() {
    // All three providers are queried again on each call, left to right.
    return musicRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_MusicRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MusicCache> cacheProvider) {
    return new RepoModule_MusicRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Callers holding concrete dependencies can use this instead of going through providers.
   */
  public static MusicRepo musicRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, MusicCache cache) {
    // A null result from the module is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.musicRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
