/*
 * Assigns a PromoViewPresenter's imageLoader using a Provider held by this injector. create and
 * the constructor only store it. injectMembers fetches one value per call and passes it to
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class PromoViewPresenter_MembersInjector implements MembersInjector<PromoViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public PromoViewPresenter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PromoViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new PromoViewPresenter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PromoViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the presenter must expose it to this package. No null check is
   * made.
   */
  public static void injectImageLoader(PromoViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
