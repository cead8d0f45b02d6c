/*
 * Assembles the main OkHttpClient. get() resolves six dependencies from their providers (user
 * agent, cookie set, logging interceptor, touch interceptor, cache and Android context) and passes
 * them with the module to its okHttpClient method. The module method builds the client; this class
 * only gathers the arguments in a fixed order and rejects a null result. Each get() resolves every
 * dependency and calls the module again, so this class holds no client of its own.
 */
package ru.quavotia.mult.base.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;
import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<String> userAgentProvider;

  private final Provider<Set<String>> cookiesSetProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TouchInterceptor> touchInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor parameters and fields line up one to one with the module method's parameters.
   * The user agent comes before the cookie set here, which is the reverse of the order in the
   * video client factory.
   */
  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module,
      Provider<String> userAgentProvider, Provider<Set<String>> cookiesSetProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.cookiesSetProvider = cookiesSetProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.touchInterceptorProvider = touchInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, userAgentProvider.get(), cookiesSetProvider.get(), httpLoggingInterceptorProvider.get(), touchInterceptorProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module,
      Provider<String> userAgentProvider, Provider<Set<String>> cookiesSetProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_OkHttpClientFactory(module, userAgentProvider, cookiesSetProvider, httpLoggingInterceptorProvider, touchInterceptorProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient okHttpClient(OkHttpClientModule instance, String userAgent,
      Set<String> cookiesSet, HttpLoggingInterceptor httpLoggingInterceptor,
      TouchInterceptor touchInterceptor, Cache cache, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to anything that depends on the client.
    return Preconditions.checkNotNull(instance.okHttpClient(userAgent, cookiesSet, httpLoggingInterceptor, touchInterceptor, cache, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
