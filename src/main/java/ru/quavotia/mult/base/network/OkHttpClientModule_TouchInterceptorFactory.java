/*
 * Supplies the TouchInterceptor. Each get() takes no dependencies and calls the module's
 * touchInterceptor() again, returning whatever that method gives on that call.
 */
package ru.quavotia.mult.base.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.base.network.interceptor.TouchInterceptor;

public final class OkHttpClientModule_TouchInterceptorFactory implements Factory<TouchInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_TouchInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public TouchInterceptor get() {
    return touchInterceptor(module);
  }

  public static OkHttpClientModule_TouchInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_TouchInterceptorFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below, so nothing
   * receives a null interceptor.
   */
  public static TouchInterceptor touchInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.touchInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
