/*
 * Produces a LocalizationRepo for the dependency graph, given a RepoModule and providers for
 * network status, data source, localization cache, vendor and system info. Each get() reads all
 * five providers once and passes the values, with the held module, to the static localizationRepo
 * method. That method calls the module and rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.system.ISystemInfo;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.LocalizationCache;
import ru.quavotia.mult.model.repo.LocalizationRepo;

/**
 * Supplies LocalizationRepo by delegating to RepoModule.localizationRepo. Only providers are held,
 * so the five dependencies are resolved when get() runs, not at construction.
 */
public final class RepoModule_LocalizationRepoFactory implements Factory<LocalizationRepo> {
  /**
   * The module whose localizationRepo method builds the repo. The factory adds no logic of its own
   * beyond the null check.
   */
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<LocalizationCache> cacheProvider;

  private final Provider<Vendor> vendorProvider;

  private final Provider<ISystemInfo> systemInfoProvider;

  public RepoModule_LocalizationRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<LocalizationCache> cacheProvider, Provider<Vendor> vendorProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.vendorProvider = vendorProvider;
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override
  public LocalizationRepo get() {
    // Java evaluates the arguments left to right, so the providers are read in the order network
    // status, data source, cache, vendor, system info. A second get() reads all five again rather
    // than reusing earlier values.
    return localizationRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get(), vendorProvider.get(), systemInfoProvider.get());
  }

  public static RepoModule_LocalizationRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<LocalizationCache> cacheProvider, Provider<Vendor> vendorProvider,
      Provider<ISystemInfo> systemInfoProvider) {
    return new RepoModule_LocalizationRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider, vendorProvider, systemInfoProvider);
  }

  /**
   * Static so that a caller already holding the five values can build the repo without any
   * providers.
   */
  public static LocalizationRepo localizationRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, LocalizationCache cache, Vendor vendor, ISystemInfo systemInfo) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so a caller of get() never receives null.
    return Preconditions.checkNotNull(instance.localizationRepo(networkStatus, api, cache, vendor, systemInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
