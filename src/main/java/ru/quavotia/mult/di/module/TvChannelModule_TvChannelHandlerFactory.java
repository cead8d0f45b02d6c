/*
 * Supplies TvChannelLinkHandler instances by passing a router, a movies repository and a themes
 * repository to TvChannelModule.tvChannelHandler. get() pulls a value from each of the three
 * providers on every call and hands them to the static tvChannelHandler, which callers that
 * already hold the arguments can also use directly. The static method turns a null result into a
 * NullPointerException.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler;
import ru.terrakok.cicerone.Router;

public final class TvChannelModule_TvChannelHandlerFactory implements Factory<TvChannelLinkHandler> {
  private final TvChannelModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MoviesRepo> moviesRepoProvider;

  private final Provider<ThemesRepo> themesRepoProvider;

  public TvChannelModule_TvChannelHandlerFactory(TvChannelModule module,
      Provider<Router> routerProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.moviesRepoProvider = moviesRepoProvider;
    this.themesRepoProvider = themesRepoProvider;
  }

  @Override
  public TvChannelLinkHandler get() {
    // Providers are read in argument order, router first. Nothing is cached here, so every get()
    // call builds through the module method again.
    return tvChannelHandler(module, routerProvider.get(), moviesRepoProvider.get(), themesRepoProvider.get());
  }

  public static TvChannelModule_TvChannelHandlerFactory create(TvChannelModule module,
      Provider<Router> routerProvider, Provider<MoviesRepo> moviesRepoProvider,
      Provider<ThemesRepo> themesRepoProvider) {
    return new TvChannelModule_TvChannelHandlerFactory(module, routerProvider, moviesRepoProvider, themesRepoProvider);
  }

  public static TvChannelLinkHandler tvChannelHandler(TvChannelModule instance, Router router,
      MoviesRepo moviesRepo, ThemesRepo themesRepo) {
    return Preconditions.checkNotNull(instance.tvChannelHandler(router, moviesRepo, themesRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
