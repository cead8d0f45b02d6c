/*
 * Produces a ThemesRepo from network status, data source and themes cache. get() reads the three
 * providers at call time and hands their values to the static themesRepo method, which calls the
 * module and guards the result against null. Nothing is resolved when the factory is created.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.ThemesCache;
import ru.quavotia.mult.model.repo.ThemesRepo;

public final class RepoModule_ThemesRepoFactory implements Factory<ThemesRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<ThemesCache> cacheProvider;

  public RepoModule_ThemesRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<ThemesCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ThemesRepo get() {
    // Reads all three providers again on each call, in argument order.
    return themesRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_ThemesRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<ThemesCache> cacheProvider) {
    return new RepoModule_ThemesRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Lets a caller with concrete dependencies build the repo without providers.
   */
  public static ThemesRepo themesRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, ThemesCache cache) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.themesRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
