/*
 * Builds a PurchasesRepo for Dagger from a NetworkStatus, an IDataSource, a PurchasesCache and a
 * Vendor. get() resolves each provider and forwards the results, with the RepoModule, to the
 * static purchasesRepo method. That method delegates to RepoModule.purchasesRepo and rejects a
 * null result. The factory keeps only the module and its providers, so each get() call runs the
 * module method again.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.common.NetworkStatus;
import ru.quavotia.mult.common.Vendor;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.PurchasesCache;
import ru.quavotia.mult.model.repo.PurchasesRepo;

public final class RepoModule_PurchasesRepoFactory implements Factory<PurchasesRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<PurchasesCache> cacheProvider;

  private final Provider<Vendor> vendorProvider;

  public RepoModule_PurchasesRepoFactory(
      RepoModule module,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IDataSource> apiProvider,
      Provider<PurchasesCache> cacheProvider,
      Provider<Vendor> vendorProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.vendorProvider = vendorProvider;
  }

  @Override
  public PurchasesRepo get() {
    // Java evaluates these arguments left to right, so if a provider throws, no later provider is
    // asked and no repo is built.
    return purchasesRepo(
        module,
        networkStatusProvider.get(),
        apiProvider.get(),
        cacheProvider.get(),
        vendorProvider.get());
  }

  public static RepoModule_PurchasesRepoFactory create(
      RepoModule module,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<IDataSource> apiProvider,
      Provider<PurchasesCache> cacheProvider,
      Provider<Vendor> vendorProvider) {
    return new RepoModule_PurchasesRepoFactory(
        module, networkStatusProvider, apiProvider, cacheProvider, vendorProvider);
  }

  public static PurchasesRepo purchasesRepo(
      RepoModule instance,
      NetworkStatus networkStatus,
      IDataSource api,
      PurchasesCache cache,
      Vendor vendor) {
    // A null repo from the module fails here with NullPointerException instead of reaching
    // whatever asked for the PurchasesRepo.
    return Preconditions.checkNotNull(
        instance.purchasesRepo(networkStatus, api, cache, vendor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
