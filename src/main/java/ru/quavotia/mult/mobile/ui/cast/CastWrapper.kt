/*
 * Bridges the app's playback controls to a Google Cast receiver and reports cast state back
 * through Rx subjects. initWith must run first: it stores the activity and loads the shared
 * CastContext and its SessionManager, which every later call depends on. onResume and onPause
 * register and unregister the cast-state listener, the session listener, a 500 ms polling loop and
 * a progress listener. Cast-state changes drive the media route button's visibility and
 * remoteConnectivitySubject. Session callbacks switch currentPlaybackLocation between LOCAL and
 * REMOTE, and prepareRemote or prepareRemoteStream turn a list of RemoteMediaInfo into a repeating
 * queue on the receiver.
 */
package ru.quavotia.mult.mobile.ui.cast

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.i18n.ILocalization
import timber.log.Timber

class CastWrapper
(val localization: ILocalization, val analytics: AnalyticsTracker) : CastPlaybackControl,
    SessionManagerListener<CastSession> {

    // Set to REMOTE only by onSessionStarted and onSessionResumed, and back to LOCAL by start
    // failure, resume failure or session end; each change is also pushed to locationSubject.
    override var currentPlaybackLocation: CastPlaybackControl.PlaybackLocation = CastPlaybackControl.PlaybackLocation.LOCAL
    override val locationSubject: PublishSubject<CastPlaybackControl.PlaybackLocation> = PublishSubject.create()
    override val remoteConnectivitySubject: PublishSubject<Boolean> = PublishSubject.create()
    override val playingSubject: PublishSubject<Boolean> = PublishSubject.create()
    // Each pair is (progressMs, durationMs) as delivered by progressListener.
    override val progressSubject: PublishSubject<Pair<Long, Long>> = PublishSubject.create()

    var mediaRouteButton: MediaRouteButton? = null
    var activity: FragmentActivity? = null
    private var sessionManager: SessionManager? = null
    private var castContext: CastContext? = null
    // Starts at 0, which the listener's when treats as undefined, so the first real state reported
    // always differs and is processed.
    private var castState: Int = 0
    var playingCheckDisposable: Disposable? = null
    // Cold until onResume subscribes; ticks arrive on a background timer thread, not the main
    // thread.
    val playingCheckInterval: Observable<Long> = Observable.interval(500, TimeUnit.MILLISECONDS)
    // While true, invalidateToCastState never shows the introductory overlay; a caller has to set
    // it to false.
    var introductionLocked = true
    private var remoteMediaClient: RemoteMediaClient? = null

    var castStateListener: CastStateListener = CastStateListener { state ->
        if (state != castState) {
            castState = state
            invalidateToCastState(state)

            when (state) {
                CastState.NO_DEVICES_AVAILABLE -> {
                    Timber.d("Cast state is NO_DEVICES_AVAILABLE")
                    remoteConnectivitySubject.onNext(false)
                }
                CastState.NOT_CONNECTED -> {
                    Timber.d("Cast state is NOT_CONNECTED")
                    remoteConnectivitySubject.onNext(false)
                }
                CastState.CONNECTING -> {
                    Timber.d("Cast state is CONNECTING")
                }
                CastState.CONNECTED -> {
                    remoteConnectivitySubject.onNext(true)
                    Timber.d("Cast state is CONNECTED")
                }
                0 -> {
                    Timber.d("Cast state is undefined")
                }
            }
        }
    }


    val progressListener: RemoteMediaClient.ProgressListener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
        progressSubject.onNext(Pair(progressMs, durationMs))
    }

    // Lets callers skip a second initWith for the same activity.
    fun isInitedWith(activity: FragmentActivity) =
        this.activity == activity

    fun initWith(activity: FragmentActivity) {
        this.activity = activity
        // Any exception leaves castContext and sessionManager null, after which every cast call
        // quietly does nothing through the safe calls, and prepareRemote returns early.
        castContext = try {
            CastContext.getSharedInstance(activity)
        }catch (e: Exception){
            Timber.e(e, "Failed to load cast context")
            null
        }
        sessionManager = castContext?.sessionManager
    }

    // For example, NO_DEVICES_AVAILABLE hides the button, while CONNECTED with introductionLocked
    // false makes it visible and shows the overlay; CastState values not listed here, including 0,
    // change nothing.
    private fun invalidateToCastState(state: Int) {
        when (state) {
            CastState.NO_DEVICES_AVAILABLE -> {
                Timber.v("Cast state is: NO_DEVICES_AVAILABLE")
                mediaRouteButton?.visibility = View.GONE
            }
            CastState.NOT_CONNECTED -> {
                mediaRouteButton?.visibility = View.VISIBLE
                if (! introductionLocked) {
                    showIntroduction()
                }
                Timber.v("Cast state is: NOT_CONNECTED")
            }
            CastState.CONNECTING -> {
                mediaRouteButton?.visibility = View.VISIBLE
                if (! introductionLocked) {
                    showIntroduction()
                }
                Timber.v("Cast state is: CONNECTING")
            }
            CastState.CONNECTED -> {
                mediaRouteButton?.visibility = View.VISIBLE
                if (! introductionLocked) {
                    showIntroduction()
                }
                Timber.v("Cast state is: CONNECTED")
            }
        }
    }

    fun showIntroduction() {
        // Each emission of the language holder builds an overlay anchored to the button with
        // localized title text; setSingleTime limits it to a single showing, and nothing happens
        // without both a button and an activity.
        localization.getLangObservable().subscribe { stringHolder ->
            mediaRouteButton?.let { mediaRouteButton ->
                activity?.let { activity ->
                    IntroductoryOverlay.Builder(activity, mediaRouteButton)
                        .setTitleText(stringHolder.cast_introduction_text)
                        .setSingleTime()
                        .build()
                        .show()
                }
            }
        }
    }


    fun setupButton(mediaRouteButton: MediaRouteButton) {
        this.mediaRouteButton = mediaRouteButton
        // activity!! throws unless initWith has already run.
        CastButtonFactory.setUpMediaRouteButton(activity!!, mediaRouteButton)
        // Reapplies the last known state so a button created after the listener fired still gets
        // the right visibility.
        invalidateToCastState(castState)
    }

    fun onResume() {
        castContext?.addCastStateListener(castStateListener)
        castContext?.sessionManager?.addSessionManagerListener(
            this, CastSession::class.java)
        // Restores button visibility for the state seen before the pause.
        invalidateToCastState(castState)

        // A snapshot of the current session's client; it stays null if no session exists yet,
        // until prepareRemote or prepareRemoteStream replaces it.
        remoteMediaClient = sessionManager?.currentCastSession?.remoteMediaClient
        playingCheckDisposable = playingCheckInterval.subscribe{
            // Each tick is moved to the main thread before the client is queried, and
            // playingSubject emits only while a client is held.
            AndroidSchedulers.mainThread().scheduleDirect {
                remoteMediaClient?.let {
                    playingSubject.onNext(it.isPlaying())
                }
            }
        }
        // Progress is reported to progressSubject at a 1000 ms interval.
        remoteMediaClient?.addProgressListener(progressListener, 1000)
    }

    // Undoes the registrations made in onResume and drops the polling subscription so it can be
    // recreated on the next resume.
    fun onPause() {
        castContext?.sessionManager?.removeSessionManagerListener(
            this, CastSession::class.java)
        castContext?.removeCastStateListener(castStateListener)
        playingCheckDisposable?.dispose()
        playingCheckDisposable = null
        remoteMediaClient?.removeProgressListener(progressListener)
    }

    // Requires a live cast session; without one, or without its client, it logs and returns
    // without loading anything.
    override fun prepareRemote(remoteMediaInfos: List<CastPlaybackControl.RemoteMediaInfo>, startIndex: Int, playPosition: Long) {
        if (sessionManager?.currentCastSession == null) {
            Timber.e("Failed to cast, sessionRepo is null")
            return
        }
        remoteMediaClient = sessionManager?.currentCastSession?.remoteMediaClient
        if (remoteMediaClient == null) {
            Timber.e("Failed to cast, client is null")
            return
        }
        // Every item autoplays and starts preloading 20 seconds before the previous one ends.
        val queue = mutableListOf<MediaQueueItem>()
        for (remoteMediaInfo in remoteMediaInfos) {
            queue.add(MediaQueueItem.Builder(buildMediaInfo(remoteMediaInfo))
                    .setAutoplay(true)
                    .setPreloadTime(20.0)
                    .build())
        }
        // Playback starts at queue index startIndex from playPosition; with REPEAT_ALL, the queue
        // wraps back to the first item after the last.
        remoteMediaClient?.queueLoad(queue.toTypedArray(), startIndex, MediaStatus.REPEAT_MODE_REPEAT_ALL, playPosition, JSONObject())
        remoteMediaClient?.addProgressListener(progressListener, 1000)
    }

    // Same flow as prepareRemote, except that queue items get no preload time.
    override fun prepareRemoteStream(remoteMediaInfos: List<CastPlaybackControl.RemoteMediaInfo>, startIndex: Int, playPosition: Long) {

        if (sessionManager?.currentCastSession == null) {
            Timber.e("Failed to cast, sessionRepo is null")
            return
        }
        remoteMediaClient = sessionManager?.currentCastSession?.remoteMediaClient
        if (remoteMediaClient == null) {
            Timber.e("Failed to cast, client is null")
            return
        }
        val queue = mutableListOf<MediaQueueItem>()
        for (remoteMediaInfo in remoteMediaInfos) {
            queue.add(MediaQueueItem.Builder(buildMediaInfo(remoteMediaInfo))
                .setAutoplay(true)
                .build())
        }
        remoteMediaClient?.queueLoad(queue.toTypedArray(), startIndex, MediaStatus.REPEAT_MODE_REPEAT_ALL, playPosition, JSONObject())
        remoteMediaClient?.addProgressListener(progressListener, 1000)
    }

    // False whenever no client is held, as well as when the receiver is not playing.
    override val isPlaying: Boolean
        get() = remoteMediaClient?.isPlaying ?: false

    // Transport controls go straight to the held client and do nothing while it is null.
    override fun play() {
        remoteMediaClient?.play()
    }

    override fun pause() {
        remoteMediaClient?.pause()
    }

    override fun stop() {
        remoteMediaClient?.stop()
    }

    override fun seek(position: Long) {
        remoteMediaClient?.seek(position)
    }

    override fun onSessionStarting(session: CastSession) {
        Timber.d("onSessionStarting")
    }

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        Timber.d("onSessionStarted")
        onConnected()
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        Timber.e("onSessionStartFailed code: $error")
        onDisconnected()
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
        Timber.d("onSessionSuspended")
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
        Timber.d("onSessionResuming")
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        Timber.d("onSessionResumed")
        onConnected()
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        Timber.e("onSessionResumeFailed code: $error")
        onDisconnected()
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        Timber.d("onSessionEnded")
        onDisconnected()
    }

    override fun onSessionEnding(session: CastSession) {
        Timber.d("onSessionEnding")
    }

    // Triggered by session start or resume, not by cast state, so location and
    // remoteConnectivitySubject can change at different moments.
    private fun onConnected() {
        currentPlaybackLocation = CastPlaybackControl.PlaybackLocation.REMOTE
        locationSubject.onNext(currentPlaybackLocation)
    }

    private fun onDisconnected() {
        currentPlaybackLocation = CastPlaybackControl.PlaybackLocation.LOCAL
        locationSubject.onNext(currentPlaybackLocation)
    }

    // Maps one RemoteMediaInfo to a MediaInfo: mediaType picks the metadata type, title and
    // subtitle become metadata strings, imageUrl becomes the single artwork image, and videoUrl is
    // the content id with the given stream and content types.
    fun buildMediaInfo(remoteMediaInfo: CastPlaybackControl.RemoteMediaInfo): MediaInfo {

        val mediaMetadata = MediaMetadata(remoteMediaInfo.mediaType)

        mediaMetadata.putString(MediaMetadata.KEY_TITLE, remoteMediaInfo.title)
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, remoteMediaInfo.subtitle)

        mediaMetadata.addImage(WebImage(Uri.parse(remoteMediaInfo.imageUrl)))


        return MediaInfo.Builder(remoteMediaInfo.videoUrl)
                .setStreamType(remoteMediaInfo.streamType)
                .setContentType(remoteMediaInfo.contentType)
                .setMetadata(mediaMetadata)
                .build()
    }

    // Elvis binds tighter than ||, so each null check defaults to false on its own, and the result
    // is true when the current session is either connected or still connecting.
    override val isConnected: Boolean
        get() = sessionManager?.currentCastSession?.isConnected ?: false
            || sessionManager?.currentCastSession?.isConnecting ?: false
}
