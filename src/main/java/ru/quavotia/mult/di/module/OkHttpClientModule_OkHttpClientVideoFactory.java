/*
 * Builds a second OkHttpClient by passing a cookie string set, a user agent and a
 * TouchInterceptor, each from its provider, to OkHttpClientModule.okHttpClientVideo and refusing
 * null. It takes no logging interceptor and no Cache, and it yields the same OkHttpClient type as
 * the main client factory.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.model.api.TouchInterceptor;

public final class OkHttpClientModule_OkHttpClientVideoFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  /**
   * The cookie set precedes the user agent throughout this class, the reverse of the main client
   * factory; since their types differ, a swap fails to compile.
   */
  private final Provider<Set<String>> cookiesSetProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<TouchInterceptor> touchInterceptorProvider;

  public OkHttpClientModule_OkHttpClientVideoFactory(OkHttpClientModule module,
      Provider<Set<String>> cookiesSetProvider, Provider<String> userAgentProvider,
      Provider<TouchInterceptor> touchInterceptorProvider) {
    this.module = module;
    this.cookiesSetProvider = cookiesSetProvider;
    this.userAgentProvider = userAgentProvider;
    this.touchInterceptorProvider = touchInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Three values are fetched in this order on every get(); a throwing provider stops the module
    // call, and no client is stored.
    return okHttpClientVideo(module, cookiesSetProvider.get(), userAgentProvider.get(), touchInterceptorProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientVideoFactory create(OkHttpClientModule module,
      Provider<Set<String>> cookiesSetProvider, Provider<String> userAgentProvider,
      Provider<TouchInterceptor> touchInterceptorProvider) {
    return new OkHttpClientModule_OkHttpClientVideoFactory(module, cookiesSetProvider, userAgentProvider, touchInterceptorProvider);
  }

  /**
   * Static form needing no factory; a null from the module throws NullPointerException with this
   * message.
   */
  public static OkHttpClient okHttpClientVideo(OkHttpClientModule instance, Set<String> cookiesSet,
      String userAgent, TouchInterceptor touchInterceptor) {
    return Preconditions.checkNotNull(instance.okHttpClientVideo(cookiesSet, userAgent, touchInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
