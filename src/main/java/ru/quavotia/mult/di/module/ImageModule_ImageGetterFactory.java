/*
 * Builds an ImageGetter through ImageModule.imageGetter() and passes it the App obtained from a
 * Provider. get() resolves that provider on every call and forwards the result with the module.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.image.ImageGetter;

public final class ImageModule_ImageGetterFactory implements Factory<ImageGetter> {
  private final ImageModule module;

  /**
   * Only the Provider is stored; the App is fetched lazily inside get().
   */
  private final Provider<App> appProvider;

  public ImageModule_ImageGetterFactory(ImageModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageGetter get() {
    return imageGetter(module, appProvider.get());
  }

  public static ImageModule_ImageGetterFactory create(ImageModule module,
      Provider<App> appProvider) {
    return new ImageModule_ImageGetterFactory(module, appProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ImageGetter imageGetter(ImageModule instance, App app) {
    return Preconditions.checkNotNull(instance.imageGetter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
