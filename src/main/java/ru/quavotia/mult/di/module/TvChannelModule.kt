/*
 * Provides the TV channel manager and channel link handler as singletons. Both reuse the movie and
 * theme repositories, and the manager also reads the main page repository and localization, so TV
 * channels see the same data-layer state as the rest of the app.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quavotia.mult.App
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.tv.channel.ChannelManager
import ru.quavotia.mult.tv.ui.TvChannelLinkHandler
import ru.quavotia.mult.tv.ui.channel.TvChannelManager
import ru.terrakok.cicerone.Router

@Module
class TvChannelModule {

    @Singleton
    @Provides
    fun channelManager(
        app: App,
        localization: ILocalization,
        mainPageRepo: MainPageRepo,
        moviesRepo: MoviesRepo,
        themesRepo: ThemesRepo
    ): ChannelManager =
        TvChannelManager(app, localization, mainPageRepo, moviesRepo, themesRepo)

    /**
     * The link handler navigates through the same router the other link handlers use.
     */
    @Singleton
    @Provides
    fun tvChannelHandler(
        router: Router,
        moviesRepo: MoviesRepo,
        themesRepo: ThemesRepo
    ): TvChannelLinkHandler =
        TvChannelLinkHandler(router, moviesRepo, themesRepo)
}
