/*
 * Sets a ThemeViewPresenter's imageLoader from a stored Provider. The provider is asked only when
 * injectMembers runs, once per call, and the result is assigned through injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class ThemeViewPresenter_MembersInjector implements MembersInjector<ThemeViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public ThemeViewPresenter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ThemeViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new ThemeViewPresenter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ThemeViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field write that can be used without a provider. A null instance throws
   * NullPointerException.
   */
  public static void injectImageLoader(ThemeViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
