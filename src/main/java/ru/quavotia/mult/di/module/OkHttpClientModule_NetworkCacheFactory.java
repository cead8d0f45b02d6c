/*
 * Produces an INetworkCache from an okhttp3 Cache by handing the Cache, resolved from
 * cacheProvider, to OkHttpClientModule.networkCache and refusing a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

import ru.quavotia.mult.model.cache.INetworkCache;

public final class OkHttpClientModule_NetworkCacheFactory implements Factory<INetworkCache> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  public OkHttpClientModule_NetworkCacheFactory(OkHttpClientModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public INetworkCache get() {
    // The Cache is fetched from its provider on each call; the factory keeps neither the Cache nor
    // the INetworkCache.
    return networkCache(module, cacheProvider.get());
  }

  public static OkHttpClientModule_NetworkCacheFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientModule_NetworkCacheFactory(module, cacheProvider);
  }

  /**
   * Static entry point needing no factory; a null from the module throws NullPointerException with
   * this message.
   */
  public static INetworkCache networkCache(OkHttpClientModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.networkCache(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
