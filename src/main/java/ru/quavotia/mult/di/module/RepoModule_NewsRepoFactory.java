/*
 * Produces a NewsRepo from network status, data source and news cache. get() resolves the three
 * providers at call time and hands them to the static newsRepo method. That method delegates to
 * the RepoModule instance and guards against a null return. Construction and create() only store
 * the module and providers.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.NewsCache;
import ru.quavotia.mult.model.repo.NewsRepo;

public final class RepoModule_NewsRepoFactory implements Factory<NewsRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<NewsCache> cacheProvider;

  public RepoModule_NewsRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<NewsCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NewsRepo get() {
    // Each call reads every provider again, in the order the arguments are written.
    return newsRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_NewsRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<NewsCache> cacheProvider) {
    return new RepoModule_NewsRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Takes plain values rather than providers, so it works without the factory.
   */
  public static NewsRepo newsRepo(RepoModule instance, NetworkStatus networkStatus, IDataSource api,
      NewsCache cache) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.newsRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
