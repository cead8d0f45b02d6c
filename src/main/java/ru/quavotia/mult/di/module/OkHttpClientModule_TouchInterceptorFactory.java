/*
 * Supplies a TouchInterceptor from OkHttpClientModule.touchInterceptor() and rejects null; both
 * OkHttpClient factories in this package take a Provider<TouchInterceptor>.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.model.api.TouchInterceptor;

public final class OkHttpClientModule_TouchInterceptorFactory implements Factory<TouchInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_TouchInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public TouchInterceptor get() {
    // Keeps no interceptor, so each get() asks the module again.
    return touchInterceptor(module);
  }

  public static OkHttpClientModule_TouchInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_TouchInterceptorFactory(module);
  }

  /**
   * Callable without a factory instance; a null return throws NullPointerException with the
   * message shown.
   */
  public static TouchInterceptor touchInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(instance.touchInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
