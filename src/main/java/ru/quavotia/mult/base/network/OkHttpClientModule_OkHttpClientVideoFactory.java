/*
 * Assembles a second OkHttpClient through the module's okHttpClientVideo method from a cookie set,
 * a user agent, a touch interceptor and an Android context. Unlike the okHttpClient factory, it
 * takes no logging interceptor and no Cache. get() resolves the four providers, passes their
 * values on and throws if the module returns null.
 */
package ru.quavotia.mult.base.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;

public final class OkHttpClientModule_OkHttpClientVideoFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Set<String>> cookiesSetProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<TouchInterceptor> touchInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The cookie set comes before the user agent here, matching okHttpClientVideo's parameter order.
   * Keep the two in step when changing either one.
   */
  public OkHttpClientModule_OkHttpClientVideoFactory(OkHttpClientModule module,
      Provider<Set<String>> cookiesSetProvider, Provider<String> userAgentProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.cookiesSetProvider = cookiesSetProvider;
    this.userAgentProvider = userAgentProvider;
    this.touchInterceptorProvider = touchInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory caches nothing, so each call asks every provider again and runs
    // okHttpClientVideo anew.
    return okHttpClientVideo(module, cookiesSetProvider.get(), userAgentProvider.get(), touchInterceptorProvider.get(), contextProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientVideoFactory create(OkHttpClientModule module,
      Provider<Set<String>> cookiesSetProvider, Provider<String> userAgentProvider,
      Provider<TouchInterceptor> touchInterceptorProvider, Provider<Context> contextProvider) {
    return new OkHttpClientModule_OkHttpClientVideoFactory(module, cookiesSetProvider, userAgentProvider, touchInterceptorProvider, contextProvider);
  }

  public static OkHttpClient okHttpClientVideo(OkHttpClientModule instance, Set<String> cookiesSet,
      String userAgent, TouchInterceptor touchInterceptor, Context context) {
    return Preconditions.checkNotNull(instance.okHttpClientVideo(cookiesSet, userAgent, touchInterceptor, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
