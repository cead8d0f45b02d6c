/*
 * Sets up offline downloading: a dedicated scheduler, the DownloadsManager, the offline image
 * store and the local WebServer, all singletons. DownloadsManager combines the repositories,
 * settings, network status, notifications, the "default" OkHttpClient and OfflineImages. Downloads
 * and offline images use the same storage root, which is external files when available and
 * internal files otherwise.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Executors

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.quavotia.mult.App
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.image.OfflineImages
import ru.quavotia.mult.model.notification.INotificator
import ru.quavotia.mult.model.repo.DownloadsRepo
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.webserver.WebServer

@Module
class DownloadModule {

    @Singleton
    @Named("download")
    @Provides
    fun downloadScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    @Singleton
    @Provides
    fun downloadManager(
        app: App,
        episodesRepo: EpisodesRepo,
        musicRepo: MusicRepo,
        settingsProvider: SettingsProvider,
        downloadsRepo: DownloadsRepo,
        networkStatus: NetworkStatus,
        notificator: INotificator,
        @Named("download") scheduler: Scheduler,
        @Named("default") okHttpClient: OkHttpClient,
        offlineImages: OfflineImages
    ) = DownloadsManager(
        (app.getExternalFilesDir(null)?.toString() ?: app.filesDir.toString()),
        episodesRepo,
        musicRepo,
        downloadsRepo,
        settingsProvider,
        networkStatus,
        notificator,
        scheduler,
        okHttpClient,
        offlineImages,
        // thumbnails and covers are stored at the screen's width
        app.resources.displayMetrics.widthPixels,
        app.resources.displayMetrics.widthPixels
    )

    /**
     * Pictures stored for offline viewing, under the same root as the downloads.
     */
    @Singleton
    @Provides
    fun offlineImages(app: App) = OfflineImages(app.getExternalFilesDir(null)?.toString() ?: app.filesDir.toString())

    @Singleton
    @Provides
    fun webserver(app: App) = WebServer(app, 4242)
}
