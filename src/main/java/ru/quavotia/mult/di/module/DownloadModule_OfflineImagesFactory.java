/*
 * Supplies OfflineImages to Dagger. Each get takes the App from appProvider at that moment and
 * asks DownloadModule.offlineImages for the object. Nothing is cached here, so every get calls the
 * module again.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.image.OfflineImages;

public final class DownloadModule_OfflineImagesFactory implements Factory<OfflineImages> {
  private final DownloadModule module;

  private final Provider<App> appProvider;

  public DownloadModule_OfflineImagesFactory(DownloadModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OfflineImages get() {
    return offlineImages(module, appProvider.get());
  }

  public static DownloadModule_OfflineImagesFactory create(DownloadModule module,
      Provider<App> appProvider) {
    return new DownloadModule_OfflineImagesFactory(module, appProvider);
  }

  public static OfflineImages offlineImages(DownloadModule instance, App app) {
    // checkNotNull rejects a null result from the module with this message instead of handing null
    // on.
    return Preconditions.checkNotNull(instance.offlineImages(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
