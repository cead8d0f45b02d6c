/*
 * Supplies a java.io.File for the HTTP cache, computed by CacheModule.httpCacheFile(app) from the
 * App resolved through its provider. The static helper turns a null File into a
 * NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class CacheModule_HttpCacheFileFactory implements Factory<File> {
  private final CacheModule module;

  private final Provider<App> appProvider;

  public CacheModule_HttpCacheFileFactory(CacheModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public File get() {
    // Each get() resolves the App and calls the module anew, and no File is kept in this factory.
    return httpCacheFile(module, appProvider.get());
  }

  public static CacheModule_HttpCacheFileFactory create(CacheModule module,
      Provider<App> appProvider) {
    return new CacheModule_HttpCacheFileFactory(module, appProvider);
  }

  public static File httpCacheFile(CacheModule instance, App app) {
    return Preconditions.checkNotNull(instance.httpCacheFile(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
