/*
 * Supplies a File by passing the App from contextProvider to OkHttpClientModule.file and rejecting
 * a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import ru.quavotia.mult.App;

public final class OkHttpClientModule_FileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  private final Provider<App> contextProvider;

  public OkHttpClientModule_FileFactory(OkHttpClientModule module,
      Provider<App> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The App is resolved on every get(), so the File is produced again each time rather than
    // stored in this factory.
    return file(module, contextProvider.get());
  }

  public static OkHttpClientModule_FileFactory create(OkHttpClientModule module,
      Provider<App> contextProvider) {
    return new OkHttpClientModule_FileFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; a null File from the module throws NullPointerException
   * carrying the message shown.
   */
  public static File file(OkHttpClientModule instance, App context) {
    return Preconditions.checkNotNull(instance.file(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
