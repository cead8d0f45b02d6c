/*
 * Builds the deep-link handler for the dependency graph. It takes a router, four content
 * repositories, the user session and the activity holder from their providers and passes them to
 * the module's deepLinkHandler method. Construction only stores the providers, so no dependency is
 * created until get is called. The static deepLinkHandler method holds the single call into the
 * module plus its null check, so get and any direct caller follow the same rule.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.IDeepLinks;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.terrakok.cicerone.Router;

public final class LinksModule_DeepLinkHandlerFactory implements Factory<IDeepLinks> {
  /**
   * Module instance whose deepLinkHandler method does the real building; it is kept for the life
   * of the factory and used on every get.
   */
  private final LinksModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ActivityHolder> activityHolderProvider;

  public LinksModule_DeepLinkHandlerFactory(
      LinksModule module, Provider<Router> routerProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  @Override
  public IDeepLinks get() {
    // Each get asks all seven providers once, in parameter order, so a provider that throws stops
    // the call before the module is reached.
    return deepLinkHandler(module, routerProvider.get(), moviesRepoProvider.get(), themesRepoProvider.get(), episodesRepoProvider.get(), musicRepoProvider.get(), userSessionProvider.get(), activityHolderProvider.get());
  }

  public static LinksModule_DeepLinkHandlerFactory create(LinksModule module,
      Provider<Router> routerProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider, Provider<EpisodesRepo> episodesRepoProvider,
      Provider<MusicRepo> musicRepoProvider, Provider<UserSession> userSessionProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new LinksModule_DeepLinkHandlerFactory(module, routerProvider, moviesRepoProvider, themesRepoProvider, episodesRepoProvider, musicRepoProvider, userSessionProvider, activityHolderProvider);
  }

  public static IDeepLinks deepLinkHandler(LinksModule instance, Router router,
      MoviesRepo moviesRepo, ThemesRepo themesRepo, EpisodesRepo episodesRepo,
      MusicRepo musicRepo, UserSession userSession, ActivityHolder activityHolder) {
    // Arguments reach the module by position; a null result throws NullPointerException with the
    // given message instead of reaching injection sites.
    return Preconditions.checkNotNull(instance.deepLinkHandler(router, moviesRepo, themesRepo, episodesRepo, musicRepo, userSession, activityHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
