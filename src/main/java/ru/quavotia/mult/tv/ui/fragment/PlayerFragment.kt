/*
 * Runs the Android TV player screen as the Moxy view of PlayerPresenter, which is built from the
 * episode list and start index that newInstance puts in the arguments. init creates an
 * ExoVideoPlayer, here PlayerController, and its callbacks report preparation, completion, errors
 * and loading changes to the presenter. init also starts a one-second position timer and adds two
 * child menu fragments whose clicks also go to the presenter. The presenter drives the screen
 * through the PlayerView methods. Key and back events arrive through onKeyDown, onKeyUp and
 * onBackPressed, which read and write the presenter's controlsState, playbackState, playerPosition
 * and seekDisposable directly.
 */
package ru.quavotia.mult.tv.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import java.util.concurrent.TimeUnit

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import okhttp3.OkHttpClient

import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentPlayerBinding
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.PlayerPresenter
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem
import ru.quavotia.mult.tv.view.PlayerView

import androidx.leanback.widget.ListRow as AdapterItem
import androidx.leanback.widget.HeaderItem as AdapterSource
import androidx.leanback.widget.OnItemViewClickedListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.ControlsState
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as DelegateAdapter
import ru.quavotia.mult.tv.ui.fragment.PlayerControlsFragment as PlaybackMenuFragment
import ru.quavotia.mult.tv.ui.model.PlaybackState
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer as PlayerController
import ru.quavotia.mult.tv.ui.fragment.RowFragment as PlaylistChooseFragment
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter as PlaylistTrackAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class PlayerFragment : MvpAppCompatFragment(R.layout.tv_fragment_player), PlayerView, OnKeyListener, BackButtonListener {

    /**
     * Filled in onCreateView from the app component and read by init when it builds the player, so
     * reading either one before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var userAgent: String
    lateinit var okHttpClient: OkHttpClient
    /**
     * Created together with playlistChooseFragment on the first init call for this fragment
     * object; later init calls find them non-null and only rewire their click listeners.
     */
    private var playbackMenuFragment: PlaybackMenuFragment? = null
    private var playlistChooseFragment: PlaylistChooseFragment? = null

    /**
     * Таймер обновления позиции плеера
     */
    private var positionTimer: Disposable? = null

    /**
     * Локализованные строки для меню плейлистов
     */
    private lateinit var stringHolder: StringHolder

    /**
     * Контроллер плеера
     */
    private var playerController: PlayerController? = null

    /**
     * Assigned in onCreateView, so a recreated view gets a new binding and every view method works
     * on the latest one.
     */
    private lateinit var binding: TvFragmentPlayerBinding

    /**
     * Moxy creates the presenter lazily; the unchecked cast works because newInstance stores an
     * ArrayList of Episode under "episodes". Injection through the app component happens before
     * the presenter is returned.
     */
    private val presenter: PlayerPresenter by moxyPresenter {
        @Suppress("UNCHECKED_CAST")
        PlayerPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("episodes") as List<Episode>,
                requireArguments().getInt("startIndex")).also { App.instance.appComponent.inject(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvFragmentPlayerBinding.inflate(inflater, container, false).apply {
            // Inside apply this call still resolves to the fragment, so the enter transition waits
            // until init calls startPostponedEnterTransition.
            postponeEnterTransition()
            val appComponent = App.instance.appComponent
            userAgent = appComponent.userAgent()
            okHttpClient = appComponent.okHttpClientProvider.get()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the position ticks so they no longer reach the presenter after the view is gone;
        // the field keeps the disposed instance until the next init replaces it.
        positionTimer?.dispose()
    }

    /**
     * stringHolder is stored first because showPlaylistChoose reads it later. Each call builds a
     * new PlayerController on binding.vkPlayer with the user agent and HTTP client from
     * onCreateView.
     */
    override fun init(sh: StringHolder) {
        stringHolder = sh
        binding.tvMovieName.text = sh.type_playlist_name
        playerController = PlayerController(
            binding.vkPlayer,
            userAgent,
            okHttpClient,
            null
        ).also { pc ->
            pc.init()
            // The progress bar uses milliseconds as its unit, so its max is the duration cut down
            // to Int, and the presenter receives the starting position and the duration.
            pc.preparedListener = {
                binding.progressBar.max = pc.getDuration().toInt()
                presenter.onPlayerEpisodePlayingStarted(pc.getCurrentPosition().toInt(), pc.getDuration().toInt())
            }
            pc.completionListener = {
                presenter.onPlayerEpisodePlayingEnded()
            }
            pc.errorListener = {
                presenter.onPlayerEpisodePlayingError()
            }
            // The player reports buffering and ready; playing state is taken from the position timer.
            pc.bufferingListener = {
                presenter.onPlayerIsLoadingChanged(true)
            }
            pc.readyListener = {
                presenter.onPlayerIsLoadingChanged(false)
            }
        }
        // This emits every POSITION_UPDATE_DELAY seconds, starting after one period, on a
        // background scheduler. Results are delivered on the main thread because the callback
        // updates views through the presenter. Only a playing player reports its position.
        val positionObservable = Observable.interval(POSITION_UPDATE_DELAY, POSITION_UPDATE_DELAY, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        // The tick reads the current controller at each emission, so it follows whatever
        // playerController holds at that moment; errors go to the default missing-handler path
        // instead of a callback.
        val positionObserver = positionObservable.subscribe(
            { playerController?.takeIf { it.isPlaying() }?.apply { presenter.onPlayerPositionTimer(getCurrentPosition().toInt(), getDuration()) } },
            Functions.ON_ERROR_MISSING
        )
        positionTimer = positionObserver

        // commit is asynchronous, so on the first pass the child fragments have no views yet; that
        // is why resetControls below is guarded by f.view.
        if (playbackMenuFragment == null) {
            playbackMenuFragment = PlaybackMenuFragment()
            playlistChooseFragment = PlaylistChooseFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.playback_menu, playbackMenuFragment!!)
            transaction.add(R.id.playlist_choose_menu, playlistChooseFragment!!)
            transaction.commit()
        }
        // Both menus hand the clicked item to the presenter: a PlaybackMenuItem or a PlaylistChooseItem.
        playbackMenuFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onMenuItemClick(item) }
        playlistChooseFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onMenuItemClick(item) }
        // Every init starts with the controls and the playlist panel hidden.
        hideControls()

        playbackMenuFragment?.also { f ->
            if (f.view != null) {
                f.resetControls()
            }
        }
        // The player and its menus are in place: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    /**
     * Positions are milliseconds kept as Int by the presenter and widened to Long for the
     * controller.
     */
    override fun seekTo(position: Int) {
        playerController?.seekTo(position.toLong())
    }

    /**
     * Unlike pause, this method leaves presenter.playbackState unchanged; only the controller and
     * the playback menu are told.
     */
    override fun play() {
        playerController?.play()

        playbackMenuFragment?.also { f ->
            f.onPlaybackPlay()
        }
    }

    override fun pause() {
        playerController?.pause()

        // The view writes the presenter's state itself here, so onKeyDown no longer starts a seek
        // until something sets PLAYING again.
        presenter.playbackState = PlaybackState.PAUSED

        playbackMenuFragment?.also { f ->
            f.onPlaybackPause()
        }
    }

    override fun release() {
        playerController?.release()
    }

    override fun setTitle(title: String) {
        binding.tvEpisodeName.text = title
    }

    override fun prepare(mediaUrl: String) {
        playerController?.prepare(mediaUrl)
    }

    override fun updateProgress(playerPosition: Int) {
        binding.progressBar.progress = playerPosition
    }

    /**
     * Each call builds a new adapter with one row headed by sh.playlists: one card per playlist
     * followed by a single ADD card. For example, playlists with 3 and 0 episodes give (PLAYLIST,
     * title, first thumbnail, 3), (PLAYLIST, title, "", 0) and (ADD, "", "", 0).
     */
    override fun showPlaylistChoose(playlists: List<EpisodesPlaylist>) {
        binding.panelLayout.visibility = View.VISIBLE
        playlistChooseFragment?.apply {
            val sh = stringHolder
            val rootOA = DelegateAdapter(
                ViewBinder().apply { shadowEnabled = false }
            )
            val playlistsOA = DelegateAdapter(
                PlaylistTrackAdapter(sh).apply {
                    imageLoader = App.instance.appComponent.imageLoaderProvider.get()
                })
            val playlistsList = mutableListOf<PlaylistChooseItem>()
            playlists.forEach {
                // обложка плейлиста берётся из первого эпизода
                var thumbnailUrl = ""
                // An empty playlist, or a first episode with no thumbnail, leaves the URL as the
                // empty string.
                if (it.episodes.size > 0 && it.episodes.first().thumbnailUrl != null) {
                    thumbnailUrl = it.episodes.first().thumbnailUrl!!
                }
                playlistsList.add(
                    PlaylistChooseItem(
                        PlaylistChooseItem.Type.PLAYLIST,
                        it.title,
                        thumbnailUrl,
                        it.episodes.size
                    )
                )
            }
            // The ADD card always comes last and carries no title, no image and a count of 0.
            playlistsList.add(PlaylistChooseItem(PlaylistChooseItem.Type.ADD, "", "", 0))
            playlistsOA.replaceAll(playlistsList)
            rootOA.items.add(
                AdapterItem(
                    AdapterSource(0, sh.playlists),
                    playlistsOA
                )
            )
            // Assigning the adapter replaces whatever the previous call showed, so the list never
            // holds rows from earlier calls.
            adapter = rootOA
        }
    }

    override fun hidePlaylistChoose() {
        binding.panelLayout.visibility = View.GONE
    }

    /**
     * Each call sets a new listener, replacing the old one. Only the IME Done action sends the
     * typed text to presenter.createPlaylist and consumes the event; other actions return false so
     * default handling continues.
     */
    override fun showPlaylistCreate() {
        binding.rrParent.visibility = View.VISIBLE
        binding.etCode.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.createPlaylist(view.text.toString())
                    return true
                }
                return false
            }
        })
        // The field takes focus before the soft keyboard is requested, because showSoftInput acts
        // on the view that has focus. The cast below needs the fragment to be attached to an
        // activity.
        binding.etCode.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.etCode,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    /**
     * The keyboard is closed through the edit field's window token; this needs the same attached
     * activity as showPlaylistCreate.
     */
    override fun hidePlaylistCreate() {
        binding.rrParent.visibility = View.GONE
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.etCode.windowToken,
            0
        )
    }

    /**
     * Selection moves to index 1 only when the controls go from hidden to shown, so calling this
     * while they are visible keeps the user's current selection.
     */
    override fun showControls() {
        if (binding.rlControls.visibility == View.GONE) {
            playbackMenuFragment?.setSelectedPosition(1)
        }
        binding.rlControls.visibility = View.VISIBLE
        binding.rlRightControls.visibility = View.VISIBLE
    }

    /**
     * Also hides the playlist panel, but not the create panel; onBackPressed hides that one
     * separately.
     */
    override fun hideControls() {
        binding.panelLayout.visibility = View.GONE
        binding.rlControls.visibility = View.GONE
        binding.rlRightControls.visibility = View.GONE
    }

    override fun setCurrentPositionText(text: String) {
        binding.tvTime.text = text
    }

    override fun setTotalDurationText(text: String) {
        binding.tvTimeDuration.text = text
    }

    override fun indicateInPlaylist() {
        playbackMenuFragment?.also { f ->
            f.onAddedToPlaylist()
        }
    }

    /**
     * The view check covers the case where the child fragment has been added but has not created
     * its view yet.
     */
    override fun resetPlaybackMenu() {
        playbackMenuFragment?.also { f ->
            if (f.view != null) {
                f.resetControls()
            }
        }
    }

    /**
     * Needs an attached activity; with none, the non-null assertion throws.
     */
    override fun showMessage(message: String) {
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * rlMain is shown only while loading; hideLoading sets it back to GONE.
     */
    override fun showLoading() {
        binding.rlMain.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.rlMain.visibility = View.GONE
    }

    /**
     * Shows only the right-hand controls, which keeps the progress display visible during a D-pad
     * seek while the menus stay hidden.
     */
    override fun showProgressBar() {
        binding.rlRightControls.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        with(presenter) {
            when (controlsState) {
                // Back steps down one level. CONTROLS hides the controls, and PLAYLIST and
                // PLAYLIST_CREATE return to CONTROLS. With nothing shown it releases the player and
                // leaves the screen.
                ControlsState.CONTROLS -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.hideControls()
                    controlsState = ControlsState.NONE
                }
                ControlsState.PLAYLIST -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.showControls()
                    controlsState = ControlsState.CONTROLS
                }
                ControlsState.PLAYLIST_CREATE -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.showControls()
                    controlsState = ControlsState.CONTROLS
                }
                else -> {
                    // Any ControlsState value other than the three above ends up here, and the
                    // player is released before the router leaves the screen.
                    viewState.release()
                    router.exit()
                    return
                }
            }
        }
    }

    /**
     * Left and right while a menu is open only call showControlsTemporarily. With nothing open
     * during playback they start a seek: the state changes, and ticks move the pending
     * playerPosition while the player itself keeps going. Auto-repeat key-downs start no second
     * ticker, because the state is no longer PLAYING.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                with(presenter) {
                    if (controlsState != ControlsState.NONE) {
                        showControlsTemporarily()
                        return
                    } else if (playbackState == PlaybackState.PLAYING) {
                        playbackState = PlaybackState.BACKWARDING
                        viewState.showProgressBar()
                        // Every tick moves the pending position back by SEEK_STEP, not below 0.
                        seekDisposable = seekTicker.observeOn(scheduler)
                            .subscribe({
                                // For example, 3000 ms minus 5000 gives -2000, which is raised to
                                // 0.
                                playerPosition = (playerPosition - SEEK_STEP).coerceAtLeast(0)
                                viewState.updateProgress(playerPosition)
                                viewState.setCurrentPositionText(PlayerPresenter.formatTime(playerPosition))
                            }, Functions.ON_ERROR_MISSING)
                        return
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> with(presenter) {
                if (controlsState != ControlsState.NONE) {
                    showControlsTemporarily()
                    return
                } else if (playbackState == PlaybackState.PLAYING) {
                    playbackState = PlaybackState.FORWARDING
                    viewState.showProgressBar()
                    seekDisposable = seekTicker.observeOn(scheduler)
                        .subscribe({
                            // With playerDuration 60000 and position 58000, 63000 is capped at
                            // 60000.
                            playerPosition = (playerPosition + SEEK_STEP).coerceAtMost(playerDuration)
                            viewState.updateProgress(playerPosition)
                            viewState.setCurrentPositionText(PlayerPresenter.formatTime(playerPosition))
                        }, Functions.ON_ERROR_MISSING)
                    return
                }
            }
        }
    }

    /**
     * Releasing the key that started a seek returns the state to PLAYING, stops the ticker, and
     * seeks the player once to the position gathered so far, then hides the controls. A ticker
     * that is already disposed skips the seek.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // The center key acts only on release, and whatever the state, it calls
                // showControlsTemporarily.
                presenter.showControlsTemporarily()
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> with(presenter) {
                when (playbackState) {
                    PlaybackState.BACKWARDING -> {
                        playbackState = PlaybackState.PLAYING
                        seekDisposable?.also {
                            if (!it.isDisposed) {
                                it.dispose()
                                viewState.seekTo(playerPosition)
                                viewState.hideControls()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> with(presenter) {
                when (playbackState) {
                    PlaybackState.FORWARDING -> {
                        playbackState = PlaybackState.PLAYING
                        seekDisposable?.also {
                            if (!it.isDisposed) {
                                it.dispose()
                                viewState.seekTo(playerPosition)
                                viewState.hideControls()
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The player and playback menu are paused through viewState, and playbackState is set to
        // PAUSED before the history check reads the presenter's position.
        presenter.run {
            viewState.pause()
            playbackState = PlaybackState.PAUSED

            /*
             * Добавляем эпизод в историю, если просмотрено больше 25 сек;
             * если до конца осталось меньше 30 сек, позиция просмотра сбрасывается
             */
            if (currentIndex <= episodes.size - 1) {
                val video: Episode =
                    episodes[currentIndex]
                    // Episodes with a null or empty id are never added to history.
                    if (!video.id.isNullOrEmpty()) {
                        // With a 600000 ms episode: at 20000 ms nothing is saved; at 590000 ms
                        // only 10000 remain, so watchedPos becomes 0; at 300000 ms watchedPos
                        // becomes 300000.
                        if (playerPosition > 25000) {
                            if (playerDuration - playerPosition < 30000) {
                                video.watchedPos = 0
                            } else {
                                video.watchedPos = playerPosition.toLong()
                            }
                            episodesRepo.addToHistory(video)
                        }
                    }
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told after the fragment's own resume has finished.
        presenter.onResume()
    }

    companion object {
        /**
         * The list is copied into an ArrayList so it can be stored as Serializable; the two keys
         * must match the ones the presenter factory reads.
         */
        fun newInstance(episodes: List<Episode>, startIndex: Int) = PlayerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("episodes", ArrayList(episodes))
                putInt("startIndex", startIndex)
            }
        }

        /**
         * In seconds; used as both the first delay and the period, so the first position tick
         * comes one second after init.
         */
        private const val POSITION_UPDATE_DELAY = 1L

        /** How far one seek tick (every 200 ms while a side key is held) moves, in milliseconds. */
        private const val SEEK_STEP = 5000
    }
}
