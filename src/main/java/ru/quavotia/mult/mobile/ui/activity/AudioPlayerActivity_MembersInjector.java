/*
 * Sets the navigator holder field of an AudioPlayerActivity from one Dagger provider, which is
 * asked once per injectMembers call.
 */
package ru.quavotia.mult.mobile.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class AudioPlayerActivity_MembersInjector implements MembersInjector<AudioPlayerActivity> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public AudioPlayerActivity_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<AudioPlayerActivity> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new AudioPlayerActivity_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(AudioPlayerActivity instance) {
    // Injecting the same activity twice asks the provider again and overwrites the field with the
    // second result.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(AudioPlayerActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
