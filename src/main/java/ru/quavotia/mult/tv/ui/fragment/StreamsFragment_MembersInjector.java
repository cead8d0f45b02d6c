/*
 * Sets a StreamsFragment's imageLoader from a stored Provider. create and the constructor only
 * hold the provider. injectMembers calls get() once per call and assigns the result through
 * injectImageLoader.
 */
package ru.quavotia.mult.tv.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class StreamsFragment_MembersInjector implements MembersInjector<StreamsFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public StreamsFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StreamsFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new StreamsFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StreamsFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Direct field write with no null check. A null instance throws NullPointerException here.
   */
  public static void injectImageLoader(StreamsFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
