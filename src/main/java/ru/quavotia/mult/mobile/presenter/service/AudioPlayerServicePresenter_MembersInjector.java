/*
 * Supplies an AudioPlayerServicePresenter with its UI scheduler and its audio player by reading
 * two Dagger providers and assigning the results to the presenter's fields. injectMembers reads
 * the scheduler provider first and the player provider second. The static setters make the same
 * two assignments one at a time.
 */
package ru.quavotia.mult.mobile.presenter.service;

import dagger.MembersInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import ru.quavotia.mult.model.player.IAudioPlayer;

public final class AudioPlayerServicePresenter_MembersInjector implements MembersInjector<AudioPlayerServicePresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IAudioPlayer> playerProvider;

  public AudioPlayerServicePresenter_MembersInjector(
      Provider<Scheduler> uiSchedulerProvider, Provider<IAudioPlayer> playerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<AudioPlayerServicePresenter> create(
      Provider<Scheduler> uiSchedulerProvider, Provider<IAudioPlayer> playerProvider) {
    return new AudioPlayerServicePresenter_MembersInjector(uiSchedulerProvider, playerProvider);
  }

  @Override
  public void injectMembers(AudioPlayerServicePresenter instance) {
    // Neither assignment reads the other field, so this order matters only if a provider's get
    // call has side effects.
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectUiScheduler(AudioPlayerServicePresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectPlayer(AudioPlayerServicePresenter instance, IAudioPlayer player) {
    instance.player = player;
  }
}
