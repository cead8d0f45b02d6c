/*
 * Builds an OkHttpClient from a user agent string, a cookie string set, a logging interceptor, a
 * TouchInterceptor and an okhttp3 Cache, all resolved through providers, by passing them to
 * OkHttpClientModule.okHttpClient. get() fetches the five values and the static okHttpClient
 * method makes the module call and rejects null. Unlike the video client factory, it also takes
 * the logging interceptor and the cache.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import ru.quavotia.mult.model.api.HttpLoggingInterceptor;
import ru.quavotia.mult.model.api.TouchInterceptor;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * A bare Provider<String>; nothing in the type sets this string apart from any other, so which
   * string it carries is fixed only by what is passed to the constructor or create.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<Set<String>> cookiesSetProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TouchInterceptor> touchInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module,
      Provider<String> userAgentProvider, Provider<Set<String>> cookiesSetProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.cookiesSetProvider = cookiesSetProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.touchInterceptorProvider = touchInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The five values are fetched in parameter order on each call; one that throws stops the rest,
    // and the factory keeps no client between calls.
    return okHttpClient(module, userAgentProvider.get(), cookiesSetProvider.get(), httpLoggingInterceptorProvider.get(), touchInterceptorProvider.get(), cacheProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module,
      Provider<String> userAgentProvider, Provider<Set<String>> cookiesSetProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Cache> cacheProvider) {
    // Forwards its arguments to the constructor in the same order.
    return new OkHttpClientModule_OkHttpClientFactory(module, userAgentProvider, cookiesSetProvider, httpLoggingInterceptorProvider, touchInterceptorProvider, cacheProvider);
  }

  /**
   * User agent comes before the cookie set here, the reverse of okHttpClientVideo; a null client
   * from the module throws NullPointerException with the message shown.
   */
  public static OkHttpClient okHttpClient(OkHttpClientModule instance, String userAgent,
      Set<String> cookiesSet, HttpLoggingInterceptor httpLoggingInterceptor,
      TouchInterceptor touchInterceptor, Cache cache) {
    return Preconditions.checkNotNull(instance.okHttpClient(userAgent, cookiesSet, httpLoggingInterceptor, touchInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
