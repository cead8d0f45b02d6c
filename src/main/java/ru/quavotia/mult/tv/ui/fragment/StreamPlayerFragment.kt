/*
 * Plays the stream passed in the arguments under "stream" and carries out the presenter's commands
 * on screen. The presenter comes from Moxy's delegate. onActivityCreated fetches the user agent
 * and HTTP client, and onCreateView inflates the layout and postpones the enter transition. init
 * needs those values: it builds the player, wires its events to the presenter, starts a one-second
 * ticker and resumes the transition. The fragment reads and writes presenter state directly
 * (controlsState, playerState, controlsTimerDisposable), and onDestroyView stops the ticker and
 * releases the player.
 */
package ru.quavotia.mult.tv.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.Stream
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import java.util.concurrent.TimeUnit

import moxy.MvpAppCompatFragment
import moxy.ktx.MoxyKtxDelegate

import okhttp3.OkHttpClient

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentPlayerStreamBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.StreamPlayerPresenter
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.view.StreamPlayerView

import ru.quavotia.mult.App
import androidx.leanback.widget.OnItemViewClickedListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ControlsState
import unnamed.PlayerState
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer as StreamPlayer
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class StreamPlayerFragment :
    MvpAppCompatFragment(R.layout.tv_fragment_player_stream),
    StreamPlayerView,
    BackButtonListener,
    OnKeyListener {

    /**
     * The presenter is built from the "stream" argument that newInstance puts there.
     */
    val presenter: StreamPlayerPresenter by MoxyKtxDelegate(
        mvpDelegate,
        StreamPlayerPresenter::class.java.name + ".presenter",
    ) {
        StreamPlayerPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("stream") as Stream)
                .also { App.instance.appComponent.inject(it) }
    }
    /**
     * Both are set in onActivityCreated and read by init, so init must run after it or these
     * lateinit reads throw.
     */
    lateinit var userAgent: String
    lateinit var okHttpClient: OkHttpClient
    lateinit var playerControlsFragment: StreamPlayerControlsFragment
    var progressTimer: Disposable? = null
    /**
     * Null before init and after onDestroyView. Every call goes through ?., so view commands at
     * those times do nothing.
     */
    var player: StreamPlayer? = null
    var binding: TvFragmentPlayerStreamBinding? = null

    override fun onBackPressed() {
        // States are matched by their position in ControlsState, so reordering that enum changes
        // which states these branches handle. Any other ordinal makes Back do nothing.
        val playerPresenter = presenter
        // Back hides the shown controls; in the other handled state it leaves the player.
        when (playerPresenter.controlsState.ordinal) {
            0 -> {
                playerPresenter.viewState.hideControls()
                playerPresenter.controlsState = ControlsState.NONE
            }
            3 -> {
                playerPresenter.viewState.release()
                playerPresenter.router.exit()
            }
        }
    }

    override fun hideControls() {
        binding!!.rlControls.visibility = View.GONE
    }

    override fun hideLoading() {
        binding!!.rlMain.visibility = View.GONE
    }

    /**
     * control_row_container must hold a StreamPlayerControlsFragment by the time init runs; the as
     * cast throws otherwise.
     */
    override fun init(strings: StringHolder) {
        playerControlsFragment = childFragmentManager
            .findFragmentById(R.id.control_row_container) as StreamPlayerControlsFragment

        // A click is reported as the item's index in the menu adapter, e.g. the play/pause item
        // gives 0; an item not found gives -1.
        playerControlsFragment.onItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                presenter.onMenuItemClick(playerControlsFragment.adapter.items.indexOf(item))
            }

        // Controls start hidden, so the first showControls also resets the selection to position
        // 0.
        hideControls()

        // The player draws into vkPlayer and loads with the user agent and client fetched in
        // onActivityCreated. Its listeners only forward events to the presenter.
        player = StreamPlayer(binding!!.vkPlayer, userAgent, okHttpClient, null).apply {
            init()
            bufferingListener = { presenter.onBufferIn() }
            readyListener = { presenter.onBufferOut() }
            preparedListener = { presenter.onPlayerEvent(PlayerState.PREPARED) }
            completionListener = { presenter.close() }
            errorListener = { presenter.onPlayerProblem() }
        }

        // The first tick comes after one second, then one every second, computed off the main
        // thread and delivered on it. While the player plays, a prepared or paused state becomes
        // PLAYING.
        val ticker = Observable
            .interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val subscription = ticker.subscribe({
            if (player?.isPlaying() == true &&
                (presenter.playerState == PlayerState.PREPARED || presenter.playerState == PlayerState.PAUSED)) {
                presenter.playerState = PlayerState.PLAYING
            }
        }, Functions.ON_ERROR_MISSING)
        progressTimer = subscription

        // Refills the menu with the defaults, as resetPlaybackMenu does, so a play item left over
        // from before shows pause again.
        with(playerControlsFragment.adapter) {
            items.clear()
            addAll(playerControlsFragment.menuItems)
            notifyDatasetChanged()
        }
        // The player and its controls are in place: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val component = App.instance.appComponent
        userAgent = component.userAgent()
        okHttpClient = component.okHttpClientProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvFragmentPlayerStreamBinding.inflate(inflater, container, false)

        postponeEnterTransition()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the ticker stops its ticks from reaching the presenter. Nulling player makes
        // later view commands skip the released player.
        progressTimer?.dispose()
        player?.release()
        player = null
    }

    /**
     * Key down is ignored; the center button is handled on key up.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = Unit

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            val playerPresenter = presenter
            if (playerPresenter.controlsState == ControlsState.NONE) {
                playerPresenter.viewState.showControls()
                playerPresenter.controlsState = ControlsState.CONTROLS
            }
            // Restart the timer that hides the controls again.
            val running = playerPresenter.controlsTimerDisposable
            if (running != null && !running.isDisposed) {
                playerPresenter.controlsTimerDisposable!!.dispose()
            }
            // The timeout runs on the presenter's uiScheduler, and its subscription is stored on
            // the presenter so the next press can cancel it. For example, presses at 0 s and 2 s
            // leave only the timer started at 2 s.
            val timer = playerPresenter.controlsTimer.observeOn(playerPresenter.uiScheduler)
            val subscription = timer.subscribe({ playerPresenter.onControlsTimeout() }, Functions.ON_ERROR_MISSING)
            playerPresenter.controlsTimerDisposable = subscription
        }
    }

    /**
     * Slot 0 of the menu is the play/pause toggle. These writes assume the adapter holds at least
     * one item.
     */
    override fun pause() {
        player?.pause()
        presenter.playerState = PlayerState.PAUSED
        with(playerControlsFragment.adapter) {
            items[0] = PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PLAY, R.drawable.tv_ic_playback_play_p)
            notifyDatasetChanged()
        }
    }

    /**
     * pause sets PAUSED at once, but play leaves playerState alone. The ticker turns PAUSED into
     * PLAYING within about a second, once the player reports that it is playing.
     */
    override fun play() {
        player?.play()
        with(playerControlsFragment.adapter) {
            items[0] = PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.tv_ic_playback_pause_p)
            notifyDatasetChanged()
        }
    }

    override fun prepare(url: String) {
        player?.prepare(url)
    }

    override fun release() {
        player?.release()
    }

    override fun resetPlaybackMenu() {
        with(playerControlsFragment.adapter) {
            items.clear()
            addAll(playerControlsFragment.menuItems)
            notifyDatasetChanged()
        }
    }

    override fun setTitle(title: String) {
        binding!!.tvMovieName.text = title
    }

    override fun showControls() {
        // The selection is reset to 0 only when the controls go from hidden to shown; while they
        // are already visible, the current selection is kept.
        if (binding!!.rlControls.visibility == View.GONE) {
            (childFragmentManager
                .findFragmentById(R.id.control_row_container) as StreamPlayerControlsFragment)
                .setSelectedPosition(0)
        }
        binding!!.rlControls.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding!!.rlMain.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        // activity!! throws if the fragment is detached when a message arrives.
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The "stream" key must match the one the presenter delegate reads.
         */
        fun newInstance(stream: Stream) = StreamPlayerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("stream", stream)
            }
        }
    }
}
