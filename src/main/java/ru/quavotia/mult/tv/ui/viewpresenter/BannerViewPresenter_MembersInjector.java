/*
 * Fills a BannerViewPresenter's imageLoader field from a stored Provider. The constructor and
 * create just keep the provider. Each injectMembers call fetches a loader and assigns it through
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class BannerViewPresenter_MembersInjector implements MembersInjector<BannerViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public BannerViewPresenter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BannerViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new BannerViewPresenter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BannerViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so BannerViewPresenter must expose it to this package. Null is
   * stored as given.
   */
  public static void injectImageLoader(BannerViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
