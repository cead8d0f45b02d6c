/*
 * Wires the objects that turn notifications, pushes, deep links and shortcuts into app behaviour,
 * each a singleton drawing on the shared Cicerone Router. The push and deep-link handlers both
 * take the movie, theme, episode and music repositories plus the user session, so constructor
 * changes there must be mirrored here. Only the notificator is built with no constructor arguments
 * and completed by member injection.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Singleton
import ru.quavotia.mult.App
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.mobile.IPushHandler
import ru.quavotia.mult.mobile.IShortcutHandler
import ru.quavotia.mult.mobile.ShortcutHandler
import ru.quavotia.mult.mobile.ui.FirebaseDeepLinkWrapper
import ru.quavotia.mult.mobile.ui.PushHandler
import ru.quavotia.mult.mobile.ui.notification.AndroidNotificator
import ru.quavotia.mult.model.IDeepLinks
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.ui.ActivityHolder
import ru.terrakok.cicerone.Router

@Module
class LinksModule {

    @Singleton
    @Provides
    fun notificator(app: App): INotificator =
        AndroidNotificator().apply {
            // AndroidNotificator gets its context through a setter, since it is created without
            // constructor arguments.
            setContext(app)
            // Member injection needs app.appComponent to exist when this provider first runs.
            // Nothing it injects may itself require INotificator, or it would re-enter this
            // provider.
            app.appComponent.inject(this)
        }

    @Singleton
    @Provides
    fun pushHandler(
        activityHolder: ActivityHolder,
        router: Router,
        moviesRepo: MoviesRepo,
        themesRepo: ThemesRepo,
        episodesRepo: EpisodesRepo,
        musicRepo: MusicRepo,
        userSession: UserSession,
        promoRepo: PromoRepo,
        analytics: AnalyticsTracker
    ): IPushHandler =
        PushHandler(
            activityHolder,
            router,
            moviesRepo,
            themesRepo,
            episodesRepo,
            musicRepo,
            userSession,
            promoRepo,
            analytics
        )

    /**
     * The deep-link wrapper gets the Android main-thread scheduler directly rather than from the
     * graph, so changing it means editing this provider.
     */
    @Singleton
    @Provides
    fun deepLinkHandler(
        router: Router,
        moviesRepo: MoviesRepo,
        themesRepo: ThemesRepo,
        episodesRepo: EpisodesRepo,
        musicRepo: MusicRepo,
        userSession: UserSession,
        activityHolder: ActivityHolder
    ): IDeepLinks =
        FirebaseDeepLinkWrapper(
            router,
            moviesRepo,
            themesRepo,
            episodesRepo,
            musicRepo,
            userSession,
            activityHolder,
            AndroidSchedulers.mainThread()
        )

    @Singleton
    @Provides
    fun shortcutHandler(
        router: Router
    ): IShortcutHandler = ShortcutHandler(router)
}
