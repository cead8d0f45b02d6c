/*
 * Produces a ChannelManager through TvChannelModule rather than RepoModule. Its inputs are the
 * App, an ILocalization and three repositories: main page, movies and themes. Those repo types are
 * the ones produced by the RepoModule factories above, so whatever supplies these providers must
 * be able to build them first. get() resolves all five providers at call time and passes them to
 * the static channelManager method, which calls the module and rejects a null result.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;

public final class TvChannelModule_ChannelManagerFactory implements Factory<ChannelManager> {
  private final TvChannelModule module;

  /**
   * Provider for the App instance, passed first to the module method.
   */
  private final Provider<App> appProvider;

  private final Provider<ILocalization> localizationProvider;

  private final Provider<MainPageRepo> mainPageRepoProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  public TvChannelModule_ChannelManagerFactory(TvChannelModule module, Provider<App> appProvider,
      Provider<ILocalization> localizationProvider, Provider<MainPageRepo> mainPageRepoProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.localizationProvider = localizationProvider;
    this.mainPageRepoProvider = mainPageRepoProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
  }

  @Override
  public ChannelManager get() {
    // Arguments are evaluated left to right, so App and localization are resolved before the three
    // repos. Every call resolves all five again.
    return channelManager(module, appProvider.get(), localizationProvider.get(), mainPageRepoProvider.get(), moviesRepoProvider.get(), themesRepoProvider.get());
  }

  public static TvChannelModule_ChannelManagerFactory create(TvChannelModule module,
      Provider<App> appProvider, Provider<ILocalization> localizationProvider,
      Provider<MainPageRepo> mainPageRepoProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider) {
    return new TvChannelModule_ChannelManagerFactory(module, appProvider, localizationProvider, mainPageRepoProvider, moviesRepoProvider, themesRepoProvider);
  }

  /**
   * Static form for callers that already hold the App, localization and repos.
   */
  public static ChannelManager channelManager(TvChannelModule instance, App app,
      ILocalization localization, MainPageRepo mainPageRepo, MoviesRepo moviesRepo,
      ThemesRepo themesRepo) {
    // If TvChannelModule.channelManager returns null, checkNotNull throws NullPointerException
    // with this message instead of returning it.
    return Preconditions.checkNotNull(instance.channelManager(app, localization, mainPageRepo, moviesRepo, themesRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
