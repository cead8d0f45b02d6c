/*
 * Lets Dagger set TutorialPurchaseFragment's imageLoader: the provider is kept until
 * injectMembers, which fetches a value and assigns it through the static injectImageLoader.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class TutorialPurchaseFragment_MembersInjector implements MembersInjector<TutorialPurchaseFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public TutorialPurchaseFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TutorialPurchaseFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new TutorialPurchaseFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TutorialPurchaseFragment instance) {
    // Nothing is cached here; each call asks the provider again.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TutorialPurchaseFragment instance, IImageLoader<ImageView> imageLoader) {
    // A plain field write, so imageLoader must not be private in TutorialPurchaseFragment.
    instance.imageLoader = imageLoader;
  }
}
