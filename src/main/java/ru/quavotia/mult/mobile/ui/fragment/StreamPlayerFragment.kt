/*
 * Plays a list of streams on a player screen and serves as the view for StreamPlayerPresenter,
 * which gets the stream list and start index from the arguments built by newInstance. init routes
 * the player's ready, error, buffering, completion and prepared callbacks, a one-second timer,
 * touch streams and button clicks into presenter calls. The presenter drives the fragment back
 * through StreamPlayerView methods such as prepare, play, pause and showControls. Four flags
 * (fullscreen, control lock, remote and lock) are shared by these methods and decide which panels
 * show and whether picture-in-picture is offered. onDestroyView undoes the timer, the player and
 * the window changes made by init and enterFullscreen.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.Stream
import androidx.core.os.bundleOf
import android.graphics.Rect
import android.os.Bundle
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit

import moxy.ktx.moxyPresenter

import okhttp3.OkHttpClient

import ru.quavotia.mult.databinding.FragmentPlayerStreamBinding
import ru.quavotia.mult.mobile.presenter.StreamPlayerPresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.ui.view.InterceptingCoordinatorLayout
import ru.quavotia.mult.mobile.view.StreamPlayerView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity as SupportActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.mobile.ui.cast.CastWrapper
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.PlayerState
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter as PosterAdapter
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer as StreamPlayer
import by.kirich1409.viewbindingdelegate.viewBinding

class StreamPlayerFragment : BaseMvpFragment(R.layout.fragment_player_stream),
        BackButtonListener,
        StreamPlayerView,
        PipFragment {

    companion object {
        /**
         * The list is copied into an ArrayList so the bundle stores it as a serializable value;
         * the presenter factory reads it back under the same two keys.
         */
        fun newInstance(streams: List<Stream>, startIndex: Int) = StreamPlayerFragment().apply {
            arguments = bundleOf("streams" to ArrayList(streams), "startIndex" to startIndex)
        }
    }

    /**
     * Filled by appComponent.inject(this) in onViewCreated.
     */
    internal lateinit var imageLoader: IImageLoader<ImageView>

    internal lateinit var castWrapper: CastWrapper

    /**
     * Moxy builds the presenter lazily. requireArguments throws if the fragment was made without
     * newInstance, and the new presenter is injected before it is returned.
     */
    private val presenter by moxyPresenter {
        @Suppress("UNCHECKED_CAST")
        StreamPlayerPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("streams") as ArrayList<Stream>, requireArguments().getInt("startIndex"))
            .also { App.instance.appComponent.inject(it) }
    }

    /**
     * userAgent and okHttpClient are read when init builds the player, so injection in
     * onViewCreated has to have run before that.
     */
    internal lateinit var userAgent: String

    internal lateinit var okHttpClient: OkHttpClient

    /**
     * isFullscreen records whether enterFullscreen or exitFullscreen ran last, and
     * setControlsLocked uses it to reapply the fullscreen flags.
     */
    private var isFullscreen = false
    /**
     * While true, every panel stays hidden and showControls does nothing.
     */
    private var controlsLocked = false
    /**
     * Set by remoteMode and cleared by localMode; it blocks picture-in-picture and the system bar
     * listener.
     */
    private var isRemote = false
    /**
     * Set by lock and cleared by unlock; it decides whether panelSecond comes back when controls
     * are unlocked.
     */
    private var isLocked = false

    private var timerDisposable: Disposable? = null
    private val viewBinding: FragmentPlayerStreamBinding by viewBinding(FragmentPlayerStreamBinding::bind)
    private var player: StreamPlayer? = null

    override val visibleRect: Rect?
        get() {
            // Returns null when there is no view, or when getGlobalVisibleRect reports that no
            // part of the player view is on screen.
            return if (view != null) {
                val visibleRect = Rect()
                when {
                    viewBinding.playerView.getGlobalVisibleRect(visibleRect) -> visibleRect
                    else -> null
                }
            } else {
                null
            }
        }

    override fun localMode() {
        isRemote = false
        viewBinding.playerView.visibility = View.VISIBLE
        ((activity as? PlayerActivity))?.supportActionBar?.show()
        updateActivityUi()
    }

    override val aspectRatio: Rational?
        get() {
            val p = player
            return if (p != null) {
                // The display ratio is width times pixel aspect divided by height. For example,
                // 1920x1080 with pixel ratio 1.0 gives 1.7777, so the result is Rational(1777,
                // 1000) because the fraction is truncated to thousandths. A zero height or a
                // missing exoPlayer gives null.
                val ratio = p.exoPlayer?.videoSize?.let { if (it.height > 0) it.width * it.pixelWidthHeightRatio / it.height else null }
                if (ratio != null) {
                    Rational((ratio * 1000.0f).toInt(), 1000)
                } else {
                    null
                }
            } else {
                null
            }
        }

    override val isPlaying: Boolean
        get() = presenter.playerState == PlayerState.PLAYING

    override val canEnterPictureInPicture: Boolean
        get() {
            return when {
                view == null -> false
                // Picture-in-picture is offered only for local playback that is PLAYING with the
                // player view shown.
                !isRemote && presenter.playerState == PlayerState.PLAYING && viewBinding.playerView.visibility == View.VISIBLE -> true
                else -> false
            }
        }

    override fun enterFullscreen() {
        isFullscreen = true
        activity?.run {
            // Immersive flags hide both the status bar and the navigation bar. Because this sets
            // the FULLSCREEN bit, it also fires the visibility listener installed in init.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
        // Lets the window draw outside the screen insets while fullscreen.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Goes through viewState so the hide command is also kept for a view that is reattached.
        presenter.viewState.hideControls()
    }

    override fun exit() {
        activity?.finish()
    }

    override fun exitFullscreen() {
        isFullscreen = false
        activity?.run {
            // Only the layout flags are kept, so the system bars return while the layout stays
            // stable.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // panelFirst is shown only when there is more than one stream. With a single stream, only
        // the line view returns.
        presenter.viewState.showControls(presenter.streams.size > 1)
        presenter.observeCastState()
    }

    override fun onBackPressed() {
        presenter.showPromoAndExit()
    }

    override fun hideControls() {
        // requireViewById throws if the layout has no view with id line.
        viewBinding.root.requireViewById<View>(R.id.line).visibility = View.GONE
        viewBinding.panelFirst.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    fun setControlsLocked(locked: Boolean) {
        controlsLocked = locked
        // With no view, only the flag changes. showControls still honours the flag later.
        if (view != null) {
            // Locking hides everything, including panelSecond. Unlocking restores panelSecond only
            // while lock() is in effect, and reapplies fullscreen if it was on.
            if (controlsLocked) {
                hideControls()
                viewBinding.panelSecond.visibility = View.GONE
            } else {
                if (isLocked) {
                    viewBinding.panelSecond.visibility = View.VISIBLE
                }
                if (isFullscreen) {
                    enterFullscreen()
                }
            }
        }
    }

    /**
     * The previous action bar is cleared before this fragment's toolbar is installed and given an
     * up arrow.
     */
    override fun init(holder: StringHolder) {
        (activity as SupportActivity).setSupportActionBar(null)
        ((activity as SupportActivity)).setSupportActionBar(viewBinding.toolbar)
        (activity as SupportActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        player = StreamPlayer(viewBinding.playerView, userAgent, okHttpClient, null).also {
            it.init()
            // In remote mode the local player is paused again unless the presenter says PLAYING.
            // In local mode it auto-plays from PREPARED, goes on when PLAYING, and otherwise stays paused.
            it.readyListener = {
                presenter.viewState.hideLoading()

                if (isRemote) {
                    // buttonFirst becomes usable once the player reports that it is ready in
                    // remote mode.
                    viewBinding.buttonFirst.isEnabled = true

                    presenter.stopPauseIcon()
                    val state = presenter.playerState
                    if (state != PlayerState.PLAYING) {
                        pause()
                    }
                } else {
                    if (presenter.playerState == PlayerState.PREPARED) {
                        presenter.playOrPrepare()
                    } else if (presenter.playerState != PlayerState.PLAYING) {
                        presenter.viewState.pause()
                    }
                }
            }

            it.errorListener = {
                presenter.handleError()
            }

            it.bufferingListener = {
                presenter.handleBuffering()
            }

            it.completionListener = {
                presenter.handleCompleted()
            }

            it.preparedListener = {
                presenter.handleProgress()
            }
        }

        // Ticks every second starting one second after init. Ticks are counted on the computation
        // scheduler and delivered on the main thread; the subscription is disposed in
        // onDestroyView.
        timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.handleTimer()
                }

        // Reacts only while the fragment is visible and local. If the system bars are hidden by
        // the FULLSCREEN bit, the presenter enters fullscreen. If the bars come back while
        // fullscreen, the presenter exits it.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener { visibility ->
            if (isVisible && !isRemote) {
                when {
                    visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == View.SYSTEM_UI_FLAG_FULLSCREEN -> {
                        presenter.enterFullscreen()
                    }
                    isFullscreen -> {
                        presenter.exitFullscreen()
                    }
                }
            }
        }

        // The horizontal list is filled from presenter.playbackState.
        val poster: PosterAdapter = PosterAdapter(presenter.playbackState).apply {
            imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Nested scrolling is off, so the horizontal list does not take part in the coordinator
        // layout's scrolling.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = poster

        (view as InterceptingCoordinatorLayout).touchObservable
                .subscribe {
                    // The cast above throws unless the root view is an
                    // InterceptingCoordinatorLayout; every touch it reports goes to handleTouch.
                    presenter.handleTouch()
                }

        viewBinding.panelThird.clicks().subscribe {
            presenter.handlePanelThirdClick()
        }

        viewBinding.buttonFirst.clicks().subscribe {
            presenter.buttonFirstClick()
        }

        viewBinding.buttonSecond.clicks().subscribe {
            presenter.buttonSecondClick()
        }

        viewBinding.buttonThird.clicks().subscribe {
            presenter.buttonThirdClick()
        }

        // imageThird and buttonThird trigger the same presenter action.
        viewBinding.imageThird.clicks().subscribe {
            presenter.buttonThirdClick()
        }

        // Touches on coordinatorLayout also reach handleTouch, on the main thread.
        viewBinding.coordinatorLayout
                .touchObservable
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
            presenter.handleTouch()
        }

        viewBinding.imageFirst.clicks().subscribe {
            presenter.handleCompleteButtonClick()
        }

        viewBinding.imageSecond.clicks().subscribe {
            presenter.handleFullscreenButtonClick()
        }

    }

    override fun setPlaying(playing: Boolean) {
        if (playing) {
            // Playing goes through playOrPrepare, so an unprepared stream is prepared first.
            // Pausing sets PAUSED directly on the presenter.
            presenter.playOrPrepare()
        } else {
            presenter.viewState.pause()
            presenter.playerState = PlayerState.PAUSED
        }
    }

    override fun lock() {
        isLocked = true
        // panelSecond is shown only when controls are not locked; setControlsLocked shows it later
        // if needed.
        if (!controlsLocked) {
            viewBinding.panelSecond.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // The timer is stopped and the player released before the window flags are reset. The
        // listener is removed so system bar changes no longer reach this fragment's presenter.
        timerDisposable?.dispose()
        player?.release()
        activity?.window?.decorView?.systemUiVisibility = 0
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow follows the same promo-and-exit path as the back button.
            presenter.showPromoAndExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPaused() {
        viewBinding.buttonSecond.setImageResource(R.drawable.ic_play_circle_outline)
        updateActivityUi()
    }

    override fun onPlay() {
        viewBinding.buttonSecond.setImageResource(R.drawable.ic_pause_circle_outline)
        updateActivityUi()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes here only when parentControl reports locked interactions.
        if (presenter.parentControl.isLockedInteractions) {
            presenter.playOrPrepare()
        }
    }

    override fun onStop() {
        super.onStop()
        // Every stop pauses playback through viewState.
        presenter.viewState.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the lateinit fields used by init.
        App.instance.appComponent.inject(this)
        setHasOptionsMenu(true)
        viewBinding.root.isClickable = true
        viewBinding.root.isFocusable = true
        // Touches on the controls stop there.
        viewBinding.coordinatorLayout.setOnTouchListener { _, _ -> true }
    }

    /**
     * After pausing, onPaused switches the button to the play icon.
     */
    override fun pause() {
        player?.pause()
        presenter.viewState.onPaused()
    }

    override fun play() {
        player?.play()
    }

    override fun prepare(url: String) {
        // The surface is made visible again because remoteMode hides it.
        viewBinding.playerView.visibility = View.VISIBLE
        player?.prepare(url)
    }

    override fun remoteMode() {
        isRemote = true
        // The local surface and the action bar are hidden while another device plays.
        viewBinding.playerView.visibility = View.GONE

        ((activity as? PlayerActivity))?.supportActionBar?.setTitle("")
        ((activity as? PlayerActivity))?.supportActionBar?.hide()

        updateActivityUi()
    }

    /**
     * Mode and play state feed the picture-in-picture parameters, so they are refreshed only when
     * the host is a PlayerActivity.
     */
    private fun updateActivityUi() {
        val activity = activity
        if (activity is PlayerActivity) {
            activity.updatePictureInPictureParams()
        }
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    override fun setSubTitle(subTitle: String) {
        viewBinding.toolbar.subtitle = subTitle
    }

    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }

    override fun showControls(visible: Boolean) {
        // Does nothing while controls are locked. Otherwise the line view is always shown, and
        // panelFirst is shown or hidden according to the flag.
        if (controlsLocked) {
            return
        }
        viewBinding.root.requireViewById<View>(R.id.line).visibility = View.VISIBLE
        viewBinding.panelFirst.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun unlock() {
        isLocked = false
        // Hides panelSecond even while controls are unlocked.
        viewBinding.panelSecond.visibility = View.GONE
    }

}
