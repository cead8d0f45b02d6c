/*
 * Supplies a MovieFragment with four dependencies: an image loader, an ExoPlayer Cache, a user
 * agent string and an OkHttpClient. The constructor or create keeps one Provider for each.
 * injectMembers calls get() on every provider and passes each value to its own static setter,
 * which writes the matching field on the fragment. The setters can also be called one at a time
 * when a caller already has the value.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.model.image.IImageLoader;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<Cache> exoCacheProvider;

  /**
   * A plain String provider; the user agent text it yields is decided by whoever builds this
   * injector.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MovieFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<Cache> exoCacheProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.exoCacheProvider = exoCacheProvider;
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<MovieFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider, Provider<Cache> exoCacheProvider,
      Provider<String> userAgentProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MovieFragment_MembersInjector(imageLoaderProvider, exoCacheProvider, userAgentProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    // Fields are filled in a fixed order. If a provider throws, the fields set before it stay set
    // and the later ones remain unassigned.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectExoCache(instance, exoCacheProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  public static void injectImageLoader(MovieFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExoCache(MovieFragment instance, Cache exoCache) {
    instance.exoCache = exoCache;
  }

  public static void injectUserAgent(MovieFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectOkHttpClient(MovieFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
