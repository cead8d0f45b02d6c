/*
 * Supplies the audio player by pulling six dependencies from their providers and passing them to
 * the module's audioPlayer method: the App, an RxJava scheduler, a user-agent string, an OkHttp
 * client, the analytics tracker and the user session. Construction only stores the providers, and
 * each get resolves all six in order before the module is called. The static audioPlayer method
 * holds the module call and its null check.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.App;
import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.player.IAudioPlayer;

public final class MusicModule_AudioPlayerFactory implements Factory<IAudioPlayer> {
  private final MusicModule module;

  private final Provider<App> appProvider;

  /**
   * Scheduler provider whose value reaches the module as the mainThread argument, so whichever
   * Scheduler binding is wired here decides that parameter.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The only String dependency in this factory; its value is passed as the userAgent argument.
   */
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserSession> userSessionProvider;

  public MusicModule_AudioPlayerFactory(MusicModule module, Provider<App> appProvider,
      Provider<Scheduler> schedulerProvider, Provider<String> userAgentProvider,
      Provider<OkHttpClient> clientProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.userAgentProvider = userAgentProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IAudioPlayer get() {
    return audioPlayer(module, appProvider.get(), schedulerProvider.get(), userAgentProvider.get(), clientProvider.get(), analyticsProvider.get(), userSessionProvider.get());
  }

  public static MusicModule_AudioPlayerFactory create(MusicModule module,
      Provider<App> appProvider, Provider<Scheduler> schedulerProvider,
      Provider<String> userAgentProvider, Provider<OkHttpClient> clientProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UserSession> userSessionProvider) {
    return new MusicModule_AudioPlayerFactory(module, appProvider, schedulerProvider, userAgentProvider, clientProvider, analyticsProvider, userSessionProvider);
  }

  public static IAudioPlayer audioPlayer(MusicModule instance, App app, Scheduler mainThread,
      String userAgent, OkHttpClient client, AnalyticsTracker analytics, UserSession userSession) {
    // Arguments go to the module by position; a null player throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.audioPlayer(app, mainThread, userAgent, client, analytics, userSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
