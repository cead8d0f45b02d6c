/*
 * Supplies a StreamsRVAdapter with its ImageView image loader. The loader is fetched from a
 * provider captured at construction and assigned to the adapter's field.
 */
package ru.quavotia.mult.mobile.ui.adapter;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quavotia.mult.model.image.IImageLoader;

public final class StreamsRVAdapter_MembersInjector implements MembersInjector<StreamsRVAdapter> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  public StreamsRVAdapter_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StreamsRVAdapter> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider) {
    return new StreamsRVAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StreamsRVAdapter instance) {
    // If the provider throws, the exception propagates and the adapter's loader field keeps
    // whatever value it had before.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StreamsRVAdapter instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
