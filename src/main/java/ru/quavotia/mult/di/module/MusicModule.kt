/*
 * Provides the single audio player as an ExoPlayer-based implementation. The graph must supply the
 * "main" scheduler, the "userAgent" string and the "video" OkHttp client under those exact names.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.quavotia.mult.App
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.quavotia.mult.ui.player.exo.ExoAudioPlayer

@Module
class MusicModule {

    /**
     * As a singleton, its playback state is shared by every consumer, including the parent control
     * provider that takes IAudioPlayer.
     */
    @Singleton
    @Provides
    fun audioPlayer(
        app: App,
        @Named("main") scheduler: Scheduler,
        @Named("userAgent") userAgent: String,
        @Named("video") client: OkHttpClient,
        analytics: AnalyticsTracker,
        userSession: UserSession
    ): IAudioPlayer =
        ExoAudioPlayer(
            uiScheduler = scheduler,
            context = app,
            userAgent = userAgent,
            okHttpClient = client,
            analytics = analytics,
            userSession = userSession
        )
}
