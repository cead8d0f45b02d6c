/*
 * Produces a StreamsPageRepo from network status, data source and a streams-page cache. get()
 * resolves the three providers only when it runs and forwards them to the static streamsPageRepo
 * method. That method calls the RepoModule and converts a null return into an exception. create()
 * and the constructor store references only.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.api.IDataSource;
import ru.quavotia.mult.model.cache.StreamsPageCache;
import ru.quavotia.mult.model.repo.StreamsPageRepo;

public final class RepoModule_StreamsPageRepoFactory implements Factory<StreamsPageRepo> {
  private final RepoModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<IDataSource> apiProvider;

  private final Provider<StreamsPageCache> cacheProvider;

  public RepoModule_StreamsPageRepoFactory(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<StreamsPageCache> cacheProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StreamsPageRepo get() {
    // Each call queries all three providers again, in argument order.
    return streamsPageRepo(module, networkStatusProvider.get(), apiProvider.get(), cacheProvider.get());
  }

  public static RepoModule_StreamsPageRepoFactory create(RepoModule module,
      Provider<NetworkStatus> networkStatusProvider, Provider<IDataSource> apiProvider,
      Provider<StreamsPageCache> cacheProvider) {
    return new RepoModule_StreamsPageRepoFactory(module, networkStatusProvider, apiProvider, cacheProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies.
   */
  public static StreamsPageRepo streamsPageRepo(RepoModule instance, NetworkStatus networkStatus,
      IDataSource api, StreamsPageCache cache) {
    // checkNotNull throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.streamsPageRepo(networkStatus, api, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
