/*
 * Implements IVideoPlayer with an ExoPlayer 2 instance that draws into a Media3 PlayerView and
 * loads every URL as an HLS stream. init must run first, because every playback call goes through
 * exoPlayer and does nothing while it is null, and release sets it back to null. prepare builds
 * the media source, reading through the cache when one is given. StateListener turns player state
 * changes into the optional callbacks for buffering, ready, once-per-prepare prepared, completion
 * and error.
 */
package ru.quavotia.mult.ui.player.exo

import android.net.Uri
import android.view.SurfaceView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import okhttp3.OkHttpClient

import ru.quavotia.mult.common.extension.gone
import ru.quavotia.mult.common.extension.visible
import ru.quavotia.mult.model.player.IVideoPlayer

import timber.log.Timber

class ExoVideoPlayer(
    val playerView: PlayerView,
    val userAgent: String,
    val okHttpClient: OkHttpClient,
    val cache: Cache? = null
) : IVideoPlayer {

    /**
     * Null before init and after release. Every member uses a safe call, so outside that window
     * the actions do nothing and the getters return false or 0.
     */
    var exoPlayer: SimpleExoPlayer? = null
    val playbackListener = StateListener()

    override var preparedListener: (() -> Unit)? = null
    override var completionListener: (() -> Unit)? = null
    override var readyListener: (() -> Unit)? = null
    override var bufferingListener: (() -> Unit)? = null
    override var errorListener: ((t: Throwable?) -> Unit)? = null

    override fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    override fun getDuration(): Long {
        return exoPlayer?.duration ?: 0
    }

    override fun getCurrentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0
    }

    override fun init() {
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        exoPlayer = SimpleExoPlayer.Builder(playerView.context)
            .setTrackSelector(DefaultTrackSelector(playerView.context, trackSelectionFactory))
            .setLoadControl(DefaultLoadControl())
            .build().apply {
                addListener(playbackListener)
                // Playback begins only when play() or restart() sets playWhenReady, so prepare
                // alone loads the stream without playing it.
                playWhenReady = false
            }
        // The layout's PlayerView is Media3's, the player is ExoPlayer 2's: it draws into the
        // view's surface.
        exoPlayer?.setVideoSurfaceView(playerView.videoSurfaceView as SurfaceView?)
    }

    /**
     * The listener is reset and detached before stop, so the IDLE state caused by stopping never
     * reaches the callbacks.
     */
    override fun release() {
        playbackListener.reset()
        exoPlayer?.removeListener(playbackListener)
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun show() {
        playerView.visible()
    }

    override fun hide() {
        playerView.gone()
    }

    override fun prepare(url: String) {
        playbackListener.reset()
        // Resetting first makes the next READY fire preparedListener again, and a null source
        // returns before prepare is called.
        exoPlayer?.prepare(buildMediaSource(url) ?: return)
    }

    override fun play() {
        exoPlayer?.playWhenReady = true
    }

    override fun pause() {
        exoPlayer?.playWhenReady = false
    }

    override fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    override fun restart() {
        // After completion, the ENDED branch has already cleared prepared, so the READY that
        // follows this seek fires preparedListener again before readyListener.
        exoPlayer?.seekTo(0)
        exoPlayer?.playWhenReady = true
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    fun buildMediaSource(url: String): MediaSource? {
        // A fresh meter per source is set as transfer listener on both factories, so it observes
        // the bytes each load reads.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(playerView.context).build()
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(bandwidthMeter)
        // HTTP serves network URIs, and the wrapping factory also handles local schemes such as
        // file, asset and content.
        val dataSourceFactoryMux = DefaultDataSourceFactory(playerView.context, bandwidthMeter, dataSourceFactory)
        // FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the cached span.
        // FLAG_IGNORE_CACHE_ON_ERROR switches the request to the upstream source after a cache
        // read error.
        val factory = if (cache != null) {
            HlsMediaSource.Factory(
                CacheDataSource.Factory()
                    .setCache(cache)
                    .setUpstreamDataSourceFactory(dataSourceFactoryMux)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
            )
        } else {
            HlsMediaSource.Factory(dataSourceFactoryMux)
        }
        // Every URL is loaded as HLS, whatever its extension.
        return  factory.createMediaSource(
            MediaItem.fromUri(Uri.parse(url))
        )
    }

    inner class StateListener : Player.Listener {
        /**
         * The last handled playbackState. It is null after reset, so the first callback after a
         * reset is never skipped as a repeat.
         */
        private var state: Int? = null
        private var prepared = false

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Runs before the repeat check, so the screen-on flag follows every playWhenReady
            // change. For example, pausing while READY sets it to false.
            playerView.keepScreenOn = playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady
            // This callback also fires when only playWhenReady changes, and skipping repeats keeps
            // a pause and resume in READY from invoking readyListener again.
            if (state != null && state == playbackState) return
            state = playbackState
            when (playbackState) {
                Player.STATE_IDLE -> {
                    Timber.d("Exo idle")
                }
                Player.STATE_BUFFERING -> {
                    Timber.d("Exo buffering")
                    bufferingListener?.invoke()
                }
                Player.STATE_READY -> {
                    Timber.d("Exo ready")
                    // preparedListener fires once per prepare, before readyListener, so the first
                    // READY finds the source prepared. Repeated READY states after buffering only
                    // reach readyListener until ENDED or reset() clears the flag.
                    if (!prepared) {
                        prepared = true
                        preparedListener?.invoke()
                    }
                    readyListener?.invoke()
                }
                Player.STATE_ENDED -> {
                    Timber.d("Exo ended")
                    prepared = false
                    completionListener?.invoke()
                }
            }
        }

        /**
         * Errors are passed on as they are and change neither state nor prepared, which a later
         * prepare resets.
         */
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            errorListener?.invoke(error)
        }

        fun reset() {
            state = null
            prepared = false
        }
    }

}
