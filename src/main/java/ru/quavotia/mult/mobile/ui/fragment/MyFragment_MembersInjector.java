/*
 * Sets a MyFragment's image loader. injectMembers asks the Provider kept at construction for a
 * loader and passes it to the static injectImageLoader, which also lets a caller assign a loader
 * it already holds.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public MyFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new MyFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Each call asks the provider again, so reinjecting may give the fragment a different loader
    // instance.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MyFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
