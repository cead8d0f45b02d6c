/*
 * Provides one PlaylistsManager, built from the episodes and music repositories that the included
 * RepoModule supplies.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.model.PlaylistsManager
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo

@Module(includes = [
    RepoModule::class
])
class BookmarksModule {

    @Singleton
    @Provides
    fun bookmarksManager(episodesRepo: EpisodesRepo, musicRepo: MusicRepo) = PlaylistsManager(episodesRepo, musicRepo)

}
