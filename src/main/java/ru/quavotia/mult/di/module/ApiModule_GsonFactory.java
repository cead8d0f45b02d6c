/*
 * Supplies the Gson instance for injection from ApiModule.gson, which takes no dependencies, and
 * it refuses a null result.
 */
package ru.quavotia.mult.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_GsonFactory implements Factory<Gson> {
  private final ApiModule module;

  public ApiModule_GsonFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static ApiModule_GsonFactory create(ApiModule module) {
    return new ApiModule_GsonFactory(module);
  }

  public static Gson gson(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.gson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
