/*
 * Lets Dagger fill TutorialFragment's imageLoader: injectMembers takes a value from the stored
 * provider and passes it to the static injectImageLoader, which callers can also use directly.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  /**
   * Queried on each injectMembers call, not at construction.
   */
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public TutorialFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new TutorialFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TutorialFragment instance, IImageLoader<ImageView> imageLoader) {
    // Assigns the field directly, so imageLoader must be visible to this package.
    instance.imageLoader = imageLoader;
  }
}
