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

import androidx.fragment.app.a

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
import unnamed.AdapterSource
import unnamed.BackwardSeekObserver
import unnamed.ConsumerObserver
import unnamed.ControlsState
import unnamed.DelegateAdapter
import unnamed.DisposableUtils
import unnamed.ForwardSeekObserver
import unnamed.MainSchedulers
import unnamed.Observable2
import unnamed.ObserverDefaults
import unnamed.PlaybackMenuFragment
import unnamed.PlaybackState
import unnamed.PlayerController
import unnamed.PlaylistChooseFragment
import unnamed.PlaylistTrackAdapter
import unnamed.SchedulerProvider
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class PlayerFragment : MvpAppCompatFragment(R.layout.tv_fragment_player), PlayerView, OnKeyListener, BackButtonListener {

    private lateinit var userAgent: String
    private lateinit var okHttpClient: OkHttpClient
    private var playbackMenuFragment: PlaybackMenuFragment? = null
    private var playlistChooseFragment: PlaylistChooseFragment? = null

    /**
     * Таймер обновления позиции плеера
     */
    private var positionTimer: ConsumerObserver? = null

    /**
     * Локализованные строки для меню плейлистов
     */
    private lateinit var stringHolder: StringHolder

    /**
     * Контроллер плеера
     */
    private var playerController: PlayerController? = null

    private lateinit var binding: TvFragmentPlayerBinding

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
            postponeEnterTransition()
            val appComponent = App.instance.appComponent
            userAgent = appComponent.userAgent()
            okHttpClient = appComponent.okHttpClientProvider.get()
        }
        return binding.rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The position timer runs from init until the view is destroyed. Disposing it here stops
        // ticks from reaching a destroyed binding.
        positionTimer?.let { DisposableUtils.dispose(it) }
    }

    override fun init(sh: StringHolder) {
        stringHolder = sh
        binding.titleText.text = sh.type_playlist_name
        playerController = PlayerController(
            binding.playerView,
            userAgent,
            okHttpClient,
            null
        ).also { pc ->
            pc.init()
            pc.onEpisodePlayingStarted = { ct, td ->
                presenter.onPlayerEpisodePlayingStarted(ct, td)
            }
            pc.onEpisodePlayingEnded = {
                presenter.onPlayerEpisodePlayingEnded()
            }
            pc.onEpisodePlayerError = {
                presenter.onPlayerEpisodePlayingError()
            }
            pc.onIsPlayingChanged = {
                presenter.onPlayerIsPlayingChanged(it)
            }
            pc.onIsLoadingChanged = {
                presenter.onPlayerIsLoadingChanged(it)
            }
        }
        // This emits every POSITION_UPDATE_DELAY seconds, starting after one period, on a
        // background scheduler. Results are delivered on the main thread because the callback
        // updates views through the presenter.
        val positionObservable = Observable2.interval(POSITION_UPDATE_DELAY, POSITION_UPDATE_DELAY, TimeUnit.SECONDS, SchedulerProvider.background)
            .observeOn(MainSchedulers.main())
        val positionObserver = ConsumerObserver(
            { playerController?.apply { presenter.onPlayerPositionTimer(currentPosition.toInt(), duration) } },
            ObserverDefaults.onError
        )
        positionObservable.subscribe(positionObserver)
        positionTimer = positionObserver

        // The child menus are created only on the first init. Later calls reuse them and just
        // rebind the listeners.
        if (playbackMenuFragment == null) {
            playbackMenuFragment = PlaybackMenuFragment()
            playlistChooseFragment = PlaylistChooseFragment()
            val transaction = a(childFragmentManager)
            transaction.e(playbackMenuFragment!!, R.id.playback_menu)
            transaction.e(playlistChooseFragment!!, R.id.playlist_choose_menu)
            transaction.i(false, true)
        }
        playbackMenuFragment?.setOnMenuItemClickListener { menuType -> presenter.onMenuItemClick(menuType) }
        playlistChooseFragment?.setOnPlaylistClickListener { menuType -> presenter.onMenuItemClick(menuType) }
        hideControls()

        // The adapter is reset only once the child fragment has a view. Right after the
        // transaction above it may still have none, and then this reset is skipped.
        playbackMenuFragment?.also { f ->
            if (f.view != null) {
                f.menuAdapter().menuItems.clear()
                f.menuAdapter().addItems(f.defaultMenuItems)
                f.menuAdapter().notifyItemsChanged()
            }
        }
    }

    override fun seekTo(position: Int) {
        playerController?.seekTo(position)
    }

    override fun play() {
        playerController?.play()

        // Slot 1 of the playback menu is the play/pause button. Its icon always shows the action
        // the next press will perform.
        playbackMenuFragment?.also { f ->
            f.menuAdapter().menuItems[1] =
                PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.ic_pause)
            f.menuAdapter().notifyItemsChanged()
        }
    }

    override fun pause() {
        playerController?.pause()

        // The state is set here as well as in onPause, so a pause from the menu also blocks
        // seeking, which starts only from PLAYING.
        presenter.playbackState = PlaybackState.PAUSED

        playbackMenuFragment?.also { f ->
            f.menuAdapter().menuItems[1] =
                PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PLAY, R.drawable.ic_play)
            f.menuAdapter().notifyItemsChanged()
        }
    }

    override fun release() {
        playerController?.release()
    }

    override fun setTitle(title: String) {
        binding.durationText.text = title
    }

    override fun prepare(mediaUrl: String) {
        playerController?.prepare(mediaUrl)
    }

    override fun updateProgress(playerPosition: Int) {
        binding.progressBar.progress = playerPosition
    }

    override fun showPlaylistChoose(playlists: List<EpisodesPlaylist>) {
        binding.leftLayout.visibility = View.VISIBLE
        playlistChooseFragment?.apply {
            val sh = stringHolder
            // Both adapters are rebuilt on every call, so showing the list again replaces the old
            // rows instead of appending to them.
            rootOA = DelegateAdapter(
                ViewBinder().apply { enabled = false }
            )
            playlistsOA = DelegateAdapter(
                PlaylistTrackAdapter(sh).apply {
                    imageLoader = App.instance.appComponent.imageLoaderProvider.get()
                })
            val playlistsList = mutableListOf<PlaylistChooseItem>()
            playlists.forEach {
                // обложка плейлиста берётся из первого эпизода
                var thumbnailUrl = ""
                // A playlist with no episodes, or whose first episode has no thumbnail, gets an
                // empty cover URL.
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
            // The "add" tile always comes last, after every real playlist. It has no title, cover
            // or episode count.
            playlistsList.add(PlaylistChooseItem(PlaylistChooseItem.Type.ADD, "", "", 0))
            playlistsOA.setAll(playlistsList)
            rootOA.items.add(
                AdapterItem(
                    AdapterSource(sh.playlists, 0),
                    playlistsOA
                )
            )
            setRowsAdapter(rootOA)
        }
    }

    override fun hidePlaylistChoose() {
        binding.leftLayout.visibility = View.GONE
    }

    override fun showPlaylistCreate() {
        binding.topLayout.visibility = View.VISIBLE
        binding.inputField.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action creates a playlist. Returning false leaves other actions to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.createPlaylist(view.text.toString())
                    return true
                }
                return false
            }
        })
        // Focus is requested before showing the keyboard, because the input method attaches to the
        // focused view.
        binding.inputField.requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.inputField,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    override fun hidePlaylistCreate() {
        binding.topLayout.visibility = View.GONE
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.inputField.windowToken,
            0
        )
    }

    /**
     * Focus jumps to the play/pause slot only when the controls were hidden. Re-showing visible
     * controls keeps the current selection.
     */
    override fun showControls() {
        if (binding.controlsLayout.visibility == View.GONE) {
            playbackMenuFragment?.setSelectedPosition(1)
        }
        binding.controlsLayout.visibility = View.VISIBLE
        binding.rightLayout.visibility = View.VISIBLE
    }

    override fun hideControls() {
        binding.leftLayout.visibility = View.GONE
        binding.controlsLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.GONE
    }

    override fun setCurrentPositionText(text: String) {
        binding.timeText.text = text
    }

    override fun setTotalDurationText(text: String) {
        binding.subtitleText.text = text
    }

    /**
     * Slot 3 is the bookmark button, so the menu list must hold at least four items.
     */
    override fun indicateInPlaylist() {
        playbackMenuFragment?.also { f ->
            f.menuAdapter().menuItems[3] =
                PlaybackMenuItem(PlaybackMenuItem.Type.MENU_BOOKMARK, R.drawable.ic_heart)
            f.menuAdapter().notifyItemsChanged()
        }
    }

    override fun resetPlaybackMenu() {
        playbackMenuFragment?.also { f ->
            if (f.view != null) {
                f.menuAdapter().menuItems.clear()
                f.menuAdapter().addItems(f.defaultMenuItems)
                f.menuAdapter().notifyItemsChanged()
            }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.rightLayout.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        with(presenter) {
            when (controlsState) {
                // Back steps down one level. PLAYLIST returns to CONTROLS, and NONE and CONTROLS
                // keep their state. Any other state releases the player and leaves the screen.
                ControlsState.NONE -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.hideControls()
                    controlsState = ControlsState.NONE
                }
                ControlsState.CONTROLS -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.showControls()
                    controlsState = ControlsState.CONTROLS
                }
                ControlsState.PLAYLIST -> {
                    viewState.hidePlaylistChoose()
                    viewState.hidePlaylistCreate()
                    viewState.showControls()
                    controlsState = ControlsState.CONTROLS
                }
                else -> {
                    // The player is released before exiting so playback does not outlive the
                    // screen.
                    viewState.release()
                    router.exit()
                    return
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                with(presenter) {
                    // While the menu is open, left and right move through it. Otherwise a held key
                    // starts a continuous seek, and only from PLAYING. The new state tells onKeyUp
                    // which seek to end.
                    if (controlsState != ControlsState.NONE) {
                        switchPlaybackMenu()
                        return
                    } else if (playbackState == PlaybackState.PLAYING) {
                        playbackState = PlaybackState.BACKWARDING
                        viewState.showProgressBar()
                        seekTicker.observeOn(mainScheduler)
                            .subscribe(BackwardSeekObserver(this, 0))
                        return
                    }
                }
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> with(presenter) {
                if (controlsState != ControlsState.NONE) {
                    switchPlaybackMenu()
                    return
                } else if (playbackState == PlaybackState.PLAYING) {
                    // Same as the left key, but seeking forward. onKeyUp on DPAD_RIGHT ends it
                    // only while the state is FORWARDING.
                    playbackState = PlaybackState.FORWARDING
                    viewState.showProgressBar()
                    seekTicker.observeOn(mainScheduler)
                        .subscribe(ForwardSeekObserver(this))
                    return
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                presenter.switchPlaybackMenu()
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> with(presenter) {
                when (playbackState) {
                    PlaybackState.BACKWARDING -> {
                        // A seek is committed only on key release. The accumulated playerPosition
                        // is applied once, and only if the seek ticker was still running.
                        playbackState = PlaybackState.PLAYING
                        seekDisposable?.also {
                            if (!it.isDisposed()) {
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
                            if (!it.isDisposed()) {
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

    /**
     * The player is paused before progress is saved. The history entry then reflects where viewing
     * actually stopped.
     */
    override fun onPause() {
        presenter.run {
            viewState.pause()
            playbackState = PlaybackState.PAUSED

            /*
             * Добавляем эпизод в историю, если просмотрено больше 25 сек;
             * если до конца осталось меньше 30 сек, позиция просмотра сбрасывается
             */
            if (currentEpisodeNumber <= tempEpisodeList.size - 1) {
                val video: Episode =
                    tempEpisodeList[currentEpisodeNumber]
                    // Episodes without an id are never added to history.
                    if (!video.id.isNullOrEmpty()) {
                        // Positions are in milliseconds. Progress is saved only after 25 seconds
                        // of viewing; within the last 30 seconds it is reset. With a 600000 ms
                        // duration, stopping at 580000 leaves 20000 < 30000, so watchedPos becomes
                        // 0. Stopping at 300000 stores 300000.
                        if (playerPosition > 25000) {
                            if (playerDuration - playerPosition < 30000) {
                                video.watchedPos = 0
                            } else {
                                video.watchedPos = playerPosition.toLong()
                            }
                            interactor.addToHistory(video)
                        }
                    }
            }
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told after the fragment has resumed, so the view is active when it
        // reacts.
        presenter.onResume()
    }

    companion object {
        fun newInstance(episodes: List<Episode>, startIndex: Int) = PlayerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("episodes", ArrayList(episodes))
                putInt("startIndex", startIndex)
            }
        }

        private const val POSITION_UPDATE_DELAY = 1L
    }
}
