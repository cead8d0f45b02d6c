/*
 * Builds an INetworkCache from an okhttp3 Cache. get() fetches the Cache from its provider, passes
 * it to the module's networkCache method and rejects a null result.
 */
package ru.quavotia.mult.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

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
    // The Cache is requested from its provider on every get(), so this factory keeps no reference
    // of its own between calls.
    return networkCache(module, cacheProvider.get());
  }

  public static OkHttpClientModule_NetworkCacheFactory create(OkHttpClientModule module,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientModule_NetworkCacheFactory(module, cacheProvider);
  }

  public static INetworkCache networkCache(OkHttpClientModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.networkCache(cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
