/*
 * Fills a StreamPlayerFragment's userAgent and okHttpClient fields from two providers kept by this
 * injector. Creating the injector fetches nothing. Each injectMembers call asks both providers,
 * user agent first, and writes the results through the static setters, which can also be called
 * directly.
 */
package ru.quavotia.mult.tv.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StreamPlayerFragment_MembersInjector implements MembersInjector<StreamPlayerFragment> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public StreamPlayerFragment_MembersInjector(
      Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<StreamPlayerFragment> create(
      Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new StreamPlayerFragment_MembersInjector(userAgentProvider, okHttpClientProvider);
  }

  /**
   * The order matters only on failure: an exception from the user agent provider stops the method
   * before the client is fetched or assigned.
   */
  @Override
  public void injectMembers(StreamPlayerFragment instance) {
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Both setters write the fields directly with no checks, so the target fields must be visible to
   * this package.
   */
  public static void injectUserAgent(StreamPlayerFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectOkHttpClient(StreamPlayerFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
