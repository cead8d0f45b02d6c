/*
 * Supplies the GsonConverterFactory for injection by passing a Gson from its provider to
 * ApiModule.gsonConverterFactory. get resolves the Gson on every call, and the static method
 * rejects a null result.
 */
package ru.quavotia.mult.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ApiModule_GsonConverterFactoryFactory(ApiModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson provider is asked each time, so the converter uses whatever Gson that provider
    // returns at that moment.
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static ApiModule_GsonConverterFactoryFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_GsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory gsonConverterFactory(ApiModule instance, Gson gson) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.gsonConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
