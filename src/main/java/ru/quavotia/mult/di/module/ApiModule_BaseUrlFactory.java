/*
 * Supplies the base URL string for injection from ApiModule.baseUrl, which takes no dependencies,
 * and it refuses a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_BaseUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_BaseUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return baseUrl(module);
  }

  public static ApiModule_BaseUrlFactory create(ApiModule module) {
    return new ApiModule_BaseUrlFactory(module);
  }

  public static String baseUrl(ApiModule instance) {
    // A null URL from the module throws NullPointerException here, so an injected base URL is
    // never null.
    return Preconditions.checkNotNull(instance.baseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
