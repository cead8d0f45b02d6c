/*
 * Plays the tracks of a TrackQueue through a Media3 ExoPlayer and exposes its state as RxJava
 * streams for IAudioPlayer. prepare installs a queue, and loadCurrentTrack builds a progressive
 * source from the current track's local path or URL; next, prev and the end of a track move the
 * queue index and load again. StateListener turns player callbacks into the buffering, ready,
 * playing, paused and complete subjects. A 500 ms ticker on uiScheduler publishes position changes
 * and reports quarter and half watched analytics once per track. release tears down the player and
 * ticker, and a later prepare builds both anew.
 */
package ru.quavotia.mult.ui.player.exo

import android.content.Context
import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.player.IAudioPlayer
import ru.quavotia.mult.model.player.TrackQueue

import timber.log.Timber

class ExoAudioPlayer(
  val uiScheduler: Scheduler,
  val context: Context,
  val userAgent: String,
  val okHttpClient: OkHttpClient,
  val analytics: AnalyticsTracker,
  val userSession: UserSession
) : IAudioPlayer {

  /**
   * Null between release and the next prepare; play, pause, seekTo and setVolume reach it by safe
   * calls, so their player calls are skipped while it is null.
   */
  var exoPlayer: ExoPlayer? = null
  /**
   * Created once and attached to each new player that initPlayer builds, so its deduplicated state
   * must be cleared with reset whenever a new source is loaded.
   */
  val playbackListener: StateListener = StateListener()

  override var queue: TrackQueue? = null
    private set

  override var errorListener: ((Throwable) -> Unit)? = null

  /**
   * The subjects are created once per instance and are not replaced by release or initPlayer, so
   * subscribers stay attached across a release and a later prepare.
   */
  val bufferingPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
  override var buffering: Observable<Unit> = bufferingPublishSubject
  val readyPublishSubject: PublishSubject<TrackQueue> = PublishSubject.create<TrackQueue>()
  override var ready: Observable<TrackQueue> = readyPublishSubject
  val playingPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
  override var playing: Observable<Unit> = playingPublishSubject
  val pausedPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
  override var paused: Observable<Unit> = pausedPublishSubject
  val completePublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
  override var complete: Observable<Unit> = completePublishSubject
  val positionChangePublishSubject: PublishSubject<Long> = PublishSubject.create<Long>()
  override var positionChange: Observable<Long> = positionChangePublishSubject

  val trackChangePublishSubject: PublishSubject<TrackQueue> = PublishSubject.create<TrackQueue>()
  override val trackChange: Observable<TrackQueue> = trackChangePublishSubject

  val releasedPublishSubject: PublishSubject<Unit> = PublishSubject.create<Unit>()
  override var released: Observable<Unit> = releasedPublishSubject

  val queueChangePublishSubject: PublishSubject<TrackQueue> = PublishSubject.create<TrackQueue>()
  override val queueChange: Observable<TrackQueue> = queueChangePublishSubject

  /**
   * These getters fall back to false or 0 while no player exists.
   */
  override val isPlaying: Boolean
    get() = exoPlayer?.isPlaying ?: false

  override val duration: Long
    get() = exoPlayer?.duration ?: 0

  override val currentPosition: Long
    get() = exoPlayer?.currentPosition ?: 0

  /**
   * Cold interval: each subscription in initPlayer starts its own timer for the newly built
   * player.
   */
  val positionTicker: Observable<Long> = Observable.interval(DELAY, TimeUnit.MILLISECONDS)
  var compositeDisposable: CompositeDisposable = CompositeDisposable()

  /**
   * Last published position, so positionChange fires only when playback has moved, not on every
   * tick while paused.
   */
  var oldPosition: Long = 0

  var lastPlaying = false

  init {
    initPlayer()
  }

  private fun initPlayer() {
    // A new composite is needed because release disposes the old one, and a disposed composite
    // immediately disposes anything added to it.
    compositeDisposable = CompositeDisposable()
    exoPlayer = ExoPlayer.Builder(context).build().apply {
      addListener(playbackListener)
      // The second argument lets ExoPlayer handle audio focus itself.
      setAudioAttributes(
        AudioAttributes.Builder()
          .setContentType(C.CONTENT_TYPE_MUSIC)
          .setUsage(C.USAGE_MEDIA)
          .build(), true
      )
    }
    exoPlayer?.playWhenReady = true
    // observeOn moves each tick to uiScheduler, so the player is read on that thread rather than
    // on the interval's own scheduler.
    positionTicker.observeOn(uiScheduler)
      .subscribe {
        if (currentPosition != oldPosition) {
          oldPosition = currentPosition
          positionChangePublishSubject.onNext(currentPosition)
          val isSub = userSession.isSubscribed()
          // Ratio of duration to position: a 100000 ms track at 30000 ms gives 3.33, under 4, so
          // the quarter fires. At position 0 the float division yields Infinity, so nothing is
          // reported.
          val progress = duration.toFloat() / currentPosition
          // Report a quarter watched first, then half watched once the quarter is sent.
          if (progress < 4 && !quarterSent) {
            // With no current track the flag stays false, and the report is tried again on the
            // next tick.
            val track = queue?.getCurrentTrack()
            track?.let {
              if (isSub) {
                analytics.report(AnalyticsTracker.Event.episodePaidWatchQuarter(it.albumTitle ?: ""))
              } else {
                analytics.report(AnalyticsTracker.Event.episodeFreeWatchQuarter(it.albumTitle ?: ""))
              }
              quarterSent = true
            }
          } else if (duration.toFloat() / currentPosition < 2) {
            if (!halfSent) {
              val track = queue?.getCurrentTrack()
              track?.let {
                if (isSub) {
                  analytics.report(AnalyticsTracker.Event.episodePaidWatchHalf(it.albumTitle ?: ""))
                } else {
                  analytics.report(AnalyticsTracker.Event.episodeFreeWatchHalf(it.albumTitle ?: ""))
                }
                halfSent = true
              }
            }
          }
        }
      }
      .addTo(compositeDisposable)
  }

  /**
   * The listener is detached before release so the player's shutdown sends no callbacks; released
   * is emitted only after the player and the ticker are gone.
   */
  override fun release() {
    playbackListener.reset()
    exoPlayer?.removeListener(playbackListener)
    exoPlayer?.release()
    exoPlayer = null
    compositeDisposable.dispose()
    releasedPublishSubject.onNext(Unit)
  }

  /**
   * Both flags are cleared by loadCurrentTrack, so each loaded track reports its quarter and half
   * at most once.
   */
  var halfSent = false
  var quarterSent = false
  private fun loadCurrentTrack() {
    queue?.let { compactQueue ->
      val currentTrackFile = compactQueue.getCurrentTrack()?.let { it.localPath ?: it.fileUrl } ?: return

      // Prepare the player with the source.
      Timber.d("Preparing from path: $currentTrackFile")
      // Clearing the remembered state lets the new track's buffering and ready be published even
      // if the previous track ended in the same state.
      playbackListener.reset()
      halfSent = false
      quarterSent = false
      val mediaSource = buildMediaSource(currentTrackFile)
      exoPlayer?.playWhenReady = true
      exoPlayer?.prepare(mediaSource)
      queue = queue
      // trackChange is emitted right after preparing, before the new source reaches ready.
      trackChangePublishSubject.onNext(compactQueue)
    }
  }

  override fun prepare(queue: TrackQueue) {
    // A queue without a current track is ignored, and the existing queue and playback stay as they
    // are.
    queue.getCurrentTrack() ?: return
    this.queue?.let {
      it.getCurrentTrack()?.let {
        // The same track is already playing: only swap the queue.
        if (isPlaying && queue.getCurrentTrack()?.id == it.id) {
          this.queue = queue
          return
        }
        // Start and watch events carry the album title and number of the track from the queue
        // being replaced.
        if (userSession.isSubscribed()) {
          analytics.report(AnalyticsTracker.Event.episodeFreeWatchStart(it.albumTitle ?: ""))
          analytics.report(AnalyticsTracker.Event.episodePaidWatch(it.albumTitle
              ?: "", it.number?.toString() ?: ""))
        } else {
          analytics.report(AnalyticsTracker.Event.episodeFreeWatchStart(it.albumTitle ?: ""))
          analytics.report(AnalyticsTracker.Event.episodeFreeWatch(it.albumTitle
              ?: "", it.number?.toString() ?: ""))
        }
      }
    }
    // Rebuilds the player and ticker after a release.
    if (exoPlayer == null) {
      initPlayer()
    }
    this.queue = queue
    loadCurrentTrack()
  }

  override fun play() {
    exoPlayer?.playWhenReady = true
  }

  override fun pause() {
    exoPlayer?.playWhenReady = false
    // Subscribers may also get paused from onIsPlayingChanged once the player actually stops.
    pausedPublishSubject.onNext(Unit)
  }

  override fun seekTo(position: Long) {
    exoPlayer?.seekTo(position)
  }

  override fun setVolume(volume: Float) {
    exoPlayer?.volume = volume
  }

  override fun next() {
    // Steps forward and wraps: with 3 tracks, index 2 becomes 0.
    queue?.currentTrackIndex =
        if (queue!!.currentTrackIndex < queue!!.tracks.size - 1) {
          queue!!.currentTrackIndex + 1
        } else {
          0
        }
    loadCurrentTrack()
  }

  override fun prev() {
    // Steps back and wraps: with 3 tracks, index 0 becomes 3 - 1 = 2, and index 2 becomes 1.
    queue?.currentTrackIndex =
        (if (queue!!.currentTrackIndex > 0) queue!!.currentTrackIndex
        else queue!!.tracks.size) - 1
    loadCurrentTrack()
  }

  fun buildMediaSource(url: String): MediaSource {
    // A new meter is built for each source, so bandwidth estimates are not carried from one track
    // to the next.
    val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    // HTTP data source (the OkHttp extension is not served here) wrapped in a default data source
    // factory.
    val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter)
    // The default factory reads file and content URIs itself and passes http(s) URIs to the HTTP
    // factory, so localPath and fileUrl both work.
    val httpMediaSourceFactory = DefaultDataSourceFactory(
      context, bandwidthMeter, dataSourceFactory
    )
    // This is the MediaSource representing the media to be played.
    return ProgressiveMediaSource.Factory(httpMediaSourceFactory)
      .createMediaSource(MediaItem.fromUri(Uri.parse(url)))
  }

  inner class StateListener : Player.Listener {
    private var state: Int? = null

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
      // Only state changes are handled; a null state, after reset, lets the first report through
      // even when it repeats the last value.
      if (state == null || state != playbackState) {
        this.state = playbackState
        when (playbackState) {
          Player.STATE_IDLE -> {
            Timber.d("Exo idle")
            lastPlaying = false
          }
          Player.STATE_BUFFERING -> {
            Timber.d("Exo buffering")
            bufferingPublishSubject.onNext(Unit)
          }
          Player.STATE_READY -> {
            Timber.d("Exo ready")
            queue?.let { readyPublishSubject.onNext(it) }
          }
          Player.STATE_ENDED -> {
            lastPlaying = false
            Timber.d("Exo ended")
            // next runs before complete is emitted, so complete subscribers already see the queue
            // at the following track, and the last track wraps to the first.
            next()
            completePublishSubject.onNext(Unit)
          }
        }
      }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
      if (isPlaying) {
        playingPublishSubject.onNext(Unit)
      } else {
        pausedPublishSubject.onNext(Unit)
      }
    }

    override fun onPlayerError(error: PlaybackException) {
      super.onPlayerError(error)
      // The error is only forwarded; without an errorListener nothing beyond the default handling
      // happens.
      errorListener?.invoke(error)
    }

    fun reset() {
      state = null
    }
  }

  companion object {
    /**
     * Ticker period in milliseconds, used by positionTicker.
     */
    private const val DELAY = 500L
  }
}
