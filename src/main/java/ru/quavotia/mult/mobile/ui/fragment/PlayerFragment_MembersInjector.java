/*
 * Supplies a PlayerFragment with an image loader, a user agent string, an OkHttpClient and an
 * ExoPlayer Cache. The constructor or create stores one Provider per dependency in parameter
 * order. injectMembers takes one value from each provider and writes it through the matching
 * static setter. The setters are public, so a caller holding ready values can set any field alone.
 */
package ru.quavotia.mult.mobile.ui.fragment;

import android.widget.ImageView;

import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.model.image.IImageLoader;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<IImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Cache> exoCacheProvider;

  /**
   * The parameter order here differs from MovieFragment's injector, with the cache last, so
   * arguments must follow this signature rather than be copied from there.
   */
  public PlayerFragment_MembersInjector(Provider<IImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> userAgentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Cache> exoCacheProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.exoCacheProvider = exoCacheProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<IImageLoader<ImageView>> imageLoaderProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Cache> exoCacheProvider) {
    return new PlayerFragment_MembersInjector(imageLoaderProvider, userAgentProvider, okHttpClientProvider, exoCacheProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Setters run in the same order as the fields, so a provider that throws leaves the later
    // fields unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectExoCache(instance, exoCacheProvider.get());
  }

  public static void injectImageLoader(PlayerFragment instance,
      IImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUserAgent(PlayerFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectOkHttpClient(PlayerFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectExoCache(PlayerFragment instance, Cache exoCache) {
    instance.exoCache = exoCache;
  }
}
