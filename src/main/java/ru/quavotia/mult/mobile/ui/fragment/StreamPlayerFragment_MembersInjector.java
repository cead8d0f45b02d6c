/*
 * Supplies a StreamPlayerFragment with an image loader, a CastWrapper, a user agent string and an
 * OkHttpClient. Unlike the other player injectors here, it takes no ExoPlayer Cache. The
 * constructor or create stores one Provider per dependency. injectMembers takes a value from each
 * in turn and assigns it through that dependency's static setter, which callers may also use on
 * their own.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.mobile.ui.cast.CastWrapper;
import ru.quavotia.mult.model.image.IImageLoader;

public final class StreamPlayerFragment_MembersInjector implements MembersInjector<StreamPlayerFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<CastWrapper> castWrapperProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Arguments are taken in the order image loader, cast wrapper, user agent, HTTP client, and
   * create forwards them to this constructor unchanged.
   */
  public StreamPlayerFragment_MembersInjector(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.castWrapperProvider = castWrapperProvider;
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<StreamPlayerFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<CastWrapper> castWrapperProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new StreamPlayerFragment_MembersInjector(imageLoaderProvider, castWrapperProvider, userAgentProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(StreamPlayerFragment instance) {
    // Each get() runs at injection time, so if one throws, the fields assigned before it keep
    // their new values.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCastWrapper(instance, castWrapperProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectImageLoader(StreamPlayerFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCastWrapper(StreamPlayerFragment instance, CastWrapper castWrapper) {
    instance.castWrapper = castWrapper;
  }

  public static void injectUserAgent(StreamPlayerFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectOkHttpClient(StreamPlayerFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
