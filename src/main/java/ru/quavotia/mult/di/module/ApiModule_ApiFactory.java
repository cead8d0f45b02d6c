/*
 * Supplies the IDataSource for injection by handing a Retrofit instance from its provider to
 * ApiModule.api. The static api method performs the call and rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.quavotia.mult.model.api.IDataSource;

public final class ApiModule_ApiFactory implements Factory<IDataSource> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDataSource get() {
    // The Retrofit provider is resolved on each call. Whether that yields a new Retrofit depends
    // on the provider, not on this factory.
    return api(module, retrofitProvider.get());
  }

  public static ApiModule_ApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ApiFactory(module, retrofitProvider);
  }

  public static IDataSource api(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.api(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
