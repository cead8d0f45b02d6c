/*
 * Supplies the about repository by collecting network status, the data source, the about cache,
 * two strings and the vendor object from their providers. It passes them to the module's aboutRepo
 * method. Nothing is resolved at construction; each get asks the six providers once, in order, and
 * the static aboutRepo method does the module call and its null check.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.base.system.Vendor;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.AboutCache;
import ru.quavotia.mult.model.repo.AboutRepo;

public final class RepoModule_AboutRepoFactory implements Factory<AboutRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<AboutCache> cacheProvider;

  /**
   * Its value becomes the crashLogPath argument of aboutRepo.
   */
  private final Provider<String> logPathProvider;

  /**
   * Its value becomes the appLogPath argument of aboutRepo.
   */
  private final Provider<String> logFilenameProvider;

  private final Provider<Vendor> vendorProvider;

  public RepoModule_AboutRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<AboutCache> cacheProvider, Provider<String> logPathProvider,
      Provider<String> logFilenameProvider, Provider<Vendor> vendorProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.logPathProvider = logPathProvider;
    this.logFilenameProvider = logFilenameProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public AboutRepo get() {
    // The two String providers sit side by side and share a type, so swapping them here would
    // still compile but hand each path to the wrong parameter; the order must follow the aboutRepo
    // signature.
    return aboutRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get(), logPathProvider.get(), logFilenameProvider.get(), vendorProvider.get());
  }

  public static RepoModule_AboutRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<AboutCache> cacheProvider, Provider<String> logPathProvider,
      Provider<String> logFilenameProvider, Provider<Vendor> vendorProvider) {
    return new RepoModule_AboutRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider, logPathProvider, logFilenameProvider, vendorProvider);
  }

  public static AboutRepo aboutRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, AboutCache cache, String crashLogPath, String appLogPath, Vendor vendor) {
    // A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.aboutRepo(networkStatus, api, cache, crashLogPath, appLogPath, vendor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
