/*
 * Gives a PlayerFragment a user agent string and an OkHttpClient taken from two stored providers.
 * injectMembers calls get() on each provider once per call, user agent first. It then passes each
 * value to its own static setter, and either setter can also be used alone.
 */
package ru.quavotia.mult.tv.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PlayerFragment_MembersInjector(
      Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlayerFragment_MembersInjector(userAgentProvider, okHttpClientProvider);
  }

  /**
   * If the user agent provider throws, okHttpClient is left unchanged, because the second get() is
   * never reached.
   */
  @Override
  public void injectMembers(PlayerFragment instance) {
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  /**
   * Stores whatever string it is given, including null or empty, without checking it.
   */
  public static void injectUserAgent(PlayerFragment instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  public static void injectOkHttpClient(PlayerFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
