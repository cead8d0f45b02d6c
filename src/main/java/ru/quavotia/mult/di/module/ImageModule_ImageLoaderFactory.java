package ru.quavotia.mult.di.module;

import android.widget.ImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.image.IImageLoader;
import ru.quavotia.mult.ui.ActivityHolder;

/**
 * Bound as IImageLoader<ImageView>, so consumers must request exactly that parameterised type. A
 * raw IImageLoader or another type argument does not match this binding.
 */
public final class ImageModule_ImageLoaderFactory implements Factory<IImageLoader<ImageView>> {
  private final ImageModule module;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  public ImageModule_ImageLoaderFactory(ImageModule module,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.networkStatusProvider = networkStatusProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public IImageLoader<ImageView> get() {
    // NetworkStatus is resolved before ActivityHolder, in argument order, and both are resolved on
    // every get(). An exception from the first skips the second and the module call.
    return imageLoader(module, networkStatusProvider.get(), activityHolderProvider.get());
  }

  public static ImageModule_ImageLoaderFactory create(ImageModule module,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new ImageModule_ImageLoaderFactory(module, networkStatusProvider, activityHolderProvider);
  }

  /**
   * Takes already-resolved dependencies. A null loader from imageLoader() throws
   * NullPointerException rather than reaching views.
   */
  public static IImageLoader<ImageView> imageLoader(ImageModule instance,
      NetworkStatus networkStatus, ActivityHolder activityHolder) {
    return Preconditions.checkNotNull(instance.imageLoader(networkStatus, activityHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
