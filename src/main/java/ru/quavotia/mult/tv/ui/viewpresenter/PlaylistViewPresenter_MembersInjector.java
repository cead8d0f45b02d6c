/*
 * Fills a PlaylistViewPresenter's imageLoader from a stored Provider. Building the injector
 * fetches nothing. Each injectMembers call asks the provider once and assigns the value through
 * the static injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.viewpresenter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class PlaylistViewPresenter_MembersInjector implements MembersInjector<PlaylistViewPresenter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public PlaylistViewPresenter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PlaylistViewPresenter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new PlaylistViewPresenter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PlaylistViewPresenter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Usable without a provider to set the loader by hand. The value, null included, is stored
   * unchecked.
   */
  public static void injectImageLoader(PlaylistViewPresenter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
