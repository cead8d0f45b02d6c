/*
 * Produces a TagsRepo from network status, data source and tags cache. get() resolves the
 * providers and passes them to the static tagsRepo method. That method invokes the module and
 * refuses a null result. The constructor and create() only keep the module and the three
 * providers.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.TagsCache;
import ru.quavotia.mult.model.repo.TagsRepo;

public final class RepoModule_TagsRepoFactory implements Factory<TagsRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<TagsCache> cacheProvider;

  public RepoModule_TagsRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<TagsCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TagsRepo get() {
    // Provider values are taken fresh on every call, left to right.
    return tagsRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_TagsRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<TagsCache> cacheProvider) {
    return new RepoModule_TagsRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Can be called with concrete values, bypassing the providers.
   */
  public static TagsRepo tagsRepo(RepoModule instance, NetworkStatus networkStatus, IDataSource api,
      TagsCache cache) {
    // Converts a null module result into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tagsRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
