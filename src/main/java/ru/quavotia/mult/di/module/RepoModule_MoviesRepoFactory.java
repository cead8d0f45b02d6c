/*
 * Produces a MoviesRepo from a RepoModule and three providers: network status, data source and
 * movies cache. Nothing is resolved at construction. get() reads each provider and forwards the
 * values to the static moviesRepo method, which invokes the module and refuses a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.MoviesCache;
import ru.quavotia.mult.model.repo.MoviesRepo;

public final class RepoModule_MoviesRepoFactory implements Factory<MoviesRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<MoviesCache> cacheProvider;

  public RepoModule_MoviesRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MoviesCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MoviesRepo get() {
    // Providers are read in argument order (network status, data source, cache) on every call.
    return moviesRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_MoviesRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MoviesCache> cacheProvider) {
    return new RepoModule_MoviesRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Usable directly when the three dependencies are already available.
   */
  public static MoviesRepo moviesRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, MoviesCache cache) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.moviesRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
