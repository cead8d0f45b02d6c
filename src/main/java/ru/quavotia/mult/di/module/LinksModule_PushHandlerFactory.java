/*
 * Supplies the push handler by collecting nine dependencies from their providers and passing them
 * to the module's pushHandler method: the activity holder, the router, four content repositories,
 * the user session, the promo repository and the analytics tracker. Construction only stores the
 * providers, and no dependency is resolved until get runs. The static pushHandler method is the
 * one place where the module is called and its result checked for null, shared by get and any
 * direct caller.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.analytics.AnalyticsTracker;
import ru.quavotia.mult.mobile.IPushHandler;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.ui.ActivityHolder;
import ru.terrakok.cicerone.Router;

public final class LinksModule_PushHandlerFactory implements Factory<IPushHandler> {
  /**
   * Holds the module that builds the handler; every get call goes through it.
   */
  private final LinksModule module;

  private final Provider<ActivityHolder> activityHolderProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<PromoRepo> promoRepoProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Providers are stored without checks, so a null provider only shows up as NullPointerException
   * the first time get is called.
   */
  public LinksModule_PushHandlerFactory(LinksModule module,
      Provider<ActivityHolder> activityHolderProvider, Provider<Router> routerProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.activityHolderProvider = activityHolderProvider;
    this.routerProvider = routerProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
    this.episodesRepoProvider = episodesRepoProvider;
    this.musicRepoProvider = musicRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IPushHandler get() {
    // Each provider is asked once per call, in the order of the pushHandler parameters; the
    // argument order here must match that list because the module receives the values by position.
    return pushHandler(module, activityHolderProvider.get(), routerProvider.get(), moviesRepoProvider.get(), themesRepoProvider.get(), episodesRepoProvider.get(), musicRepoProvider.get(), userSessionProvider.get(), promoRepoProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call; no caching happens here.
   */
  public static LinksModule_PushHandlerFactory create(LinksModule module,
      Provider<ActivityHolder> activityHolderProvider, Provider<Router> routerProvider,
      Provider<MoviesRepo> moviesRepoProvider, Provider<ThemesRepo> themesRepoProvider,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MusicRepo> musicRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<PromoRepo> promoRepoProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new LinksModule_PushHandlerFactory(module, activityHolderProvider, routerProvider, moviesRepoProvider, themesRepoProvider, episodesRepoProvider, musicRepoProvider, userSessionProvider, promoRepoProvider, analyticsProvider);
  }

  public static IPushHandler pushHandler(LinksModule instance, ActivityHolder activityHolder,
      Router router, MoviesRepo moviesRepo, ThemesRepo themesRepo, EpisodesRepo episodesRepo,
      MusicRepo musicRepo, UserSession userSession, PromoRepo promoRepo,
      AnalyticsTracker analytics) {
    // The module's result is checked before returning, so a null handler becomes
    // NullPointerException with this message rather than an injected null.
    return Preconditions.checkNotNull(instance.pushHandler(activityHolder, router, moviesRepo, themesRepo, episodesRepo, musicRepo, userSession, promoRepo, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
