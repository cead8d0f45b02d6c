/*
 * Produces a MainPageRepo from a RepoModule plus four providers: network status, data source, a
 * main-page cache and a movies cache. The constructor and create() only store references, and
 * get() resolves each provider when it runs. The static mainPageRepo method does the module call
 * and null check, so it can also be used with ready-made values.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.MainPageCache;
import ru.quavotia.mult.model.cache.MoviesCache;
import ru.quavotia.mult.model.repo.MainPageRepo;

public final class RepoModule_MainPageRepoFactory implements Factory<MainPageRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<MainPageCache> cacheProvider;

  /**
   * A second cache, separate from cacheProvider. The two are passed in the order main-page cache,
   * then movies cache, matching the module method's parameters.
   */
  private final Provider<MoviesCache> moviesCacheProvider;

  public RepoModule_MainPageRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MainPageCache> cacheProvider, Provider<MoviesCache> moviesCacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.moviesCacheProvider = moviesCacheProvider;
  }

  @Override
  public MainPageRepo get() {
    // Each call resolves all four providers afresh and delegates to mainPageRepo, so one factory
    // can be asked repeatedly.
    return mainPageRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get(), moviesCacheProvider.get());
  }

  public static RepoModule_MainPageRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<MainPageCache> cacheProvider, Provider<MoviesCache> moviesCacheProvider) {
    return new RepoModule_MainPageRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider, moviesCacheProvider);
  }

  public static MainPageRepo mainPageRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, MainPageCache cache, MoviesCache moviesCache) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null repo.
    return Preconditions.checkNotNull(instance.mainPageRepo(networkStatus, api, cache, moviesCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
