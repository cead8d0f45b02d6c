/*
 * Supplies a PlaylistsManager by passing an EpisodesRepo and a MusicRepo, both resolved from their
 * providers, to BookmarksModule.bookmarksManager. The static helper throws a NullPointerException
 * if the module returns null. Each get() makes a fresh call to the module.
 */
package ru.quavotia.mult.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MusicRepo;

public final class BookmarksModule_BookmarksManagerFactory implements Factory<PlaylistsManager> {
  private final BookmarksModule module;

  private final Provider<EpisodesRepo> episodesRepoProvider;

  private final Provider<MusicRepo> musicRepoProvider;

  public BookmarksModule_BookmarksManagerFactory(BookmarksModule module,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MusicRepo> musicRepoProvider) {
    this.module = module;
    this.episodesRepoProvider = episodesRepoProvider;
    this.musicRepoProvider = musicRepoProvider;
  }

  @Override
  public PlaylistsManager get() {
    // The episodes repo is resolved before the music repo because Java evaluates arguments left to
    // right. Both are taken at call time, not when the factory is built.
    return bookmarksManager(module, episodesRepoProvider.get(), musicRepoProvider.get());
  }

  public static BookmarksModule_BookmarksManagerFactory create(BookmarksModule module,
      Provider<EpisodesRepo> episodesRepoProvider, Provider<MusicRepo> musicRepoProvider) {
    return new BookmarksModule_BookmarksManagerFactory(module, episodesRepoProvider, musicRepoProvider);
  }

  public static PlaylistsManager bookmarksManager(BookmarksModule instance,
      EpisodesRepo episodesRepo, MusicRepo musicRepo) {
    return Preconditions.checkNotNull(instance.bookmarksManager(episodesRepo, musicRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
