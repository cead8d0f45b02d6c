/*
 * Supplies the ApiBuilder for injection by calling AnalyticsModule's counterpart,
 * ApiModule.apiBuilder, which takes no dependencies, and it refuses a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quavotia.mult.base.network.ApiBuilder;

public final class ApiModule_ApiBuilderFactory implements Factory<ApiBuilder> {
  private final ApiModule module;

  public ApiModule_ApiBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ApiBuilder get() {
    // Calls the module on every get, because this factory stores no result.
    return apiBuilder(module);
  }

  public static ApiModule_ApiBuilderFactory create(ApiModule module) {
    return new ApiModule_ApiBuilderFactory(module);
  }

  public static ApiBuilder apiBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(instance.apiBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
