/*
 * Lets Dagger set TutorialPageFragment's imageLoader: create and the constructor only store the
 * provider, and each injectMembers call gets a value from it and writes it through
 * injectImageLoader.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class TutorialPageFragment_MembersInjector implements MembersInjector<TutorialPageFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public TutorialPageFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TutorialPageFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new TutorialPageFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TutorialPageFragment instance) {
    // The value comes from the provider at injection time, so every injected page receives
    // whatever the provider returns then.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TutorialPageFragment instance, IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
