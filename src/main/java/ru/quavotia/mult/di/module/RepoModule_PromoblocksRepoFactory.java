/*
 * Produces a PromoRepo, although the module method and static helper are named promoblocksRepo.
 * Inputs are network status, data source and a PromoblocksCache. get() resolves the three
 * providers when called and passes them through promoblocksRepo to the module, which must not
 * return null.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.PromoblocksCache;
import ru.quavotia.mult.model.repo.PromoRepo;

public final class RepoModule_PromoblocksRepoFactory implements Factory<PromoRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<PromoblocksCache> cacheProvider;

  public RepoModule_PromoblocksRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<PromoblocksCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PromoRepo get() {
    // Providers are read left to right on each call, and the results go straight to the static
    // helper.
    return promoblocksRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_PromoblocksRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<PromoblocksCache> cacheProvider) {
    return new RepoModule_PromoblocksRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Returns the PromoRepo type even though the name says promoblocks. Callers with concrete values
   * can skip the providers.
   */
  public static PromoRepo promoblocksRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, PromoblocksCache cache) {
    // A null from the module method surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.promoblocksRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
