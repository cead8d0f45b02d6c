/*
 * Builds the DownloadsManager through DownloadModule.downloadManager() and wires in ten
 * collaborators: the App, the episode, music and downloads repositories, settings, network status,
 * a notificator, a Scheduler, an OkHttpClient and offline images. Each is held as a Provider and
 * resolved only inside get(). get() then passes the instances, with the module, to the static
 * helper in a fixed argument order that mirrors the module method.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.App;
import ru.quavotia.mult.base.network.NetworkStatus;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.image.OfflineImages;
import ru.quavotia.mult.model.notification.INotificator;
import ru.quavotia.mult.model.repo.DownloadsRepo;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;

public final class DownloadModule_DownloadManagerFactory implements Factory<DownloadsManager> {
  private final DownloadModule module;

  private final Provider<App> appProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  /**
   * Its instance is passed as the prefs argument of the module method.
   */
  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Its instance arrives at the module as the parameter named repo.
   */
  private final Provider<DownloadsRepo> downloadsRepoProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<INotificator> notificatorProvider;

  /**
   * Any Provider of Scheduler may be passed here; this class does not tie it to
   * downloadScheduler() from the same module.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OfflineImages> offlineImagesProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public DownloadModule_DownloadManagerFactory(DownloadModule module,
      Provider<App> appProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsRepo> downloadsRepoProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<INotificator> notificatorProvider,
      Provider<Scheduler> schedulerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineImages> offlineImagesProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.settingsProvider = settingsProvider;
    this.downloadsRepoProvider = downloadsRepoProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.notificatorProvider = notificatorProvider;
    this.schedulerProvider = schedulerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.offlineImagesProvider = offlineImagesProvider;
  }

  @Override
  public DownloadsManager get() {
    // All ten providers are resolved, left to right, on every call. An exception from any one of
    // them stops the rest and the module call.
    return downloadManager(module, appProvider.get(), episodesRepoProvider.get(), musicRepoProvider.get(), settingsProvider.get(), downloadsRepoProvider.get(), networkStatusProvider.get(), notificatorProvider.get(), schedulerProvider.get(), okHttpClientProvider.get(), offlineImagesProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and only wraps that call.
   */
  public static DownloadModule_DownloadManagerFactory create(DownloadModule module,
      Provider<App> appProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<SettingsProvider> settingsProvider,
      Provider<DownloadsRepo> downloadsRepoProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<INotificator> notificatorProvider,
      Provider<Scheduler> schedulerProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OfflineImages> offlineImagesProvider) {
    return new DownloadModule_DownloadManagerFactory(module, appProvider, episodesRepoProvider, musicRepoProvider, settingsProvider, downloadsRepoProvider, networkStatusProvider, notificatorProvider, schedulerProvider, okHttpClientProvider, offlineImagesProvider);
  }

  /**
   * Public and static, so a caller that already holds instances can build a DownloadsManager
   * without providers. The arguments are forwarded one to one in the module method's order, and a
   * null result throws NullPointerException.
   */
  public static DownloadsManager downloadManager(DownloadModule instance, App app,
      EpisodesRepo episodesRepo, MusicRepo musicRepo, SettingsProvider prefs, DownloadsRepo repo,
      NetworkStatus networkStatus, INotificator notificator, Scheduler scheduler,
      OkHttpClient okHttpClient, OfflineImages offlineImages) {
    return Preconditions.checkNotNull(instance.downloadManager(app, episodesRepo, musicRepo, prefs, repo, networkStatus, notificator, scheduler, okHttpClient, offlineImages), "Cannot return null from a non-@Nullable @Provides method");
  }
}
