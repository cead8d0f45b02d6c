/*
 * Builds an IImageLoader for ImageView through ImageModule.imageLoader() from an ActivityHolder
 * and OfflineImages, each drawn from a Provider. get() resolves both and passes them, with the
 * module, to the static helper, which rejects a null result. OfflineImages is also an input of the
 * DownloadsManager factory in this package.
 */
package ru.quavotia.mult.di.module;

import android.widget.ImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.OfflineImages;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.ui.ActivityHolder;

/**
 * The product type is parameterised by ImageView, so the binding key is IImageLoader<ImageView>,
 * not the raw interface.
 */
public final class ImageModule_ImageLoaderFactory implements Factory<IImageLoader<ImageView>> {
  private final ImageModule module;

  private final Provider<ActivityHolder> activityHolderProvider;

  private final Provider<OfflineImages> offlineImagesProvider;

  public ImageModule_ImageLoaderFactory(ImageModule module,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<OfflineImages> offlineImagesProvider) {
    this.module = module;
    this.activityHolderProvider = activityHolderProvider;
    this.offlineImagesProvider = offlineImagesProvider;
  }

  @Override
  public IImageLoader<ImageView> get() {
    // ActivityHolder is resolved before OfflineImages, in argument order, and both are resolved on
    // every get(). An exception from the first skips the second and the module call.
    return imageLoader(module, activityHolderProvider.get(), offlineImagesProvider.get());
  }

  public static ImageModule_ImageLoaderFactory create(ImageModule module,
      Provider<ActivityHolder> activityHolderProvider,
      Provider<OfflineImages> offlineImagesProvider) {
    return new ImageModule_ImageLoaderFactory(module, activityHolderProvider, offlineImagesProvider);
  }

  /**
   * Static and public so instances can be passed in directly; a null from the module throws
   * NullPointerException.
   */
  public static IImageLoader<ImageView> imageLoader(ImageModule instance,
      ActivityHolder activityHolder, OfflineImages offlineImages) {
    return Preconditions.checkNotNull(instance.imageLoader(activityHolder, offlineImages), "Cannot return null from a non-@Nullable @Provides method");
  }
}
